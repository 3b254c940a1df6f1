package galmevo.tarotspread.tarotanimals

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.tarot.ui.BlurTask
import app.tarot.ui.BlurUtils

// A panel whose background is a blurred copy of what lies behind it.
class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var capturing = false

    // Posts the capture and blur, so the view has its size when the work runs.
    fun setupBlur(activity: Activity, view: View, radius: Float, factor: Float) {
        post(BlurTask(this, view, radius, activity, factor))
    }

    override fun draw(canvas: Canvas) {
        if (!capturing) super.draw(canvas)
    }

    companion object {
        // Draws the window content behind the view (the blur view itself left out) into a bitmap of the view's
        // size, or of the window's while the view is not laid out (a hidden full-screen panel).
        @JvmStatic
        fun captureView(blurView: BlurView, view: View): Bitmap {
            val root = view.rootView
            val bitmap = if (view.width > 0) Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            else Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val location = IntArray(2)
            view.getLocationInWindow(location)
            canvas.translate(-location[0].toFloat(), -location[1].toFloat())
            blurView.capturing = true
            try {
                root.draw(canvas)
            } finally {
                blurView.capturing = false
            }
            return bitmap
        }

        // One blur pass on a copy shrunk by the downscale factor (BlurUtils takes 0.4 of that); the drawable
        // stretches the small result over the view.
        @JvmStatic
        fun blur(context: Context, bitmap: Bitmap, radius: Float, factor: Float): Bitmap? {
            val scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.width / factor)),
                Math.max(1, Math.round(bitmap.height / factor)), false)
            return BlurUtils.blurBitmap(context as FragmentActivity, scaled, radius)
        }
    }
}
