/*
 * Name-keyed cache of transport backends: getBackend looks the name up in the map and, on a miss,
 * asks a BackendFactoryProvider for a factory and builds the backend from the shared
 * CreationContext plus the name.
 */
package app.transport;

import factory.BackendFactoryProvider;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

    public final HashMap backends;
    public final BackendFactoryProvider factoryProvider;
    public final CreationContext creationContext;

    public BackendRegistry(Context context, CreationContext creationContext) {
        super();

        BackendFactoryProvider factoryLoader = new BackendFactoryProvider(context, 1);
        HashMap backends = new HashMap();
        this.backends = backends;
        this.factoryProvider = factoryLoader;
        this.creationContext = creationContext;
    }

    // Backends are created once per name and cached.
    public final synchronized Backend getBackend(String name) {
        BackendRegistry _this = this;

        // The method is synchronized, so concurrent callers asking for one new name get the same
        // backend rather than two.
        if (_this.backends.containsKey(name)) {
            return (Backend) _this.backends.get(name);
        }
        CctBackendFactory backendFactory = _this.factoryProvider.findFactory(name);
        // A name with no factory returns null without being cached, so it is looked up again on
        // every call; DispatchTask logs this case.
        if ((backendFactory == null)) return null;

        CreationContext creationContext = _this.creationContext;
        BackendParams backendSpecificParams = new BackendParams(creationContext.context, creationContext.wallClock, creationContext.monotonicClock, name);
        Backend backend = backendFactory.create(backendSpecificParams);
        _this.backends.put(name, backend);
        return backend;
    }
}
