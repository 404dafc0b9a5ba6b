import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.quality.CheckstyleExtension;
import org.gradle.api.publish.PublishingExtension;
import org.gradle.api.publish.maven.MavenPublication;
import org.gradle.api.reporting.Report;
import org.gradle.api.reporting.ReportContainer;
import org.gradle.api.tasks.testing.Test;
import org.gradle.jvm.tasks.Jar;
import org.gradle.testfixtures.ProjectBuilder;
import org.gradle.testing.jacoco.plugins.JacocoPluginExtension;
import org.gradle.testing.jacoco.tasks.JacocoReport;

/** The start: runs BuildScript in a Gradle project as `gradle -P...` would. */
public class BuildScriptRunner {

   public static Project configure(File projectDir, String... properties) {
      Project project = ProjectBuilder.builder()
            .withProjectDir(projectDir)
            .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle"))
            .build();
      for (String option : properties) {
         // The first two characters are dropped without checking that they are `-P`, and the limit
         // of 2 keeps any further `=` in the value; `-Pversion=1.0` gives `version` and `1.0`,
         // while `-Psnapshot` gives only `snapshot`, so its value becomes the empty string.
         String[] pair = option.substring("-P".length()).split("=", 2);
         String value = pair.length > 1 ? pair[1] : "";
         // Existing project properties such as `version` are set directly; any other name becomes
         // an extra property so the script can still read it by name.
         if (project.hasProperty(pair[0])) {
            project.setProperty(pair[0], value);
         } else {
            project.getExtensions().getExtraProperties().set(pair[0], value);
         }
      }
      for (String plugin : new String[]{"java", "checkstyle", "jacoco", "maven-publish"}) {
         project.getPluginManager().apply(plugin);
      }
      BuildScript script = new BuildScript();
      // The script needs the project's service registry, and `getServices` is only reachable
      // through the `ProjectInternal` cast.
      script.init(project, ((ProjectInternal) project).getServices());
      script.run();
      return project;
   }

   public static void main(String[] args) {
      // The first argument is the project directory; every remaining argument is passed on as a
      // `-P` option.
      Project project = configure(new File(args[0]).getAbsoluteFile(), Arrays.copyOfRange(args, 1, args.length));

      StringBuilder repositories = new StringBuilder("repositories:");
      for (ArtifactRepository repository : project.getRepositories()) {
         repositories.append(' ').append(repository.getName());
      }
      System.out.println(repositories);
      StringBuilder dependencies = new StringBuilder("dependencies:");
      // Each dependency is listed under every configuration that declares it, so one dependency
      // can appear more than once.
      for (Configuration configuration : project.getConfigurations()) {
         for (Dependency dependency : configuration.getDependencies()) {
            dependencies.append(' ').append(configuration.getName()).append(' ').append(dependency.getGroup())
                  .append(':').append(dependency.getName()).append(':').append(dependency.getVersion());
         }
      }
      System.out.println(dependencies);
      Test test = (Test) project.getTasks().getByName("test");
      System.out.println("test reports:" + required(test.getReports()));
      Test integrationTest = (Test) project.getTasks().getByName("integrationTest");
      System.out.println("integrationTest: " + integrationTest.getTestFramework().getClass().getSimpleName()
            + " includes " + integrationTest.getIncludes());
      CheckstyleExtension checkstyle = project.getExtensions().getByType(CheckstyleExtension.class);
      System.out.println("checkstyle: toolVersion " + checkstyle.getToolVersion() + ", configFile " + checkstyle.getConfigFile());
      System.out.println("jacoco: toolVersion " + project.getExtensions().getByType(JacocoPluginExtension.class).getToolVersion());
      JacocoReport report = (JacocoReport) project.getTasks().getByName("jacocoTestReport");
      // The `dependsOn` set is copied into a list so it prints as its elements.
      System.out.println("jacocoTestReport reports:" + required(report.getReports()) + ", dependsOn " + new ArrayList<>(report.getDependsOn()));
      PublishingExtension publishing = project.getExtensions().getByType(PublishingExtension.class);
      for (MavenPublication publication : publishing.getPublications().withType(MavenPublication.class)) {
         System.out.println("publication " + publication.getName() + ": "
               + publication.getGroupId() + ':' + publication.getArtifactId() + ':' + publication.getVersion());
      }
      for (MavenArtifactRepository repository : publishing.getRepositories().withType(MavenArtifactRepository.class)) {
         System.out.println("publishing repository: " + repository.getUrl() + ", allowInsecureProtocol "
               + repository.isAllowInsecureProtocol() + ", user " + repository.getCredentials().getUsername());
      }
      Jar jar = (Jar) project.getTasks().getByName("jar");
      System.out.println("jar Main-Class: " + jar.getManifest().getAttributes().get("Main-Class"));
      // Gradle's services leave a non-daemon thread running.
      System.exit(0);
   }

   /**
    * Builds a string of the names of required reports, each with a leading space, so it can be
    * appended straight after a label; it returns the empty string when no report is required.
    */
   private static String required(ReportContainer<? extends Report> reports) {
      StringBuilder names = new StringBuilder();
      for (Report report : reports) {
         if (report.getRequired().get()) {
            names.append(' ').append(report.getName());
         }
      }
      return names.toString();
   }
}
