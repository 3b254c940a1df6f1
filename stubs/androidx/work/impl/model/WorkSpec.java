// Stand-in for androidx.work's WorkSpec (work-runtime is not on the class path; its internals are reached by no job): c = the worker class name, b() = hasConstraints.
package androidx.work.impl.model;

public class WorkSpec {
    public String c;
    public boolean requiresConstraints;

    public boolean b() {
        return requiresConstraints;
    }
    // b = the state (2 = RUNNING), read by DeferredAction's progress update
    public int b;
}
