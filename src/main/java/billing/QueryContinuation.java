package billing;

import service.PairHolder;

// Continuation state for PairHolder.query.
public final class QueryContinuation extends V2.b_2 {
    public Object result;
    public int label;
    public PairHolder client;
    public final PairHolder owner;

    public QueryContinuation(PairHolder owner, V2.b_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // The top bit of label is set on every resume, just before query is re-entered with this
        // same object.
        label |= 0x80000000;
        return PairHolder.query(owner, this);
    }
}
