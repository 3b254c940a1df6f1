// Stands in for Room's generated WorkDatabase_Impl (work-runtime is not on the class path): s = its static schema version field.
package androidx.work.impl;

public class WorkDatabase_Impl extends WorkDatabase {
    public static int s = 16;
}
