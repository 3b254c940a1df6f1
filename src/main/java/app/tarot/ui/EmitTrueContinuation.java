package app.tarot.ui;

import lambdas.SuspendLambda;

import functions.Function2;
import functions.FlowCollector;

import core.UnitResult;

import coroutines.Continuation;

import errors.ErrorSink;

public final class EmitTrueContinuation extends SuspendLambda implements Function2 {
    public final FlowCollector collector;

    public EmitTrueContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new EmitTrueContinuation(collector, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EmitTrueContinuation) create((Continuation) p2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorSink.throwOnFailure(result);
        collector.invoke(Boolean.TRUE);
        return UnitResult.INSTANCE;
    }
}
