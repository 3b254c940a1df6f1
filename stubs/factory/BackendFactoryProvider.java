// Stands in for datatransport's MetadataBackendRegistry.BackendFactoryProvider: the factory of a backend name.
package factory;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

public final class BackendFactoryProvider {
    public final Context context;

    public BackendFactoryProvider(Context context, int kind) {
        this.context = context;
    }

    public CctBackendFactory findFactory(String name) {
        return "cct".equals(name) ? new CctBackendFactory() : null;
    }
}
