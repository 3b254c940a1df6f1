/*
 * A Glide RequestListener whose two callbacks act the same way. Mode 0 expects a
 * LoadingImageHolder, and any other mode a LoadingTextHolder. The flag is a Ref object shared with
 * the caller, so a value set after construction is seen when the callback runs. Both callbacks
 * return false in every mode, so Glide still applies the loaded drawable, or its error handling,
 * to the target itself.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import recycler.AppViewHolder;
import app.tarot.ui.ArticleTask;

// When the flag is set, stops the holder's loading spinner; otherwise cancels the pending runnable.
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final int mode;
    /**
     * Inside the callbacks, this.target is this flag, not the Glide Target parameter of the same
     * name.
     */
    public final Ref.BooleanRef target;
    public final Handler handler;
    public final Runnable runnable;
    public final AppViewHolder holder;
    public ImageLoadListener(Ref.BooleanRef target, AppViewHolder holder, Handler handler, Runnable runnable, int mode) {
        this.mode = mode;
        this.target = target;
        this.holder = holder;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (mode) {
            case 0:
                // checkNotNullParameter throws outside the try when model or dataSource is null.
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");

                try {
                    if (this.target.element) {
                        LoadingImageHolder core;
                        // If the holder does not match the mode, the cast throws
                        // ClassCastException, the catch swallows it, and the spinner is not
                        // stopped.
                        core = (LoadingImageHolder) holder;
                        core.loader.stop();
                    } else {
                        // The runnable must be an ArticleTask; any other type throws, and the
                        // catch swallows the exception.
                        handler.removeCallbacks((ArticleTask) runnable);
                    }

                } catch (Exception ignored) {
                }
                // false lets Glide go on to set the drawable on the target.
                return false;
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                try {
                    if (this.target.element) {
                        LoadingTextHolder core;
                        core = (LoadingTextHolder) holder;
                        core.loader.stop();
                    } else {
                        handler.removeCallbacks((ArticleTask) runnable);
                    }
                } catch (Exception ignored2) {

                }
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> loadTarget, boolean isFirstResource){
        switch(mode) {
            case 0:
                Intrinsics.checkNotNullParameter(loadTarget, "target");
                try {
                    if(this.target.element) {
                        LoadingImageHolder core;
                        core = (LoadingImageHolder) holder;
                        core.loader.stop();
                    } else {
                        handler.removeCallbacks((ArticleTask) runnable);
                    }
                } catch(Exception ignored) {}
                // false leaves Glide to run its own failure handling for the target.
                return false;
            default:
                Intrinsics.checkNotNullParameter(loadTarget, "target");
                try {
                    if(this.target.element) {
                        LoadingTextHolder core;
                        core = (LoadingTextHolder) holder;
                        core.loader.stop();
                    } else {
                        handler.removeCallbacks((ArticleTask) runnable);
                    }
                } catch(Exception ignored) {}
                return false;
        }
    }

}
