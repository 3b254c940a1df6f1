/*
 * Returns a blurred, downscaled copy of a bitmap using RenderScript's blur intrinsic, or null if
 * any step throws.
 */
package app.tarot.ui;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BlurUtils {
    public static Bitmap blurBitmap(FragmentActivity activity, Bitmap bitmap, float f) {
        Intrinsics.checkNotNullParameter(bitmap, "image");
        try {
            // Shrinks each side to 40%, e.g. 1000x500 becomes 400x200, leaving 16% of the pixels
            // to blur; with filtering off, scaling uses nearest-neighbour sampling.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.4f), Math.round(bitmap.getHeight() * 0.4f), false);
            Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
            // Radius 0 returns just the scaled copy, because the blur intrinsic only accepts radii
            // above 0 and up to 25; a radius outside that range makes setRadius throw, which
            // returns null.
            if (f == 0.0f) {
                return createScaledBitmap;
            }
            // A separate bitmap of the same size receives the result, since the intrinsic reads
            // one allocation and writes another.
            Bitmap createBitmap = Bitmap.createBitmap(createScaledBitmap);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            RenderScript renderScript = RenderScript.create(activity);
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            Allocation inputAllocation = Allocation.createFromBitmap(renderScript, createScaledBitmap);
            Allocation outputAllocation = Allocation.createFromBitmap(renderScript, createBitmap);
            blurScript.setRadius(f);
            blurScript.setInput(inputAllocation);
            blurScript.forEach(outputAllocation);
            outputAllocation.copyTo(createBitmap);
            inputAllocation.destroy();
            outputAllocation.destroy();
            blurScript.destroy();
            renderScript.destroy();
            return createBitmap;
        } catch (Exception unused) {
            return null;
        }
    }
}
