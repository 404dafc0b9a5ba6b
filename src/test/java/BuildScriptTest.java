import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.plugins.quality.CheckstyleExtension;
import org.gradle.api.publish.PublishingExtension;
import org.gradle.api.publish.maven.MavenPublication;
import org.gradle.api.tasks.testing.Test;
import org.gradle.api.tasks.testing.junit.JUnitOptions;
import org.gradle.jvm.tasks.Jar;
import org.gradle.testing.jacoco.plugins.JacocoPluginExtension;
import org.gradle.testing.jacoco.tasks.JacocoReport;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

public class BuildScriptTest {
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   /**
    * The project directory is the temporary folder's root, so file settings are checked against
    * paths under it.
    */
   private Project configure(String... properties) {
      return BuildScriptRunner.configure(folder.getRoot(), properties);
   }

   @org.junit.Test
   public void repositoriesAndDependenciesResolveJunitFromMavenCentral() {
      Project project = configure();
      List<String> jars = new ArrayList<>();
      // Resolving the configuration downloads the jars, so this test needs access to the declared
      // repository; the expected list also fixes the order of junit before its hamcrest
      // dependency.
      for (File jar : project.getConfigurations().getByName("compileClasspath").resolve()) {
         jars.add(jar.getName());
      }
      assertEquals(Arrays.asList("junit-4.13.jar", "hamcrest-core-1.3.jar"), jars);
      // Only the first declared dependency of `testImplementation` is checked.
      Dependency declared = project.getConfigurations().getByName("testImplementation").getDependencies().iterator().next();
      assertEquals("junit:junit:4.13", declared.getGroup() + ':' + declared.getName() + ':' + declared.getVersion());
   }

   @org.junit.Test
   public void testTaskRequiresJunitXmlAndHtmlReports() {
      Test test = (Test) configure().getTasks().getByName("test");
      assertTrue(test.getReports().getJunitXml().getRequired().get());
      assertTrue(test.getReports().getHtml().getRequired().get());
   }

   @org.junit.Test
   public void integrationTestUsesJunitOnIntegrationTests() {
      Test integrationTest = (Test) configure().getTasks().getByName("integrationTest");
      // `JUnitOptions` is the options type for the JUnit 4 framework, so this checks which
      // framework the task uses.
      assertTrue(integrationTest.getOptions() instanceof JUnitOptions);
      assertEquals(Arrays.asList("**/*IntegrationTest.*"), new ArrayList<>(integrationTest.getIncludes()));
   }

   @org.junit.Test
   public void checkstyleUsesTheGuidelinesConfig() {
      CheckstyleExtension checkstyle = configure().getExtensions().getByType(CheckstyleExtension.class);
      assertEquals("10.4", checkstyle.getToolVersion());
      assertEquals(new File(folder.getRoot(), "guidelines/code/google_checks.xml"), checkstyle.getConfigFile());
   }

   @org.junit.Test
   public void jacocoReportsXmlAndHtmlAfterBothTestTasks() {
      Project project = configure();
      assertEquals("0.8.7", project.getExtensions().getByType(JacocoPluginExtension.class).getToolVersion());
      JacocoReport report = (JacocoReport) project.getTasks().getByName("jacocoTestReport");
      assertTrue(report.getReports().getXml().getRequired().get());
      assertTrue(report.getReports().getHtml().getRequired().get());
      // The list comparison also checks that `test` comes before `integrationTest`.
      assertEquals(Arrays.asList("test", "integrationTest"), new ArrayList<>(report.getDependsOn()));
   }

   @org.junit.Test
   public void releaseIsPublishedToMavenReleases() {
      // `version` is already a project property, so the runner sets it directly and the expected
      // coordinates end in plain `1.0`.
      assertPublished(configure("-Pversion=1.0"), "edu.p:lernfeld-8:1.0", "maven-releases");
   }

   @org.junit.Test
   public void snapshotIsPublishedToMavenSnapshots() {
      // `-Psnapshot` has no value, so the runner stores it as an extra property with an empty
      // string; the expected result is a `-SNAPSHOT` version and the snapshots repository.
      assertPublished(configure("-Pversion=1.0", "-Psnapshot"), "edu.p:lernfeld-8:1.0-SNAPSHOT", "maven-snapshots");
   }

   /**
    * Checks the `mavenJava` coordinates and the repository named `maven`: its URL is built from
    * the given repository name, insecure protocol must stay off, and the username must match.
    */
   private static void assertPublished(Project project, String coordinates, String repositoryName) {
      PublishingExtension publishing = project.getExtensions().getByType(PublishingExtension.class);
      MavenPublication publication = (MavenPublication) publishing.getPublications().getByName("mavenJava");
      assertEquals(coordinates, publication.getGroupId() + ':' + publication.getArtifactId() + ':' + publication.getVersion());
      MavenArtifactRepository repository = (MavenArtifactRepository) publishing.getRepositories().getByName("maven");
      assertEquals("https://repo.example:8081/repository/" + repositoryName + "/", repository.getUrl().toString());
      assertFalse(repository.isAllowInsecureProtocol());
      assertEquals("admin", repository.getCredentials().getUsername());
   }

   @org.junit.Test
   public void jarManifestNamesTheMainClass() {
      Jar jar = (Jar) configure().getTasks().getByName("jar");
      assertEquals("edu.p.eight.Main", jar.getManifest().getAttributes().get("Main-Class"));
   }
}
