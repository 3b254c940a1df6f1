// Stands in for kotlin-stdlib's suspend lambda base, seen as a two-argument function.
package coroutineimpl;

import functions.TwoArgFunction;

public abstract class LambdaBase implements TwoArgFunction {
}
