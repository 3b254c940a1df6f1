/*
 * Exercises the wallpapers screen against a local ContentServer. Each test resets the server
 * address, the premium flag and four static collections. open builds MainActivity and navigates to
 * the screen, settling the looper after each step; pick opens a category and taps its first grid
 * entry; preview does this with premium on and then presses the main button. Tests check category
 * counts and previews, the secure window flag, locked and unlocked labels, the rewarded-ad unlock
 * and its timeout, and setting, saving and permission handling. A recording WallpaperManager
 * shadow captures which screens are set.
 */
package galmevo.tarotspread.tarotanimals

import adapter.CategoryAdapter
import adapter.CategoryHolder
import adapter.LoadingTextHolder
import android.Manifest
import android.app.WallpaperManager
import android.content.ContentUris
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.NavHostFragment
import app.tarot.ui.Wallpaper
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import server.ContentServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpapersTest {
    private lateinit var server: ContentServer
    /**
     * Assigned by open; a test reading activity or nav must call open or preview first.
     */
    private lateinit var activity: MainActivity
    private lateinit var nav: NavHostFragment

    @Before
    fun startServer() {
        server = ContentServer.start(0)
        System.setProperty("tarot.server", server.base())
        MainActivity.isPremium = false
        // These collections are static and filled on each load, so clearing them lets counts and
        // previews reflect only this test's run.
        MainActivity.allWallpapers.clear()
        MainActivity.wallpaperCategories.clear()
        CategoryAdapter.shownNames.clear()
        CategoryAdapter.previewsByCategory.clear()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("tarot.server")
        MainActivity.isPremium = false
    }

    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    private fun open(): wallpapers {
        // Every call builds a fresh activity, which replaces the one in the field.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        nav = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        nav.navController.navigate(R.id.wallpapers)
        settle()
        return nav.childFragmentManager.primaryNavigationFragment as wallpapers
    }

    private fun category(screen: wallpapers, title: String): CategoryHolder {
        val list = screen.binding!!.recyclerView1
        val rows = list.adapter as CategoryAdapter
        // Binds every row into a fresh holder instead of the list's own, so rows off screen are
        // found too; first throws if no title matches.
        return (0 until rows.itemCount).map { n -> (rows.onCreateViewHolder(list, 0) as CategoryHolder).also { rows.onBindViewHolder(it, n) } }
            .first { it.title.text.toString() == title }
    }

    /** Opens the category and picks its first wallpaper, which the carousel then shows. */
    private fun pick(screen: wallpapers, title: String): Wallpaper {
        category(screen, title).container.performClick()
        settle()
        // Holders exist only after the grid is laid out, which is why settle runs before the
        // lookup.
        val grid = screen.binding!!.wallpaperList
        (grid.findViewHolderForAdapterPosition(0) as LoadingTextHolder).overlay.performClick()
        settle()
        // After the tap, the carousel's first item is the wallpaper the screen now shows.
        return (grid.adapter as adapter.CarouselAdapter).items[0] as Wallpaper
    }

    private fun label(screen: wallpapers) = screen.binding!!.textView1.text.toString()

    /** Unlocked (premium), the button logs the view and opens the preview. */
    private fun preview(): wallpapers {
        // Premium is set before open, so the screen starts unlocked and the button goes straight
        // to logging and the preview.
        MainActivity.isPremium = true
        val screen = open()
        pick(screen, "Moon")
        screen.binding!!.linearLayout2.performClick()
        settle()
        return screen
    }

    @Test
    fun categoriesCountTheirWallpapersAndShareNoPreview() {
        val screen = open()
        val counts = listOf("All", "Moon", "Animals", "Sabbats").map { category(screen, it).count.text.toString() }
        // The counts need not add up to All: 3 + 2 + 2 is 7 against 6 wallpapers.
        assertEquals(listOf("6 wallpapers", "3 wallpapers", "2 wallpapers", "2 wallpapers"), counts)
        val previews = CategoryAdapter.previewsByCategory.values.flatten()
        // A list and its set of equal size means no preview URL appears in two categories.
        assertEquals(previews.size, previews.toSet().size)
        assertTrue(CategoryAdapter.previewsByCategory.values.all { it.size <= 2 })
        // Compared by last path segment, so the server's address does not matter.
        assertEquals(listOf("wall5_thumb.png"), CategoryAdapter.previewsByCategory["Sabbats"]!!.map { it.substringAfterLast('/') })
    }

    @Test
    fun theScreenIsSecureOnlyWhileItShows() {
        open()
        // FLAG_SECURE must be set while the screen shows; popping the back stack must clear it.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        nav.navController.popBackStack()
        settle()
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }

    @Test
    fun aCategoryOpensItsWallpapersLockedUnlessUnlockedOrPremium() {
        val screen = open()
        val picked = pick(screen, "Moon")
        val grid = screen.binding!!.wallpaperList.adapter as adapter.CarouselAdapter
        // Moon's grid holds w1, w3 and w6 in that order.
        assertEquals(listOf("w1", "w3", "w6"), grid.items.map { (it as Wallpaper).id })
        assertEquals("Moon", activity.supportActionBar!!.title)
        assertEquals(View.VISIBLE, screen.binding!!.relativeLayout3.visibility)
        assertEquals(activity.getString(R.string.wp_locked), label(screen))
        val ref = Ref.ObjectRef<Wallpaper>().apply { element = picked }
        // The float 1 stored under "wp" plus the id unlocks just this wallpaper;
        // updateDownloadState rereads it.
        activity.saveFloatPref(1f, "wp" + picked.id)
        wallpapers.updateDownloadState(ref, screen)
        assertEquals(activity.getString(R.string.wp_unlocked), label(screen))
        // Clearing the preferences removes that per-wallpaper unlock, so the next unlocked label
        // comes from isPremium alone.
        activity.getPreferences(0).edit().clear().commit()
        MainActivity.isPremium = true
        wallpapers.updateDownloadState(ref, screen)
        assertEquals(activity.getString(R.string.wp_unlocked), label(screen))
    }

    @Test
    fun theRewardOfTheAdUnlocksTheWallpaper() {
        val screen = open()
        val picked = pick(screen, "Moon")
        // Pressing the button while locked takes the rewarded-ad path; two seconds of looper time
        // let the reward arrive and store 1 under "wp" plus the id.
        screen.binding!!.linearLayout2.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1f, activity.getFloatPref("wp" + picked.id))
        assertEquals(activity.getString(R.string.wp_unlocked), label(screen))
        // After the reward, the waiting frame must be hidden and the button enabled again.
        assertEquals(View.GONE, screen.binding!!.frameLayout.visibility)
        assertTrue(screen.binding!!.linearLayout2.isEnabled)
    }

    @Test
    fun withNoAdAfterTenSecondsItAsksToTryAgain() {
        val screen = open()
        pick(screen, "Moon")
        // With no ad and a load still running, the press has to wait for an ad.
        activity.rewardedAd = null
        activity.rewardedLoading = true
        screen.binding!!.linearLayout2.performClick()
        // At 9 s the waiting frame is still shown; by 11 s the ten-second limit has passed, so a
        // try-again toast appears and the frame hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(View.VISIBLE, screen.binding!!.frameLayout.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(activity.getString(R.string.try_again), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.binding!!.frameLayout.visibility)
    }

    @Test
    fun anUnlockedWallpaperLogsItsViewOnceAndOpensThePreview() {
        val screen = preview()
        // Opening the preview counted one download of w1 on the server and stored the
        // logwallpaperw1 marker; a second press must not count again.
        assertEquals(1, server.downloads("w1"))
        assertEquals(1f, activity.getFloatPref("logwallpaperw1"))
        assertEquals(View.VISIBLE, screen.binding!!.blurView.visibility)
        screen.binding!!.linearLayout2.performClick()
        settle()
        assertEquals(1, server.downloads("w1"))
    }

    @Test
    @Config(shadows = [RecordingWallpaperManager::class])
    fun settingReachesTheWallpaperManagerWithTheChosenScreens() {
        val screen = preview()
        // Clicking constraintLayout1 and then imageView5 sets the wallpaper; the recorded screens
        // must be exactly FLAG_LOCK.
        screen.binding!!.constraintLayout1.performClick()
        screen.binding!!.imageView5.performClick()
        settle()
        assertEquals(listOf(WallpaperManager.FLAG_LOCK), RecordingWallpaperManager.screens)
    }

    @Test
    fun savingWritesAnImageToTheGallery() {
        val screen = preview()
        val image = ByteArrayOutputStream()
        // Routes writes to the first MediaStore image URI into image, so the test can read back
        // what the save produced.
        shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image)
        screen.binding!!.linearLayout1.performClick()
        settle()
        // Only the first two bytes are checked; any write starting with them passes.
        assertEquals(0xFF.toByte(), image.toByteArray()[0])
        assertEquals(0xD8.toByte(), image.toByteArray()[1])
        assertEquals(activity.getString(R.string.salvado), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingBeforeTheImageArrivesSavesNothing() {
        val screen = preview()
        val image = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image)
        Glide.tearDown() // an image that Glide still holds would arrive at once
        screen.binding!!.linearLayout1.performClick()
        // Leaving right after the press, before the image load completes, must leave the gallery
        // stream empty.
        nav.navController.popBackStack()
        settle()
        assertEquals(0, image.size())
    }

    @Test
    fun theSavePermissionAnswerSavesOrSaysWhy() {
        val screen = open()
        // Sets directly the state a save leaves behind while it waits for the permission answer.
        screen.pendingBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        screen.pendingFileName = "wallpaper-test.jpg"
        val permission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // When denied, only an explanatory toast appears and nothing is written.
        screen.onRequestPermissionsResult(screen.PERMISSION_REQUEST_CODE, permission, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Permissions to save the image not granted", ShadowToast.getTextOfLatestToast())
        // The Pictures directory is created first, because the granted path writes the file there.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        screen.onRequestPermissionsResult(screen.PERMISSION_REQUEST_CODE, permission, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(File(pictures, "wallpaper-test.jpg").length() > 0)
        assertEquals(activity.getString(R.string.image_saved_success), ShadowToast.getTextOfLatestToast())
    }
}

/** Robolectric 4.18's own WallpaperManager shadow needs an API 36 class that the SDK 35 jar lacks; this one records the screens set. */
@Implements(WallpaperManager::class)
class RecordingWallpaperManager {
    @Implementation
    fun setBitmap(bitmap: Bitmap, crop: Rect?, allowBackup: Boolean, which: Int): Int {
        screens.add(which)
        return 1
    }

    companion object {
        /**
         * Kept in the companion, so setBitmap on any shadow instance appends to the one list the
         * test reads.
         */
        val screens = ArrayList<Int>()
    }
}
