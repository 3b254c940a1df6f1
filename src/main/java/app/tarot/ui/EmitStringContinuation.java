/*
 * Kotlin coroutine lambda that hands its fixed string to the collector once per invocation and
 * then completes with Unit.
 */
package app.tarot.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class EmitStringContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 collector;
    public final String value;

    public EmitStringContinuation(Function1 collector, String value, Continuation completion) {
        super(2, completion);
        this.collector = collector;
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new EmitStringContinuation(collector, value, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new copy is created for the continuation passed as the second argument and run
        // immediately, leaving this instance reusable.
        return ((EmitStringContinuation) create((Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before the collector is called; with no suspension point
        // the body completes in one call.
        ResultKt.throwOnFailure(result);
        collector.invoke(value);
        return Unit.INSTANCE;
    }
}
