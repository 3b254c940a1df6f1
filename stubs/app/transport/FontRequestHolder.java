// Stands in for datatransport's DaggerTransportRuntimeComponent.Builder.
package app.transport;

import android.content.Context;
import android.os.SystemClock;

import app.inject.ScopedProvider;
import scheduling.EventScheduler;
import work.EventUploader;
import work.UploadInitializer;

public final class FontRequestHolder {
    public Context context;

    /**
     * Unlike the Dagger builder, build() neither requires nor uses context.
     */
    public RuntimeComponent build() {
        RuntimeComponent component = new RuntimeComponent();
        component.runtimeProvider = ScopedProvider.create(() -> new TransportRuntime(SystemClock::elapsedRealtime,
                System::currentTimeMillis, new EventScheduler(), new EventUploader(), new UploadInitializer()));
        return component;
    }
}
