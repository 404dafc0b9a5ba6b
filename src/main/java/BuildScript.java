/*
 * Runs a build script that configures a project by calling nine named Groovy methods in a fixed
 * order. Each call gets a closure whose owner and this-object are this script. The calls resolve
 * dynamically through a static call-site array, which is rebuilt on demand and shared by all
 * instances.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.api.tasks.testing.Test;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {
   private static final String originalClassName = "_BuildScript_";
   private static final String contentSignature = "9e09b3eb0fc914a451d6446a71ca70b1";
   /**
    * Filled lazily by $getStaticMetaClass on first use, and used only when the instance is exactly
    * BuildScript.
    */
   private static ClassInfo $staticClassInfo;
   public static transient boolean __$stMC;
   private static SoftReference $callSiteArray;

   public String getOriginalClassName() {
      return originalClassName;
   }

   public String getContentHash() {
      return contentSignature;
   }

   public BuildScript() {
      super();
      // Builds the call-site cache early so run() normally finds it ready.
      $getCallSiteArray();
   }

   public Object run() {
      try {
         // Each index must match the name at the same index in $createCallSiteArray_1. For
         // example, sites[3] is "task", called with the map {type: Test}, the name
         // "integrationTest" and a closure.
         CallSite[] sites = $getCallSiteArray();
         sites[0].callCurrent(this, new RepositoriesClosure(this, this));
         sites[1].callCurrent(this, new DependenciesClosure(this, this));
         sites[2].callCurrent(this, new TestClosure(this, this));
         sites[3].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"type", Test.class}), "integrationTest", new IntegrationTestClosure(this, this));
         sites[4].callCurrent(this, new CheckstyleClosure(this, this));
         sites[5].callCurrent(this, new ToolVersionClosure(this, this));
         sites[6].callCurrent(this, new JacocoTestReportClosure(this, this));
         sites[7].callCurrent(this, new PublishingClosure(this, this));
         // The script's result is whatever the final "jar" call returns.
         return sites[8].callCurrent(this, new JarClosure(this, this));
      } catch (Throwable failure) {
         // Any failure, checked or not, leaves as an unchecked exception, because run() declares
         // none.
         throw UncheckedException.throwAsUncheckedException(failure);
      }
   }

   protected MetaClass $getStaticMetaClass() {
      // Subclasses get a meta class initialised per instance and bypass the shared cache.
      if (this.getClass() != BuildScript.class) {
         return ScriptBytecodeAdapter.initMetaClass(this);
      } else {
         ClassInfo info = $staticClassInfo;
         if (info == null) {
            info = ClassInfo.getClassInfo(this.getClass());
            $staticClassInfo = info;
         }

         return info.getMetaClass();
      }
   }

   private static void $createCallSiteArray_1(String[] names) {
      names[0] = "repositories";
      names[1] = "dependencies";
      names[2] = "test";
      names[3] = "task";
      names[4] = "checkstyle";
      names[5] = "jacoco";
      names[6] = "jacocoTestReport";
      names[7] = "publishing";
      names[8] = "jar";
   }

   private static CallSiteArray $createCallSiteArray() {
      // The size must cover every index that run() uses, 0 through 8.
      String[] names = new String[9];
      $createCallSiteArray_1(names);
      return new CallSiteArray(BuildScript.class, names);
   }

   // Call sites are held softly and rebuilt once collected.
   private static CallSite[] $getCallSiteArray() {
      CallSiteArray array;
      // The local is assigned inside the condition, so both a missing reference and a cleared one
      // fall through to a rebuild.
      if ($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
         array = $instrumentedCallSiteArray();
         $callSiteArray = new SoftReference(array);
      }

      return array.array;
   }

   private static CallSiteArray $instrumentedCallSiteArray() {
      CallSiteArray array = $createCallSiteArray();
      // Every array is passed to Gradle's instrumentation before it is cached.
      Instrumented.groovyCallSites(array);
      return array;
   }
}
