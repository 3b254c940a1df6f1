package app.tarot.ui;

import android.view.View;

import network.RequestThread;

import app.binding.CarouselLayoutBinding;
import app.binding.ReadingLayoutBinding;

import galmevo.tarotspread.tarotanimals.MainActivity;
import galmevo.tarotspread.tarotanimals.wallpapers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Runs one of several unrelated tasks, chosen by kind, on its three arguments.
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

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
                    if (!state.element) {
                        state.element = true;
                        Intrinsics.checkNotNull(loadUrl);
                        List parts = Arrays.asList(loadUrl.split(","));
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
                binding_1.carouselRecyclerview.scrollToPosition(((ArrayList) ts.element).indexOf(c.element));
                return;
            }
            default:
                return;
        }
    }

    public DispatchTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
}
