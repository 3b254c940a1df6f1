/*
 * Captures a view through BlurView, blurs the capture with the requested radius and sets the
 * result as that same view's background. Large radii are split into repeated passes, each feeding
 * the previous output into the next BlurView.blur call with the same context and factor. Any
 * exception while capturing or blurring ends the run before the background is changed.
 */
package app.tarot.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import galmevo.tarotspread.tarotanimals.BlurView;
import kotlin.jvm.internal.Intrinsics;

public final class BlurTask implements Runnable {
    public final Activity context;
    public final float factor;
    public final float radius;
    public final BlurView myObject;
    public final View targetView;

    public BlurTask(BlurView blurView, View view, float radius, Activity activity, float factor) {
        this.myObject = blurView;
        this.targetView = view;
        this.radius = radius;
        this.context = activity;
        this.factor = factor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Bitmap bitmap;
        BitmapDrawable drawable;
        BlurView blurView = this.myObject;
        View view = this.targetView;
        try {
            bitmap = BlurView.captureView(blurView, view);
        } catch (Exception unused) {
            return;
        }
        try {
            float f = this.radius;
            // The blur is applied in passes of at most 25, the largest radius the script accepts.
            int i = (int) (f / 25.0f);
            Context context = this.context;
            float factor = this.factor;
            // A zero radius still makes one blur call with radius 0, since no pass would run on
            // the other path.
            if (f == 0.0f) {
                Intrinsics.checkNotNull(bitmap);
                bitmap = BlurView.blur(context, bitmap, f, factor);
            } else {
                // Radius 60 gives 2 passes of 25 plus a final pass of 10; radius 25 gives one pass
                // and no remainder; radius 10 gives no full pass and one pass of 10.
                for (int i2 = 0; i2 < i; i2++) {
                    Intrinsics.checkNotNull(bitmap);
                    bitmap = BlurView.blur(context, bitmap, 25.0f, factor);
                }
                float rest = f % 25.0f;
                if (rest > 0.0f) {
                    Intrinsics.checkNotNull(bitmap);
                    bitmap = BlurView.blur(context, bitmap, rest, factor);
                }
            }
            drawable = new BitmapDrawable(context.getResources(), bitmap);
            view.setBackground(drawable);
        } catch (Exception unused2) {
            return;
        }
    }
}
