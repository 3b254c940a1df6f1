// Stands in for kotlin-stdlib's TypeIntrinsics arity check for a two-argument function.
package jvminternal;

import kotlin.jvm.internal.TypeIntrinsics;

public final class TypeChecks {
    public static Object checkFunction(Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 2);
    }
}
