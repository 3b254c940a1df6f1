/*
 * Runnable that makes one of MainActivity's two images visible and starts the given animation on
 * it. The kind chosen at construction picks imageView2 or imageView3; the animation's effect and
 * timing come entirely from the caller.
 */
package app.tarot.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.binding.ReadingLayoutBinding;

import galmevo.tarotspread.tarotanimals.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FadeInImageTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final Animation animation;

    public FadeInImageTask(MainActivity activity, Animation animation, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.animation = animation;
    }

    // Kind 0 reveals the first image, any other kind the second one.
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ReadingLayoutBinding binding = activity.binding;
                if (binding != null) {
                    ImageView imageView = binding.imageView2;
                    // checkNotNull throws NullPointerException if the binding holds no image view
                    // here.
                    Intrinsics.checkNotNull(imageView);
                    // Visibility is set before the animation starts, so the view is already shown
                    // when the animation begins.
                    imageView.setVisibility(View.VISIBLE);
                    // activity.binding is read again; a null binding at either read throws
                    // UninitializedPropertyAccessException through the Intrinsics helper, so the
                    // throw null below is not reached.
                    binding = activity.binding;
                    if (binding != null) {
                        View view = binding.imageView2;
                        Intrinsics.checkNotNull(view);
                        view.startAnimation(animation);
                        return;
                    } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else Intrinsics.throwUninitializedPropertyAccessException("binding");

                throw null;
            }
            // Every kind other than 0 lands here and applies the same steps to imageView3.
            default: {
                ReadingLayoutBinding binding = activity.binding;
                if (binding != null) {
                    ImageView imageView = binding.imageView3;
                    Intrinsics.checkNotNull(imageView);
                    imageView.setVisibility(View.VISIBLE);
                    binding = activity.binding;
                    if (binding != null) {
                        View view = binding.imageView3;
                        Intrinsics.checkNotNull(view);
                        view.startAnimation(animation);
                        return;
                    } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else Intrinsics.throwUninitializedPropertyAccessException("binding");

                throw null;
            }
        }
    }
}
