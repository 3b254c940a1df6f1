// Stands in for androidx.lifecycle ViewModelProvider, taking the model class as a Kotlin class reference.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.ClassReference;

public final class ModelProvider {
    private final ViewModelProvider provider;

    public ModelProvider(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public ViewModel get(ClassReference modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) modelClass.getJClass());
    }
}
