import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * Maven repository block: uses the snapshot repository when the project has a "snapshot" property,
 * otherwise the release repository.
 */
public final class MavenRepositoryClosure extends Closure implements GeneratedClosure, ScriptOrigin {

    private static final String originalClassName = "_BuildScript_$_run_closure8$_closure13$_closure15";

    private static final String signature = "d3e3b1285ed8251366b6f5431c02dc21";

    private static ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    private static SoftReference $callSiteArray;

    @Override public String getOriginalClassName() {
        return originalClassName;
    }

    @Override public String getContentHash() {
        return signature;
    }

    public MavenRepositoryClosure(Object outerInstance, Object thisObject) {
        super(outerInstance, thisObject);
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        if (DefaultTypeTransformation.booleanUnbox(sites[0].call(sites[1].callGroovyObjectGetProperty(this), "snapshot"))) {
            ScriptBytecodeAdapter.setGroovyObjectProperty(sites[2].callCurrent(this, "https://repo.example:8081/repository/maven-snapshots/"),
                    MavenRepositoryClosure.class, this, "url");

        } else {
            ScriptBytecodeAdapter.setGroovyObjectProperty(sites[3].callCurrent(this, "https://repo.example:8081/repository/maven-releases/"),
                    MavenRepositoryClosure.class, this, "url");

        }
        sites[4].callCurrent(this, false);
        return sites[5].callCurrent(this, new CredentialsClosure(this, getThisObject()));
    }

    @Generated public Object doCall() throws Throwable {
        $getCallSiteArray();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (getClass() != MavenRepositoryClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "hasProperty";
        names[1] = "project";
        names[2] = "uri";
        names[3] = "uri";
        names[4] = "allowInsecureProtocol";
        names[5] = "credentials";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[6];
        $createCallSiteArray_1(names);
        return new CallSiteArray(MavenRepositoryClosure.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

}
