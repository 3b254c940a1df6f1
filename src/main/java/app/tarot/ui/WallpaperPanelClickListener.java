/*
 * Handles taps on the wallpapers screen, with type choosing both the action and how owner is read:
 * for types 0, 1 and 2 owner must be the wallpapers fragment, and for any other type a
 * WallpaperCategory. Type 0 closes the preview by hiding blurView. Types 1 and 2 each toggle one
 * of two static tint flags and repaint the matching button, and every other type passes the
 * category to the static wallpaperRequest handler. Because the flags are static, every fragment
 * instance shares them.
 */
package app.tarot.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import app.binding.CarouselLayoutBinding;
import galmevo.tarotspread.tarotanimals.wallpapers;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperPanelClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public WallpaperPanelClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object owner = this.owner;
        switch (i) {
            case 0:
                CarouselLayoutBinding carouselLayoutBinding = ((wallpapers) owner).binding;
                // checkNotNull throws NullPointerException when the fragment's view is gone and
                // binding is null.
                Intrinsics.checkNotNull(carouselLayoutBinding);
                // 8 is View.GONE; this is the close action that the wallpaper preview task wires
                // to imageView6.
                carouselLayoutBinding.blurView.setVisibility(8);
                return;
            case 1:
                wallpapers fragment = (wallpapers) owner;
                // The flag is flipped first, but the old value decides the repaint. From false, a
                // tap sets true and paints the active tint with the background resource; a second
                // tap finds true, sets false, clears the background and restores the inactive
                // tint.
                boolean wasOn = wallpapers.isFirstTintOn;
                wallpapers.isFirstTintOn = !wasOn;
                if (wasOn) {
                    CarouselLayoutBinding carouselLayoutBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(carouselLayoutBinding2);
                    carouselLayoutBinding2.constraintLayout1.setBackgroundDrawable(null);
                    CarouselLayoutBinding carouselLayoutBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(carouselLayoutBinding3);
                    carouselLayoutBinding3.imageView3.setImageTintList(ColorStateList.valueOf(Color.parseColor("#D3BFBFBF")));
                    return;
                }
                CarouselLayoutBinding carouselLayoutBinding5 = fragment.binding;
                Intrinsics.checkNotNull(carouselLayoutBinding5);
                carouselLayoutBinding5.imageView3.setImageTintList(ColorStateList.valueOf(Color.parseColor("#BE3FF4")));
                CarouselLayoutBinding carouselLayoutBinding4 = fragment.binding;
                Intrinsics.checkNotNull(carouselLayoutBinding4);
                carouselLayoutBinding4.constraintLayout1.setBackgroundResource(2131231020);
                return;
            case 2:
                wallpapers fragment2 = (wallpapers) owner;
                // Same toggle as type 1, applied to isSecondTintOn, constraintLayout2 and
                // imageView4, so the two buttons switch independently.
                boolean wasOn2 = wallpapers.isSecondTintOn;
                wallpapers.isSecondTintOn = !wasOn2;
                if (wasOn2) {
                    CarouselLayoutBinding carouselLayoutBinding6 = fragment2.binding;
                    Intrinsics.checkNotNull(carouselLayoutBinding6);
                    carouselLayoutBinding6.constraintLayout2.setBackgroundDrawable(null);
                    CarouselLayoutBinding carouselLayoutBinding7 = fragment2.binding;
                    Intrinsics.checkNotNull(carouselLayoutBinding7);
                    carouselLayoutBinding7.imageView4.setImageTintList(ColorStateList.valueOf(Color.parseColor("#D3BFBFBF")));
                    return;
                }
                CarouselLayoutBinding carouselLayoutBinding9 = fragment2.binding;
                Intrinsics.checkNotNull(carouselLayoutBinding9);
                carouselLayoutBinding9.imageView4.setImageTintList(ColorStateList.valueOf(Color.parseColor("#BE3FF4")));
                CarouselLayoutBinding carouselLayoutBinding8 = fragment2.binding;
                Intrinsics.checkNotNull(carouselLayoutBinding8);
                carouselLayoutBinding8.constraintLayout2.setBackgroundResource(2131231020);
                return;
            default:
                WallpaperCategory categoryItem = (WallpaperCategory) owner;
                // With no handler registered, the tap has no effect.
                ActionHandler actionHandler = wallpapers.wallpaperRequest;
                if (actionHandler != null) {
                    actionHandler.invoke(categoryItem);
                    return;
                }
                return;
        }
    }
}
