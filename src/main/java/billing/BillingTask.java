package billing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import service.PairHolder;

// Chains the product queries: in-app first, then subscriptions, then launches the follow-up job.
public final class BillingTask implements Function0 {
    public final int kind;
    public final PairHolder client;

    public BillingTask(PairHolder client, int noName_1) {
        this.kind = noName_1;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        // kind 0 queries in-app products and schedules kind 1, kind 1 queries subscriptions and
        // schedules kind 2, and any other kind launches a ClientJob on the IO dispatcher, so each chain reaches
        // the job once.
        switch (kind) {
            case 0: {
                PairHolder client = this.client;
                PairHolder.queryProductDetails(client, (List) client.inAppProducts, "inapp", new BillingTask(client, 1));
                break;
            }
            case 1: {
                PairHolder client = this.client;
                PairHolder.queryProductDetails(client, (List) client.subscriptionProducts, "subs", new BillingTask(client, 2));
                break;
            }
            default:
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClientJob(client, null));
                break;
        }

        return Unit.INSTANCE;
    }
}
