/*
 * Holds the transport runtime: two clocks, an event scheduler and an uploader, plus one
 * process-wide component that initialize creates lazily and getInstance reads. initialize must be
 * called with a Context before getInstance, which otherwise throws IllegalStateException.
 * newFactory builds a TransportFactory for a destination. It pairs the destination's supported
 * encodings with a transport context whose backend name is fixed to "cct" and whose extras encode
 * the endpoint and API key.
 */
package app.transport;

import android.content.Context;

import app.base.CardRevealRunnable;

import common.TransportContextBuilder;
import common.TransportFactory;

import endpoint.EndpointDestination;

import format.Encoding;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

import scheduling.EventScheduler;

import time.Clock;

import work.EventUploader;
import work.UploadInitializer;

public final class TransportRuntime {
    /**
     * Volatile, so the double-checked locking in initialize publishes the built component to other
     * threads.
     */
    public static volatile RuntimeComponent instance = null;
    public final Clock uptimeClock;
    public final Clock wallClock;
    public final EventScheduler scheduler;
    public final EventUploader workExecutor;
    public static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger("TransportRuntime");
    public app.transport.BackendRegistry backendRegistry;

    public TransportRuntime(Clock clock, Clock clock2, EventScheduler eventScheduler, EventUploader uploader, UploadInitializer initializer) {
        this.uptimeClock = clock;
        this.wallClock = clock2;
        this.scheduler = eventScheduler;
        this.workExecutor = uploader;
        // Building a runtime at once hands a job to the initializer's executor, so construction
        // has that side effect.
        initializer.executor.execute(new CardRevealRunnable(initializer, 5));
    }

    public static TransportRuntime getInstance() {
        RuntimeComponent component = instance;
        if (component != null) {
            TransportRuntime obj2 = (TransportRuntime) component.runtimeProvider.get();
            return obj2;
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                // The second null check runs under the class lock, so two threads that both passed
                // the first check still build only one component.
                if (instance == null) {
                    FontRequestHolder builder = new FontRequestHolder();
                    context.getClass();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }

    public final TransportFactory newFactory(Destination destination) {
        Set unmodifiableSet;
        if (destination != null) {
            EndpointDestination encoded = (EndpointDestination) destination;
            encoded.getClass();
            unmodifiableSet = Collections.unmodifiableSet(EndpointDestination.supportedEncodings);
        } else {
            unmodifiableSet = Collections.singleton(new Encoding("proto"));
        }
        byte[] extras;
        TransportContextBuilder builder = TransportContext.builder();
        destination.getClass();
        builder.backendName = "cct";
        EndpointDestination endpointDestination = (EndpointDestination) destination;
        String str = endpointDestination.endpoint;
        String str2 = endpointDestination.apiKey;
        // With endpoint "e" and key "k" the extras are the UTF-8 bytes of "1$e\k", and with a null
        // key they are "1$e\". A null endpoint with a key appends the text "null" in its place.
        // When both are null, the extras stay null.
        if (str2 != null || str != null) {
            StringBuilder str3 = new StringBuilder("1$");
            str3.append(str);
            str3.append("\\");
            String str4 = str2 == null ? "" : str2;
            str3.append(str4);
            extras = str3.toString().getBytes(Charset.forName("UTF-8"));
        } else {
            extras = null;
        }
        builder.extras = extras;
        return new TransportFactory(
            unmodifiableSet,
            builder.build(),
            this,
            4);
    }
}
