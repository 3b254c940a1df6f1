// Stands in for kotlin-stdlib's Reflection.getOrCreateKotlinClass.
package jvminternal;

import kotlin.jvm.internal.ClassReference;

public final class ClassLookup {
    public static ClassReference kotlinClass(Class type) {
        return new ClassReference(type);
    }
}
