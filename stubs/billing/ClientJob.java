// Stand-in for the IapConnector library (com.limurse.iap, JitPack only): the suspend block that BillingService launches after its product queries
// (queryPurchases, i.e. restore the owned purchases).
package billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import service.PairHolder;

public final class ClientJob extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    private final PairHolder client;

    public ClientJob(PairHolder client, Continuation<Object> completion) {
        super(2, completion);
        this.client = client;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ClientJob(client, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((ClientJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return PairHolder.query(client, this);
    }
}
