/*
 * Holds the suspended state of PairHolder.query: the resume result, the label and a client
 * reference. Resuming stores the result, sets the top bit of label and calls query again with this
 * object.
 */
package billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import service.PairHolder;

// Continuation state for PairHolder.query.
public final class QueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PairHolder client;
    public final PairHolder owner;

    public QueryContinuation(PairHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return PairHolder.query(owner, this);
    }
}
