// Stands in for billing-ktx's purchases listener (completes its deferred) and a plain ViewModel factory.
package workutils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.List;

import billing.BillingOutcome;
import coroutines.DeferredJob;
import kotlin.Pair;
import tasks.CallbackRelay;

/**
 * Completes the deferred with a Pair of result and list, not billing-ktx's own result classes; the
 * flag argument is dropped.
 */
public final class SharedCallback extends CallbackRelay implements ViewModelProvider.Factory {
    public final int kind;
    public DeferredJob deferred;

    public SharedCallback(int kind, boolean flag) {
        this.kind = kind;
    }

    public void deliver(BillingOutcome result, List list) {
        onResult(result, list);
    }

    @Override
    public void onResult(BillingOutcome result, List list) {
        deferred.complete(new Pair<>(result, list));
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
