package billing;

import java.util.List;

import m3.A_2;
import m3.t_2;
import service.PairHolder;

// Chains the product queries: in-app first, then subscriptions, then launches the follow-up job.
public final class BillingTask implements c3.a_2 {
    public final int kind;
    public final PairHolder client;

    public BillingTask(PairHolder client, int noName_1) {
        this.kind = noName_1;
        this.client = client;
    }

    @Override
    public final Object b() {
        // kind 0 queries in-app products and schedules kind 1, kind 1 queries subscriptions and
        // schedules kind 2, and any other kind hands a ClientJob to t_2.g, so each chain reaches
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
                t_2.g(t_2.a(A_2.b), new ClientJob(client, null));
                break;
        }

        return Q2.i_2.c;
    }
}
