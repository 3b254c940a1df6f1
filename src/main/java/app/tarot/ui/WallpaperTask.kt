/*
 * Receives a bitmap loaded by Glide and, depending on option, either sets it as the device
 * wallpaper or saves it as a JPEG in the shared Pictures collection. target is cast by option: to
 * MainActivity for option 0 and to the wallpapers fragment otherwise, so a mismatched target
 * throws ClassCastException. Both paths first clear the activity's loading state and report most
 * outcomes through showMessage. On Android Q and later the save goes through MediaStore. On older
 * versions the fragment's saveImage writes the file, or, when storage permission is missing, the
 * bitmap is parked on the fragment while permission is requested.
 */
package app.tarot.ui

import android.Manifest
import android.app.WallpaperManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.widget.Toast
import androidx.core.content.ContextCompat
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.R
import galmevo.tarotspread.tarotanimals.wallpapers
import java.io.IOException
import java.util.UUID

/**
 * Recibe el bitmap cargado: con option 0 lo pone como fondo de pantalla,
 * con cualquier otro valor lo guarda en la galería.
 */
class WallpaperTask(val target: Any, val option: Int) : com.bumptech.glide.request.target.CustomTarget<Bitmap>(){
    override fun onLoadStarted(placeholder: Drawable?) {
    }

    /**
     * Load start, failure and clearing are ignored, so a failed load leaves the loading state
     * unchanged.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        when (option) {
            0 -> {
                MainActivity.isFirstLaunch = true
                (target as MainActivity).setLoading(false)
                val t = target as MainActivity
                val screens: BooleanArray =
                    booleanArrayOf( wallpapers.isFirstTintOn,  wallpapers.isSecondTintOn)
                val myWallpaperManager = WallpaperManager.getInstance(t)
                val metrics = DisplayMetrics()
                t.windowManager.defaultDisplay.getMetrics(metrics)
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        var flag = 0
                        // Example: with both entries true, flag is FLAG_SYSTEM or FLAG_LOCK, so
                        // one call applies the bitmap to both screens.
                        if (screens[0]) flag = WallpaperManager.FLAG_SYSTEM
                        if (screens[1]) flag = flag or WallpaperManager.FLAG_LOCK
                        // A null crop hint uses the whole bitmap, and true allows the wallpaper to
                        // be backed up.
                        myWallpaperManager.setBitmap(resource, null, true, flag)
                        t.showMessage(t.getString(R.string.wallpaper_set))
                        Toast.makeText(t, t.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT)
                                .show()
                    } else {
                        // Before API 24 there are no screen flags, so the bitmap goes to the
                        // default wallpaper and no success message is shown.
                        myWallpaperManager.setBitmap(resource)
                    }
                } catch (e: OutOfMemoryError) {
                    // Running out of memory, an I/O failure and a null pointer all produce the
                    // same error message.
                    t.showMessage(t.getString(R.string.error))
                } catch (e: IOException) {
                    t.showMessage(t.getString(R.string.error))
                } catch (ex: NullPointerException) {
                    t.showMessage(t.getString(R.string.error))
                }
            }
            else -> {
                val t = target as wallpapers
                (t.activity as? MainActivity ?: return).setLoading(false)
                val context = t.requireContext()
                // A random UUID gives each saved file a distinct name, so repeated saves do not
                // collide.
                val fileName = ("wallpaper" + UUID.randomUUID() + ".jpg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver: ContentResolver
                    val values: ContentValues
                    var imageUri: Uri?
                    values = ContentValues()
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // RELATIVE_PATH places the entry in the shared Pictures folder, which needs no
                    // storage permission on Q and later.
                    values.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES
                    )
                    resolver = context.getContentResolver()
                    // insert returns null on failure, which leads to the error branch below.
                    imageUri =
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    try {
                        if (imageUri != null) {
                            // use closes the stream even on return or throw. A null stream throws
                            // IOException, and the catch below deletes the inserted row.
                            resolver.openOutputStream(imageUri)?.use { output ->
                                if (!resource.compress(
                                        Bitmap.CompressFormat.JPEG,
                                        100,
                                        output
                                    )
                                ) {
                                    // When compress fails, the empty entry created by insert is
                                    // removed so no blank image is left in the gallery.
                                    resolver.delete(imageUri, null, null)
                                    (t.activity as MainActivity).showMessage(t.getString(R.string.error))
                                    return
                                }
                            } ?: throw IOException("No output stream for $imageUri")
                        } else {
                            (t.activity as MainActivity).showMessage(t.getString(R.string.error))
                            return
                        }
                        // Asks the media scanner to index the new image before reporting success.
                        context.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                imageUri
                            )
                        )
                        (t.activity as MainActivity).showMessage(t.getString(R.string.salvado))
                    } catch (e: IOException) {
                        // Removes any inserted row, so a failed write leaves no partial entry.
                        imageUri?.let { resolver.delete(it, null, null) }
                        (t.activity as MainActivity).showMessage(t.getString(R.string.error))
                    }
                } else {
                    // Below Q, writing to shared storage needs WRITE_EXTERNAL_STORAGE, which is
                    // checked at run time.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // The bitmap and name are kept on the fragment, and nothing is written in
                        // this call while permission is requested.
                        t.pendingBitmap = resource
                        t.pendingFileName = fileName
                        t.requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            t.PERMISSION_REQUEST_CODE
                        )
                    } else {
                        // When permission is already granted, the fragment's saveImage writes the
                        // file directly.
                        t.saveImage(context, resource, fileName)
                    }
                }
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
