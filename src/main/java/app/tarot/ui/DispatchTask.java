/*
 * Each instance carries a kind and three untyped slots whose meaning depends on that kind; run()
 * casts the slots to the types the kind expects, so a mismatched constructor call fails with
 * ClassCastException only when it runs. Kind 0 applies a RequestThread's comma-separated response
 * to MainActivity at most once, kind 1 scrolls a wallpapers carousel, kind 2 decorates an event
 * with its transport backend and queues its dispatch, kind 3 starts font metadata loading on a
 * supplied executor, and any other kind ends a view transition.
 */
package app.tarot.ui;

import android.view.View;

import network.RequestThread;

import app.binding.CarouselLayoutBinding;
import app.binding.ReadingLayoutBinding;
import app.transport.Backend;

import cct.EventBackend;

import emoji.FontMetadataLoader;
import emoji.FontRequestWorker;
import emoji.FontResult;
import emoji.LoaderCallback;

import errors.ErrorSink;

import galmevo.tarotspread.tarotanimals.MainActivity;
import galmevo.tarotspread.tarotanimals.wallpapers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import model.EventInternal;
import app.transport.FontRequestHolder;
import app.transport.ScheduledEvent;
import app.transport.TransportContext;

import runtime.DispatchRunnable;
import app.transport.TransportRuntime;

import sync.SynchronizedExecutor;

import text.LanguageUtils;

// Runs one of several unrelated tasks, chosen by kind, on its three arguments.
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(); every value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Fixes kind 2, storing the runtime, context and event in target, payload and extra.
     */
    public DispatchTask(TransportRuntime r, TransportContext ctx, ScheduledEvent n, EventInternal event) {
        kind = 2;
        this.target = r;
        this.payload = ctx;
        this.extra = event;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RequestThread request = (RequestThread) target;
                Ref.BooleanRef state = (Ref.BooleanRef) payload;
                MainActivity activity = (MainActivity) extra;

                boolean isLoaded = MainActivity.isLoaded;
                try {
                    String loadUrl = request.response;
                    // The shared BooleanRef lets only the first run act: it is set before parsing,
                    // so a later run, even after an exception below, does nothing.
                    if (!state.element) {
                        state.element = true;
                        Intrinsics.checkNotNull(loadUrl);
                        // With parts ["true", "false"], index 1 "false" sets up ads and hides
                        // relativeLayout7, and index 0 "true" then shows textView4.
                        List parts = LanguageUtils.split(loadUrl, new String[]{","});
                        // The match is exact and case-sensitive, so any other value at index 1,
                        // "False" included, opens the main menu instead of setting up ads.
                        if (Intrinsics.areEqual(parts.get(1), "false")) {
                            activity.initAds();
                            ReadingLayoutBinding binding = activity.binding;
                            if (binding != null) {
                                binding.relativeLayout7.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            MainActivity.showMainMenu(activity);
                        }

                        if (Intrinsics.areEqual(parts.get(0), "true")) {
                            ReadingLayoutBinding b = activity.binding;
                            if (b != null) {
                                b.textView4.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            ReadingLayoutBinding b = activity.binding;
                            if (b != null) {
                                b.textView4.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                } catch (Exception e) {
                    activity.initAds();
                    ReadingLayoutBinding b = activity.binding;
                    if (b != null) {
                        b.textView4.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                return;
            }
            case 1: {
                wallpapers wallpapers = (wallpapers) target;
                Ref.ObjectRef ts = (Ref.ObjectRef) payload;
                Ref.ObjectRef c = (Ref.ObjectRef) extra;
                CarouselLayoutBinding binding_1 = wallpapers.binding;
                Intrinsics.checkNotNull(binding_1);
                // indexOf compares with equals; an element missing from the list gives -1, which
                // is passed to scrollToPosition as is.
                binding_1.carouselRecyclerview.scrollToPosition(((ArrayList) ts.element).indexOf(c.element));
                return;
            }
            case 2: {
                TransportRuntime transportRuntime = (TransportRuntime) target;
                TransportContext transportContext = (TransportContext) payload;
                String backendName = transportContext.backendName;
                EventInternal event = (EventInternal) extra;

                // getClass() here only forces a NullPointerException for a null runtime, and it
                // runs outside the try, so that failure is not caught below.
                transportRuntime.getClass();

                Logger logger = TransportRuntime.LOGGER;

                try {
                    Backend backend = transportRuntime.backendRegistry.getBackend(backendName);
                    // An unregistered name is logged as a warning and the event is not scheduled.
                    if (backend == null) {
                        String errorMessage = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(errorMessage);
                        new IllegalArgumentException(errorMessage);
                    } else {
                        // The backend decorates the event first, and the DispatchRunnable of kind
                        // 0 carries the decorated event to the runtime's scheduler.
                        EventInternal transformedEvent = ((EventBackend) backend).decorate(event);
                        SynchronizedExecutor executor = (SynchronizedExecutor) transportRuntime.scheduler;
                        DispatchRunnable dispatchRunnable = new DispatchRunnable(transportRuntime, transportContext, transformedEvent, 0);
                        executor.execute(dispatchRunnable);
                    }
                } catch (Exception ex) {
                    String msg = "Error scheduling event " + ex.getMessage();
                    logger.warning(msg);
                }
                return;
            }
            case 3: {
                FontRequestHolder fontRequestListener = (FontRequestHolder) target;
                ErrorSink callback = (ErrorSink) payload;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) extra;

                try {
                    FontResult fontResult = com.bumptech.glide.d_2.j(fontRequestListener.context);
                    // A null result is turned into an exception so it takes the same failure path
                    // as any other error below.
                    if (fontResult == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    FontMetadataLoader metadataLoader = (FontMetadataLoader) (FontRequestWorker) fontResult.metadataLoader;
                    // the loader's executor is guarded by its lock
                    synchronized (metadataLoader.lock) {
                        // The supplied executor is set on the loader before load is called, and
                        // the same executor goes to the LoaderCallback.
                        metadataLoader.executor = executor;
                    }

                    ((FontRequestWorker) fontResult.metadataLoader).load(new LoaderCallback(callback, executor));

                } catch (Throwable throwable) {
                    // On any Throwable the callback is told of the failure and the executor is
                    // shut down; on success the executor is left running.
                    callback.onFailure(throwable);
                    executor.shutdown();
                }

                return;
            }
            default: {
                androidx.fragment.app.m_2 controller = (androidx.fragment.app.m_2) target;
                View view = (View) payload;
                androidx.fragment.app.i_2 animationInfo = (androidx.fragment.app.h_2) extra;
                // Both must be non-null; endViewTransition(view) is then called before
                // animationInfo.a(), in that order.
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                controller.a.endViewTransition(view);
                animationInfo.a();
                return;
            }
        }
    }

    /**
     * General constructor for every kind, including those the kind-2 constructor does not cover;
     * the caller must pass slots of the types that kind casts to.
     */
    public DispatchTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
}
