/*
 * Listens for the end of a Glide image load and updates one of four owners, chosen by the type
 * given at construction. For types 0, 2 and the default, it turns the drawable into a bitmap and
 * blurs it with BlurUtils, using a factor of 1.4f for type 0 and 1.0f for the others. It then puts
 * the result into the owner's binding imageView1 and starts the fade_in animation. Type 1 puts the
 * drawable into an ImageView unchanged. Every path returns false, so Glide still goes on to hand
 * the resource or the failure to the request's target.
 */
package app.tarot.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.binding.CarouselLayoutBinding;
import app.binding.MenuPanelBinding;
import app.compat.CompatUtils;
import galmevo.tarotspread.tarotanimals.CaraDariaTarotResult;
import galmevo.tarotspread.tarotanimals.articles;
import galmevo.tarotspread.tarotanimals.wallpapers;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The owner's runtime class must match the type, or the cast in onResourceReady throws
 * ClassCastException.
 */
public final class ImageRequestListener implements RequestListener<Drawable> {
    public final int type;
    /**
     * This is Object because its class depends on type: CaraDariaTarotResult for 0, ImageView for
     * 1, articles for 2, and wallpapers for any other value.
     */
    public final Object owner;

    public ImageRequestListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // request.ResourceListener
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Only target is checked, because the exception and model may legitimately be null on
        // failure. Returning false leaves the failure handling to Glide and the target.
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }

    @Override // request.ResourceListener
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Each branch checks model and dataSource itself. Every branch answers false, so this
        // listener never stops Glide from setting the resource on the target too.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                CaraDariaTarotResult caraDariaTarotResult = (CaraDariaTarotResult) this.owner;
                // The stronger 1.4f factor applies only to the result screen. getActivity returns
                // null when the fragment is not attached to an activity.
                Bitmap blurredBitmap = BlurUtils.blurBitmap(caraDariaTarotResult.getActivity(), CompatUtils.drawableToBitmap(resource), 1.4f);
                MenuPanelBinding menuPanelBinding = caraDariaTarotResult.binding;
                // This throws NullPointerException if the fragment's binding was cleared before
                // the load finished.
                Intrinsics.checkNotNull(menuPanelBinding);
                menuPanelBinding.imageView1.setImageDrawable(new BitmapDrawable(caraDariaTarotResult.getResources(), blurredBitmap));
                MenuPanelBinding menuPanelBinding2 = caraDariaTarotResult.binding;
                Intrinsics.checkNotNull(menuPanelBinding2);
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached to a context.
                menuPanelBinding2.imageView1.startAnimation(AnimationUtils.loadAnimation(caraDariaTarotResult.requireContext(), galmevo.tarotspread.tarotanimals.R.anim.fade_in));
                return false;
            case 1:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((ImageView) this.owner).setImageDrawable(resource);
                return false;
            case 2:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                articles articlesFragment = (articles) this.owner;
                // Articles use a blur factor of 1.0f, the same as the wallpapers branch below.
                Bitmap blurredBitmap2 = BlurUtils.blurBitmap(articlesFragment.getActivity(), CompatUtils.drawableToBitmap(resource), 1.0f);
                CarouselLayoutBinding carouselLayoutBinding = articlesFragment.binding;
                Intrinsics.checkNotNull(carouselLayoutBinding);
                carouselLayoutBinding.imageView1.setImageDrawable(new BitmapDrawable(articlesFragment.getResources(), blurredBitmap2));
                CarouselLayoutBinding carouselLayoutBinding2 = articlesFragment.binding;
                Intrinsics.checkNotNull(carouselLayoutBinding2);
                carouselLayoutBinding2.imageView1.startAnimation(AnimationUtils.loadAnimation(articlesFragment.requireContext(), galmevo.tarotspread.tarotanimals.R.anim.fade_in));
                return false;
            // Covers type 3 and any other value. The owner is cast before the checks, so a wrong
            // owner fails even when model is null.
            default:
                wallpapers wallpapersFragment = (wallpapers) this.owner;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                // Only this branch guards its work. Any Exception from the bitmap conversion, the
                // blur, a null binding or a detached fragment is dropped, and imageView1 keeps its
                // previous image. The model and dataSource checks above stay outside the guard and
                // still throw.
                try {
                    Bitmap blurredBitmap3 = BlurUtils.blurBitmap(wallpapersFragment.getActivity(), CompatUtils.drawableToBitmap(resource), 1.0f);
                    CarouselLayoutBinding carouselLayoutBinding3 = wallpapersFragment.binding;
                    Intrinsics.checkNotNull(carouselLayoutBinding3);
                    carouselLayoutBinding3.imageView1.setImageDrawable(new BitmapDrawable(wallpapersFragment.getResources(), blurredBitmap3));
                    CarouselLayoutBinding carouselLayoutBinding4 = wallpapersFragment.binding;
                    Intrinsics.checkNotNull(carouselLayoutBinding4);
                    carouselLayoutBinding4.imageView1.startAnimation(AnimationUtils.loadAnimation(wallpapersFragment.requireContext(), galmevo.tarotspread.tarotanimals.R.anim.fade_in));
                    return false;
                } catch (Exception e) {
                    return false;
                }
        }
    }
}
