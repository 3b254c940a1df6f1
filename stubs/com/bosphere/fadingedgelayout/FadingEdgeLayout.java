// Stand-in for com.bosphere.fadingedgelayout.FadingEdgeLayout (fadingedgelayout library, not served): a
// FrameLayout whose content fades out at its top and bottom edges.
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    private final Paint paint = new Paint();
    private final int edge;

    /**
     * Reads none of the library's fade attributes: both edges always fade, each over a fixed 24
     * dp.
     */
    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        edge = (int) (24 * getResources().getDisplayMetrics().density);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        paint.setShader(new LinearGradient(0, 0, 0, edge, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, edge, paint);
        paint.setShader(new LinearGradient(0, height - edge, 0, height, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
        canvas.drawRect(0, height - edge, width, height, paint);
        canvas.restoreToCount(layer);
    }
}
