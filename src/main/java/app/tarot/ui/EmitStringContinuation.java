package app.tarot.ui;

import lambdas.SuspendLambda;

import functions.Function2;
import functions.FlowCollector;

import core.UnitResult;

import coroutines.Continuation;

import errors.ErrorSink;

public final class EmitStringContinuation extends SuspendLambda implements Function2 {
    public final FlowCollector collector;
    public final String value;

    public EmitStringContinuation(FlowCollector collector, String value, Continuation completion) {
        super(completion);
        this.collector = collector;
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new EmitStringContinuation(collector, value, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EmitStringContinuation) create((Continuation) p2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorSink.throwOnFailure(result);
        collector.invoke(value);
        return UnitResult.INSTANCE;
    }
}
