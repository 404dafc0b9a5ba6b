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

public final class PublicationCoordinatesClosure extends Closure
        implements GeneratedClosure, ScriptOrigin {
    private static final String originalClassName =
            "_BuildScript_$_run_closure8$_closure12$_closure14";
    private static final String signature = "95b06863683b608ceba1ff27d92c1853";
    private static ClassInfo staticClassInfo;
    public static transient boolean stMC;
    private static SoftReference callSiteArray;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return signature;
    }

    public PublicationCoordinatesClosure(Object outerInstance, Object thisObject) {
        super(outerInstance, thisObject);
        getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] callSites = getCallSiteArray();
        callSites[0].callCurrent(this, callSites[1].callGetProperty(callSites[2].callGroovyObjectGetProperty(this)));
        ScriptBytecodeAdapter.setGroovyObjectProperty(
                "edu.p",
                PublicationCoordinatesClosure.class,
                this,
                "groupId");
        ScriptBytecodeAdapter.setGroovyObjectProperty(
                "lernfeld-8",
                PublicationCoordinatesClosure.class,
                this,
                "artifactId");
        // Append "-SNAPSHOT" when the project defines a "snapshot" property
        if (DefaultTypeTransformation.booleanUnbox(callSites[3].call(callSites[4].callGroovyObjectGetProperty(this), "snapshot"))) {
            Object version = callSites[5].call(callSites[6].callGroovyObjectGetProperty(this), "-SNAPSHOT");
            ScriptBytecodeAdapter.setGroovyObjectProperty(
                    version,
                    PublicationCoordinatesClosure.class,
                    this,
                    "version");
            return version;
        } else {
            Object version = callSites[7].callGroovyObjectGetProperty(this);
            ScriptBytecodeAdapter.setGroovyObjectProperty(
                    version,
                    PublicationCoordinatesClosure.class,
                    this,
                    "version");
            return version;
        }
    }

    @Generated
    public Object doCall() throws Throwable {
        getCallSiteArray();
        return doCall(null);
    }

    protected MetaClass getStaticMetaClass() {
        if (getClass() != PublicationCoordinatesClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = staticClassInfo;
        if (classInfo == null) {
            staticClassInfo = classInfo = ClassInfo.getClassInfo(getClass());
        }
        return classInfo.getMetaClass();
    }

    private static void createCallSiteArray_1(String[] names) {
        names[0] = "from";
        names[1] = "java";
        names[2] = "components";
        names[3] = "hasProperty";
        names[4] = "project";
        names[5] = "plus";
        names[6] = "version";
        names[7] = "version";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[8];
        createCallSiteArray_1(names);
        return new CallSiteArray(PublicationCoordinatesClosure.class, names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        if (callSiteArray == null || (array = (CallSiteArray) callSiteArray.get()) == null) {
            array = instrumentedCallSiteArray();
            callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray array = createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
}
