/*
 * Draws a loading spinner: two 100° arcs half a turn apart, redrawn each frame at an angle 10°
 * further on. onDraw drives the loop through postInvalidateOnAnimation for as long as animating is
 * true. start cancels any running shrink and restores full scale; stop shrinks the view to nothing
 * over 300 ms.
 */
package galmevo.tarotspread.tarotanimals

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.tarot.ui.MultiAnimatorListener

// Loading spinner: two arcs turning while started; stopping shrinks it away.
class RotateLoading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    @JvmField
    var animating = false
    private var angle = 0f
    private val bounds = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // 4 dp in pixels; at a density of 3 the stroke is 12 px.
        strokeWidth = 4 * resources.displayMetrics.density
    }

    fun start() {
        animating = true
        // Cancels a stop still running, so the shrink does not finish after a restart.
        animate().cancel()
        scaleX = 1f
        scaleY = 1f
        invalidate()
    }

    fun stop() {
        // animating is not cleared here, so the arcs keep turning while the view shrinks.
        animate().scaleX(0f).scaleY(0f).setDuration(300).setListener(MultiAnimatorListener(this, 0)).start()
    }

    override fun onDraw(canvas: Canvas) {
        if (!animating) return
        // Insets the arcs by the stroke width, so the round caps are not clipped at the view's
        // edges.
        val inset = paint.strokeWidth
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, angle, 100f, false, paint)
        canvas.drawArc(bounds, angle + 180f, 100f, false, paint)
        // 10° per frame makes a full turn in 36 frames; the modulo keeps the angle within 0 to
        // 360.
        angle = (angle + 10f) % 360f
        postInvalidateOnAnimation()
    }
}
