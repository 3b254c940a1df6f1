// Stand-in for com.nvanbenschoten.motion.ParallaxImageView (motion library, not served): an image drawn
// somewhat larger than the view, centred, so that it has room to shift.
package com.nvanbenschoten.motion;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ParallaxImageView extends ImageView {
    public static int r = 10; // room to shift, in percent of the view

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        a();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        a();
    }

    // Scales the image to cover the view plus the room to shift, centred.
    public void a() {
        if (getDrawable() == null || getDrawable().getIntrinsicWidth() <= 0 || getWidth() == 0) {
            return;
        }
        float imageWidth = getDrawable().getIntrinsicWidth();
        float imageHeight = getDrawable().getIntrinsicHeight();
        float scale = Math.max(getWidth() / imageWidth, getHeight() / imageHeight) * (1 + r / 100f);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - imageWidth * scale) / 2, (getHeight() - imageHeight * scale) / 2);
        setImageMatrix(matrix);
    }
}
