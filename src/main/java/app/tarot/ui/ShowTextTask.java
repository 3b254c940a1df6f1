/*
 * Three-step chain that shows a text over a blurred backdrop in MainActivity, each step being a
 * new ShowTextTask that carries the same activity and text. Step 0 runs on the calling thread and
 * starts step 1 on a new Thread; step 1 sets up the blur with the static MainActivity.blurRadius
 * and blurDownscale and then posts step 2 to blurView, so step 2 runs on that view's UI thread
 * once setupBlur has returned. Callers start the chain at step 0; starting at step 2 skips the
 * blur setup.
 */
package app.tarot.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.binding.ReadingLayoutBinding;

import galmevo.tarotspread.tarotanimals.BlurView;
import galmevo.tarotspread.tarotanimals.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTextTask implements Runnable {
    /**
     * 0 and 1 select the first two steps; any other value runs the final step.
     */
    public final int step;
    public final MainActivity activity;
    public final String text;

    public ShowTextTask(MainActivity activity, String text, int step) {
        this.step = step;
        this.activity = activity;
        this.text = text;
    }

    // Step 0 hides the blur view, step 1 renders the blur on a worker thread, step 2 shows the text.
    @Override
    public final void run() {
        switch (step) {
            case 0: {
                ReadingLayoutBinding binding = activity.binding;
                if (binding != null) {
                    // INVISIBLE keeps the blur view's layout space while it is set up again,
                    // unlike GONE.
                    binding.blurView.setVisibility(View.INVISIBLE);
                    // The blur setup is moved off the calling thread; this step returns right
                    // after starting it.
                    new Thread(new ShowTextTask(activity, text, 1)).start();
                    return;
                } else Intrinsics.throwUninitializedPropertyAccessException("binding");

                throw null;
            }
            case 1: {
                ReadingLayoutBinding binding2 = activity.binding;
                if (binding2 != null) {
                    final BlurView blurView = binding2.blurView;
                    // Blur strength comes from MainActivity's static settings, so changing them
                    // affects the next text shown.
                    blurView.setupBlur(activity, blurView, MainActivity.blurRadius, MainActivity.blurDownscale);
                    binding2 = activity.binding;
                    if (binding2 != null) {
                        // View.post queues step 2 on the view's message queue, bringing the
                        // remaining view work back to the UI thread.
                        binding2.blurView.post(new ShowTextTask(activity, text, 2));
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ReadingLayoutBinding binding3 = activity.binding;
                if (binding3 != null) {
                    // The text is set before the blur view fades in, so it is already in place
                    // when the fade starts.
                    binding3.textView13.setText(text);
                    Animation fadeInAnimation = AnimationUtils.loadAnimation(activity, galmevo.tarotspread.tarotanimals.R.anim.fade_in);
                    // Both animations last 250 ms, so the blur fade-in and the linearLayout6 exit
                    // overlap.
                    fadeInAnimation.setDuration(250L);
                    ReadingLayoutBinding binding4 = activity.binding;
                    if (binding4 != null) {
                        binding4.blurView.startAnimation(fadeInAnimation);
                        binding4 = activity.binding;
                        if (binding4 != null) {
                            binding4.blurView.setVisibility(View.VISIBLE);
                            Animation textOutAnimation = AnimationUtils.loadAnimation(activity, galmevo.tarotspread.tarotanimals.R.anim.panel_out);
                            textOutAnimation.setDuration(250L);
                            binding3 = activity.binding;
                            if (binding3 != null) {
                                binding3.linearLayout6.startAnimation(textOutAnimation);
                                binding3 = activity.binding;
                                if (binding3 != null) {
                                    // button4 gets its animation and is enabled, and
                                    // relativeLayout5 is enabled, before their click listeners are
                                    // set, so both respond once this step returns.
                                    activity.addAnimToBtn(binding3.button4);
                                    binding3 = activity.binding;
                                    if (binding3 != null) {
                                        binding3.button4.setEnabled(true);
                                        binding3 = activity.binding;
                                        if (binding3 != null) {
                                            binding3.relativeLayout5.setEnabled(true);
                                            binding3 = activity.binding;
                                            if (binding3 != null) {
                                                // The two controls get MainClickListener kinds 9 and
                                                // 10; what each kind does is decided in
                                                // MainClickListener.
                                                binding3.relativeLayout5.setOnClickListener(new MainClickListener(activity, 9));
                                                binding3 = activity.binding;
                                                if (binding3 != null) {
                                                    binding3.button4.setOnClickListener(new MainClickListener(activity, 10));
                                                    return;
                                                } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                                } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Reached only after an Intrinsics throw for a null binding, so it never runs.
                throw null;
            }
        }
    }
}
