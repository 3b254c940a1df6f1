/*
 * Shows the exclusive wallpapers screen: a one-column list of wallpaper categories, a download
 * control whose look depends on whether a wallpaper is unlocked, and saving a bitmap as a JPEG in
 * the public Pictures folder. onViewCreated preloads a preview image, marks the window secure, and
 * stores an ActionHandler and a WallpaperCallback in the companion, wired to reference holders for
 * the wallpaper list and the selected wallpaper. onDestroyView clears those companion fields, the
 * secure flag and the binding. After a permission result, pendingBitmap is saved under
 * pendingFileName only when both are set and the first permission was granted.
 */
package galmevo.tarotspread.tarotanimals

import callbacks.ArticleLoadListener
import adapter.CategoryAdapter
import adapter.WallpaperAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.CarouselLayoutBinding
import app.tarot.ui.ActionHandler
import app.tarot.ui.ImageRequestListener
import app.tarot.ui.Wallpaper
import app.tarot.ui.WallpaperCallback
import app.tarot.ui.WallpaperClickListener
import kotlin.jvm.internal.Ref
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class wallpapers : Fragment() {
    @JvmField var binding: CarouselLayoutBinding? = null
    var adapter: WallpaperAdapter? = null

    /**
     * Read only in onRequestPermissionsResult; if either is null when access is granted, nothing
     * is saved.
     */
    var pendingBitmap: android.graphics.Bitmap? = null
    var pendingFileName: String? = null

    /**
     * Writes the bitmap at JPEG quality 100 to fileName in the public Pictures directory,
     * replacing a file of that name, then broadcasts a media scan of its URI; only IOException is
     * caught and reported.
     */
    fun saveImage(context: android.content.Context, bitmap: android.graphics.Bitmap, fileName: String) {
        try {
            val file = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), fileName)
            // use closes the stream even if compress throws.
            FileOutputStream(file).use { fos -> bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, fos) }
            val uri = android.net.Uri.fromFile(file)
            context.sendBroadcast(android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            (activity as MainActivity).showMessage(getString(R.string.image_saved_success))
        } catch (e: IOException) {
            (activity as MainActivity).showMessage(getString(R.string.image_save_failed))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty results array, as when the request is cancelled, is handled like a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                pendingBitmap?.let { bitmap -> pendingFileName?.let { fileName ->
                    saveImage(requireContext(), bitmap, fileName)
                }}
            } else {
                // The denial text is chosen by the device language code; any language other than
                // the five listed gets the Spanish text.
                val lang = java.util.Locale.getDefault().language
                val msg = when (lang) {
                    "en" -> "Permissions to save the image not granted"
                    "fr" -> "Permissions pour enregistrer l'image non accordées"
                    "de" -> "Berechtigungen zum Speichern des Bildes nicht erteilt"
                    "it" -> "Permessi per salvare l'immagine non concessi"
                    "pt" -> "Permissões para salvar a imagem não concedidas"
                    else -> "Permisos para guardar la imagen no otorgados"
                }
                (activity as MainActivity).showMessage(msg)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Initialize ViewBinding
        binding = CarouselLayoutBinding.inflate(inflater,container)

        return binding!!.root
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Removes the FLAG_SECURE set in onViewCreated, since the flag belongs to the activity's
        // window and would otherwise stay on after this screen.
        activity?.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)

        binding = null
        // The companion outlives this fragment, so these fields are nulled to drop their
        // references to it.
        wallpaperCallback = null
        wallpaperRequest = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The wallpapers tagged with the current deck; the list must not be empty.
        val relation = MainActivity.allWallpapers.filter { it.tags.contains(MainActivity.deckName) }

        // The first entry for the current deck is preferred; otherwise the first wallpaper of all is
        // used.
        val cardUrl = if (relation.isNotEmpty()) {
            relation[0].img
        } else {
            // With no wallpaper tagged for the deck, allWallpapers itself must be non-empty or
            // this index throws.
            MainActivity.allWallpapers[0].img
        }

        val request = Glide.with(requireView())
            .load(cardUrl)
            .apply(RequestOptions().override(150,300))
            .listener(ImageRequestListener(this, 3))
        // Only fills Glide's cache at 150 by 300; the listener gets 3 where the article list
        // passes 2.
        request.preload()

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(getString(R.string.exclusive_btn))
        }

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while this
        // screen is shown.
        activity?.window?.setFlags(
            android.view.WindowManager.LayoutParams.FLAG_SECURE,
            android.view.WindowManager.LayoutParams.FLAG_SECURE
        )
        binding!!.frameLayout.visibility = View.GONE
        // hasShownIntro lives in the companion and is never reset here, so the rewarded ad is
        // loaded only on the first view creation per process.
        if (!hasShownIntro) {
            hasShownIntro = true
            (activity as MainActivity).loadRewardedAd()
        }

        binding!!.relativeLayout3.visibility = View.GONE
        binding!!.relativeLayout2.visibility = View.GONE
        binding!!.blurView.visibility = View.GONE

        // The holder lets ActionHandler and WallpaperCallback share one list slot; replacing
        // element is seen by both.
        val wallpaperListRef = Ref.ObjectRef<Any?>()
        wallpaperListRef.element = ArrayList<Any>()
        // The companion keeps these, and they reference this fragment until its view is destroyed.
        wallpaperRequest = ActionHandler(wallpaperListRef, this)

        val selectedWallpaperRef = Ref.ObjectRef<Wallpaper>()
        // selectedWallpaperRef starts as an empty Wallpaper and is shared by the callback and the
        // download click listener, so both read the same current wallpaper.
        selectedWallpaperRef.element = Wallpaper()
        wallpaperCallback = WallpaperCallback(selectedWallpaperRef, this, wallpaperListRef)

        binding!!.linearLayout2.setOnClickListener(WallpaperClickListener(
            this,
            selectedWallpaperRef,
            2
        ))

        // RecyclerView  *******************************************************
        binding!!.recyclerView1.setHasFixedSize(true)
        // A single-column grid lays the categories out as a vertical list.
        binding!!.recyclerView1.layoutManager = GridLayoutManager(context, 1)
        var adapter: CategoryAdapter? = null

        // Without a context the adapter stays null, so the list gets no adapter and c() is
        // skipped.
        context?.let{
            adapter = CategoryAdapter(
                it,
                activity as MainActivity,
                MainActivity.wallpaperCategories
                )
        }

        binding!!.recyclerView1.adapter = adapter
        adapter?.c()
    }

    /**
     * These fields are shared by all instances; onDestroyView resets wallpaperCallback and
     * wallpaperRequest, but hasShownIntro and both tint flags keep their values.
     */
    companion object {
        @JvmField var wallpaperCallback: WallpaperCallback? = null
        @JvmField var wallpaperRequest: ActionHandler? = null
        var requestOptions: ArticleLoadListener? = null

        // DOWNLOAD BUTTON STATE ***************************************************************
        fun updateDownloadState(downloadSizeRef: Ref.ObjectRef<Wallpaper>, fragment: wallpapers) {

            // Locked unless a value is stored for this wallpaper or the user is premium
            if ((fragment.activity as MainActivity).getFloatPref("wp${downloadSizeRef.element.id}") == -1f && !MainActivity.isPremium) {
                // The preference key is "wp" plus the wallpaper's id, for example "wp12".
                fragment.binding!!.textView1.text = fragment.getString(2131886422)
                // Requires the fragment's binding to be non-null, so this runs only while its view
                // exists; a getFloatPref result of -1f counts as nothing stored.
                fragment.binding!!.imageView2.setImageResource(R.drawable.white_lock_btn)
                fragment.binding!!.linearLayout2.setBackgroundResource(R.drawable.block_wp_btn)

            }else{
                // Reached when a value other than -1f is stored for the key or isPremium is true;
                // a premium user sees the check even with nothing stored.
                fragment.binding!!.imageView2.setImageResource(R.drawable.check)
                fragment.binding!!.textView1.text = fragment.getString(2131886423)
                fragment.binding!!.linearLayout2.setBackgroundResource(R.drawable.main_btn)

            }
        }

        var hasShownIntro: Boolean = false
        @JvmField var isFirstTintOn: Boolean = true
        @JvmField var isSecondTintOn: Boolean = true
    }

    /**
     * Matched in onRequestPermissionsResult; results with any other code pass to super and are
     * otherwise ignored.
     */
    val PERMISSION_REQUEST_CODE = 1001

}
