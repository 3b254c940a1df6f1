/*
 * Runs the whole app from one activity: onCreate builds the main screen, wires the back button and
 * starts the splash, the config request (with a 10-second limit) and the content request. Once
 * consent is settled, initAds hides the splash and starts the ads. From then on, the fragments
 * call the shared services here: navigation, the interstitial counter, rewarded ads, preferences,
 * sharing and downloads. Cross-screen state lives in the companion's static fields and is read and
 * written by both this activity and the screens.
 */
package galmevo.tarotspread.tarotanimals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.binding.ReadingLayoutBinding
import app.tarot.ui.ActivityHolder
import app.tarot.ui.AdsInitListener
import app.tarot.ui.ArticleTask
import app.tarot.ui.ConsentAdListener
import app.tarot.ui.ConsentDismissListener
import app.tarot.ui.DelayedTask
import app.tarot.ui.DialogClickListener
import app.tarot.ui.DismissAdCallback
import app.tarot.ui.DismissClickListener
import app.tarot.ui.ItemInfo
import app.tarot.ui.MainClickListener
import app.tarot.ui.NegativeClickListener
import app.tarot.ui.PressScaleTouchListener
import app.tarot.ui.ScaleTouchListener
import app.tarot.ui.ScreenClickListener
import app.tarot.ui.ShareClickListener
import app.tarot.ui.ShowTextTask
import app.tarot.ui.TarotEntry
import app.tarot.ui.UiTask
import app.tarot.ui.Wallpaper
import app.tarot.ui.WallpaperCategory
import app.tarot.ui.downloadMusic
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import consent.ConsentForm
import consent.ConsentRequestBuilder
import consent.ConsentRequestParams
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import purchase.BillingHelper
import java.util.Locale

/** The one activity: the start (config, content, consent), the main screen's panels, ads and shared services. */
class MainActivity : AppCompatActivity() {

    /**
     * Bound in onCreate before any listener is set up, so every later method may use it; touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ReadingLayoutBinding
    lateinit var bottomNav: LinearLayout
    /**
     * Created in onCreate, stopped by resetTextToSpeech on each navigation, and shut down in
     * onDestroy.
     */
    @JvmField var textToSpeech: TextToSpeech? = null
    @JvmField var consentInfo: zzj? = null
    @JvmField var consentForm: ConsentForm? = null
    @JvmField var optionsMenu: Menu? = null
    /**
     * Kept together with adLoading, nativeAdClosed and hasPendingAd as public fields so code
     * outside this class can read and change them.
     */
    @JvmField var rateCounter = 0
    @JvmField var adLoading = false
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var nativeAdClosed = false
    @JvmField var hasPendingAd = false
    @JvmField var isLoading = false
    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var rewardedLoading = false
    @JvmField var rewardListener: OnUserEarnedRewardListener? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var secondInterstitialAd: InterstitialAd? = null
    @JvmField var billingHelper: BillingHelper? = null
    @JvmField var premiumProductId = "premium"
    @JvmField var offerValue = ""
    @JvmField var selectedIndex = 0
    @JvmField var shouldShowShare = false
    /**
     * Guards initAds, so the ad SDK is set up and the first ads are loaded once per activity even
     * when consent is settled again.
     */
    @JvmField var adsStarted = false
    /**
     * Screen changes since the last interstitial; maybeShowAd increments it and showInterstitialAd
     * resets it to 0.
     */
    @JvmField var adCounter = 0
    /**
     * Starts at 0, so the minimum gap since the last ad is always met before the first
     * interstitial.
     */
    @JvmField var lastAdTime = 0L
    @JvmField var startTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        binding = ReadingLayoutBinding.bind(findViewById(R.id.root))
        bottomNav = findViewById(R.id.bottomNav)
        // Time of launch; maybeShowAd holds interstitials back until maxMinMillis have passed
        // since this moment.
        startTime = System.currentTimeMillis()
        // The default locale is applied only after a successful engine start; on failure the
        // engine keeps its own language.
        textToSpeech = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) textToSpeech?.language = Locale.getDefault()
        }
        billingHelper = BillingHelper(this, listOf(premiumProductId))
        // Purchase results go to ActivityHolder with a fresh BooleanRef of its own.
        billingHelper!!.addPurchaseListener(ActivityHolder(this, Ref.BooleanRef()))
        // Must come after binding and bottomNav are assigned, because it puts listeners on their
        // views.
        setUpMainScreen()
        // The list screens show the app's name; the others set their own title when their view is made
        navController().addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id in intArrayOf(R.id.menuFragment, R.id.cartas, R.id.articles, R.id.wallpapers)) supportActionBar?.title = getString(R.string.app_name)
        }
        // Enabled from the start and tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Checks run in order, so one press closes only the topmost layer: the blurred
                // text panel, then any screen other than the menu, then an open exit panel; only
                // on a bare menu does a press open the exit panel.
                when {
                    binding.blurView.visibility == View.VISIBLE -> hideMainPanel(this@MainActivity)
                    navController().currentDestination?.id != R.id.menuFragment -> navController().popBackStack()
                    binding.relativeLayout8.visibility == View.VISIBLE -> binding.relativeLayout8.visibility = View.GONE
                    else -> showExitPanel()
                }
            }
        })

        // The start: splash animations, the config request (with a time limit) and the content request
        binding.loadingView.visibility = View.VISIBLE
        DelayedTask(this, AnimationUtils.loadAnimation(this, R.anim.fade_in),
            AnimationUtils.loadAnimation(this, R.anim.fade_in), AnimationUtils.loadAnimation(this, R.anim.fade_in)).run()
        // The timeout runnable and the done flag are shared by the delayed post and the background
        // thread.
        val handler = Handler(Looper.getMainLooper())
        val done = Ref.BooleanRef()
        val timeout = ArticleTask(done, this, 4)
        // The timeout is posted to run after 10000 ms.
        handler.postDelayed(timeout, 10000L)
        Thread(DelayedTask(handler, timeout, this, done)).start()
        // Stored in the companion before UiTask(this, 2) runs, so it is already set if that task
        // or anything it starts reads loadListener.
        loadListener = UiTask(this, 1)
        UiTask(this, 2).run()
    }

    /**
     * Wires the rating stars, the main-screen buttons and the bottom bar; called once from
     * onCreate.
     */
    private fun setUpMainScreen() {
        val stars = arrayOf(binding.imageButton1, binding.imageButton2, binding.imageButton3,
            binding.imageButton4, binding.imageButton5)
        // Star i gets kinds[i], so the two arrays must stay the same length and in the same order.
        val kinds = intArrayOf(8, 13, 15, 16, 17)
        for (i in stars.indices) stars[i].setOnClickListener(MainClickListener(this, kinds[i]))
        binding.button5.setOnClickListener(MainClickListener(this, 6))
        binding.button6.setOnClickListener(MainClickListener(this, 0))
        binding.button7.setOnClickListener(MainClickListener(this, 18))
        binding.button2.setOnClickListener(MainClickListener(this, 2))
        // This listener alone gets a BooleanRef that starts as true.
        binding.imageView4.setOnClickListener(ScreenClickListener(this, Ref.BooleanRef().also { it.element = true }, 3))
        binding.linearLayout1.setOnClickListener(MainClickListener(this, 14))
        binding.button3.setOnClickListener(MainClickListener(this, 5))
        binding.textView11.setOnClickListener(MainClickListener(this, 1))
        binding.linearLayout9.setOnClickListener(MainClickListener(this, 3))
        binding.button1.setOnClickListener(MainClickListener(this, 11))
        findViewById<View>(R.id.nav_about).setOnClickListener(MainClickListener(this, 12))
        findViewById<View>(R.id.nav_menu).setOnClickListener { navigateTo(R.id.menuFragment) }
        findViewById<View>(R.id.nav_cartas).setOnClickListener { navigateTo(R.id.cartas) }
        findViewById<View>(R.id.nav_articles).setOnClickListener { navigateTo(R.id.articles) }
        findViewById<View>(R.id.nav_wallpapers).setOnClickListener { navigateTo(R.id.wallpapers) }
    }

    /**
     * Looks up the host on every call rather than caching it; the cast throws if nav_host is not a
     * NavHostFragment.
     */
    fun navController() = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    /** Opens one of the list screens from the bottom bar. */
    fun navigateTo(destination: Int) {
        // Any speech still playing is stopped on each bottom-bar tap.
        resetTextToSpeech()
        val navController = navController()
        // Tapping the current screen leaves the back stack as it is.
        if (navController.currentDestination?.id != destination) {
            // Pops back to the menu (kept, as inclusive is false) before navigating, so the stack
            // never holds more than the menu plus one list screen.
            navController.popBackStack(R.id.menuFragment, false)
            if (destination != R.id.menuFragment) navController.navigate(destination)
        }
        // Counted on every tap, even one that changes nothing, so those taps also bring an
        // interstitial closer.
        maybeShowAd()
    }

    /** Shows a fragment in place of the current screen: the graph's destination of its class. */
    fun replaceFragment(fragment: Fragment) {
        val navController = navController()
        // Matches by the fragment's class name against the graph's fragment destinations and takes
        // the first match; the instance passed in is used only for its class, and a class missing
        // from the graph does nothing.
        val destination = navController.graph.firstOrNull { (it as? FragmentNavigator.Destination)?.className == fragment.javaClass.name }
        if (destination != null) navController.navigate(destination.id)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        optionsMenu = menu
        // The privacy entry appears only once a consent form exists.
        menu.findItem(R.id.privacy_settings_menu).isVisible = consentForm != null
        // The preference defaults to -1, so the underage entry shows until the value 1 has been
        // saved.
        menu.findItem(R.id.menu_icon_item).isVisible = getFloatPref("underage") != 1f
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.privacy_settings_menu -> {
                AlertDialog.Builder(this).setMessage(R.string.main_privacy_question)
                    .setPositiveButton(R.string.main_yes, DialogClickListener(consentForm, this))
                    .setNegativeButton(R.string.main_no, DismissClickListener(0)).show()
            }
            R.id.menu_icon_item -> {
                AlertDialog.Builder(this).setMessage(R.string.main_underage_question)
                    .setPositiveButton(R.string.main_yes, DialogClickListener(this, item))
                    .setNegativeButton(R.string.main_no, NegativeClickListener(this)).show()
            }
            R.id.exit_menu -> showExitPanel()
            else -> return super.onOptionsItemSelected(item)
        }
        // Returns true for the three items handled here; other ids fall through to the superclass.
        return true
    }

    /** The exit panel with the native ad, its exit button and its close. */
    fun showExitPanel() {
        binding.relativeLayout8.visibility = View.VISIBLE
        // The native ad template is made visible only when an ad has loaded and the user is not
        // premium; otherwise its visibility is left unchanged.
        if (nativeAd != null && !isPremium) binding.templateView.visibility = View.VISIBLE
    }

    // ---- consent ----

    fun requestConsent(showLoading: Boolean) {
        // The splash path passes false, so no loading bar shows there.
        if (showLoading) binding.linearLayout3.visibility = View.VISIBLE
        val builder = ConsentRequestBuilder()
        // Sends the under-age flag only when the saved preference is exactly 1.
        builder.underAgeOfConsent = getFloatPref("underage") == 1f
        val params = ConsentRequestParams(builder)
        consentInfo = zza.zza(this).zzb()
        // ConsentAdListener kind 1 gets the success callback and kind 2 the failure callback.
        consentInfo!!.requestConsentInfoUpdate(this, params, ConsentAdListener(this, 1), ConsentAdListener(this, 2))
    }

    /** After the consent form closes: continue when ads may be requested. */
    fun checkConsentStatus() {
        hideLoadingBar()
        // A null consentInfo compares unequal to false, so ads start then too; only an explicit
        // false leads to the restart dialog.
        if (consentInfo?.canRequestAds() != false) initAds() else showRestartDialog()
    }

    fun hideLoadingBar() {
        binding.linearLayout3.visibility = View.GONE
        binding.rotateLoading1.visibility = View.GONE
    }

    /**
     * The yes button uses the same listener as the underage dialog's no button.
     */
    fun showRestartDialog() {
        AlertDialog.Builder(this).setMessage(R.string.main_restart_question)
            .setPositiveButton(R.string.main_yes, NegativeClickListener(this))
            .setNegativeButton(R.string.main_no, DismissClickListener(1)).show()
    }

    // ---- ads ----

    /** Starts the ads once consent is settled, and opens the menu. */
    fun initAds() {
        // Everything up to isLoaded runs on every call, so the splash always closes even when the
        // ads have already started.
        binding.relativeLayout6.visibility = View.GONE
        binding.relativeLayout7.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        bottomNav.visibility = View.VISIBLE
        isLoaded = true
        if (adsStarted) return
        adsStarted = true
        // The SDK is initialised even for premium users; only the ad loads below are skipped.
        MobileAds.initialize(this, AdsInitListener())
        if (!isPremium) {
            loadInterstitialAd()
            // Both interstitial slots load from the same ad unit and differ only in the field that
            // receives the ad.
            loadInterstitialAd(true)
            loadNativeAd()
            loadRewardedAd()
        }
        // Reached only on the first call, so the launch counter behind the rating dialog goes up
        // once per activity.
        maybeShowRating()
    }

    /** Loads the interstitial of the screen changes, or with [second] the one shown before the premium offer. */
    @JvmOverloads
    fun loadInterstitialAd(second: Boolean = false) {
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) { if (second) secondInterstitialAd = ad else interstitialAd = ad }
                // On failure the slot is cleared, so a later show finds nothing and skips.
                override fun onAdFailedToLoad(error: LoadAdError) { if (second) secondInterstitialAd = null else interstitialAd = null }
            })
    }

    fun loadNativeAd() {
        // Set before the request so other code can tell a load is running; it is not cleared here.
        adLoading = true
        AdLoader.Builder(this, getString(R.string.native_ad_unit)).forNativeAd(ConsentAdListener(this, 0))
            .build().loadAd(AdRequest.Builder().build())
    }

    fun onNativeAdClosed() {
        // A new native ad is requested only for users who are not premium.
        if (!isPremium) loadNativeAd()
    }

    /** Counts a screen change and shows an interstitial when the fetched frequency and intervals allow. */
    fun maybeShowAd() {
        // A frequency of 0 or below turns interstitials off.
        if (isPremium || adFrequency <= 0) return
        adCounter++
        val now = System.currentTimeMillis()
        // All three must hold. With adFrequency 3, the third screen change shows an ad, provided
        // maxMinMillis have passed since launch and minTimeBetweenAds since the last ad; if any
        // check fails, the counter keeps rising and the next change tries again.
        if (adCounter >= adFrequency && now - startTime >= maxMinMillis && now - lastAdTime >= minTimeBetweenAds) {
            showInterstitialAd()
        }
    }

    fun showInterstitialAd() {
        // With no ad loaded it returns before resetting the counter, so the next screen change
        // tries again.
        val ad = interstitialAd ?: return
        adCounter = 0
        lastAdTime = System.currentTimeMillis()
        // The slot is not cleared here; DismissAdCallback kind 1 receives the full-screen events.
        ad.setFullScreenContentCallback(DismissAdCallback(this, 1))
        ad.show(this)
    }

    fun loadRewardedAd() {
        // Allows at most one loaded ad or one request in flight at a time.
        if (rewardedAd != null || rewardedLoading) return
        rewardedLoading = true
        RewardedAd.load(this, getString(R.string.rewarded_ad_unit), AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) { rewardedAd = ad; rewardedLoading = false }
                override fun onAdFailedToLoad(error: LoadAdError) { rewardedAd = null; rewardedLoading = false }
            })
    }

    /** Shows the loaded rewarded ad; its reward goes to [rewardListener]. */
    fun showRewardedAd() {
        val ad = rewardedAd ?: return
        // The slot is cleared before the show, so a second tap cannot show the same ad again.
        rewardedAd = null
        // With no listener set, the reward goes to an empty listener and is dropped.
        ad.show(this, rewardListener ?: OnUserEarnedRewardListener { })
        // The listener is used once; a caller must set it again before the next show.
        rewardListener = null
        // Starts loading the next ad at once; the guard in loadRewardedAd allows this because the
        // slot was just cleared.
        loadRewardedAd()
    }

    // ---- premium ----

    fun showPremiumUi() {
        // offerValue starts empty, so the panel shows an empty price until it is assigned.
        binding.textView12.text = offerValue
        binding.relativeLayout10.visibility = View.VISIBLE
        binding.relativeLayout10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in))
    }

    fun hideMenu() {
        binding.relativeLayout10.visibility = View.GONE
        // Also hides the privacy entry, which stays hidden until onCreateOptionsMenu runs again.
        optionsMenu?.findItem(R.id.privacy_settings_menu)?.isVisible = false
    }

    // ---- rating ----

    /** The rating dialog comes once the app was used, until it is rated, and not again soon after "later". */
    fun maybeShowRating() {
        // A saved rating of 1 stops the dialog for good.
        if (getRatedValue() == 1f) return
        // The preference defaults to -1 and is raised to 0 first, so the first launch stores 1 and
        // the second stores 2.
        val launches = getFloatPref("launches").coerceAtLeast(0f) + 1f
        saveFloatPref(launches, "launches")
        val later = getFloatPref("lastrated")
        // Stays hidden on the first launch and within three days (259,200,000 ms) of the time
        // stored under "lastrated"; a value of 0 or below means no "later" was saved.
        if (launches < 2f || (later > 0f && System.currentTimeMillis() - later < 3 * 24 * 3600 * 1000L)) return
        selectedIndex = 0
        // Opens with no star marked.
        highlightSelected(0)
        binding.relativeLayout3.visibility = View.VISIBLE
        binding.linearLayout8.visibility = View.VISIBLE
    }

    /** Marks stars 1..[count] of the rating dialog. */
    fun highlightSelected(count: Int) {
        // With count 3, stars 0 to 2 show on and 3 to 4 off; with 0, all are off.
        selectedIndex = count
        val stars = arrayOf<ImageButton>(binding.imageButton1, binding.imageButton2, binding.imageButton3,
            binding.imageButton4, binding.imageButton5)
        for (i in stars.indices) {
            stars[i].setImageResource(if (i < count) R.drawable.main_star_on else R.drawable.main_star_off)
        }
    }

    // ---- the text panel ----

    fun showMainPanel() {
        // Hands the text to ShowTextTask, which opens the blurred panel that hideMainPanel and the
        // back button close.
        ShowTextTask(this, getString(R.string.main_panel_text), 0).run()
    }

    // ---- services for the screens ----

    fun getStringByName(name: String): String = getString(resources.getIdentifier(name, "string", packageName))

    /**
     * Both getters read this activity's own private preferences; strings default to null.
     */
    fun getPreference(key: String): String? = getPreferences(0).getString(key, null)

    /**
     * Returns -1 when the key was never saved, which the callers treat as not set.
     */
    fun getFloatPref(key: String): Float = getPreferences(0).getFloat(key, -1f)

    fun saveFloatPref(value: Float, key: String) {
        // apply writes asynchronously, but the in-memory value can be read at once.
        getPreferences(0).edit().putFloat(key, value).apply()
    }

    fun getRatedValue(): Float = getFloatPref("rated")

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Also stored in isLoading, so callers can read the state without checking the view.
     */
    fun setLoading(loading: Boolean) {
        isLoading = loading
        binding.linearLayout4.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun loadImage(url: String, imageView: ImageView) {
        Glide.with(this).load(url).into(imageView)
    }

    /**
     * Rounds to one decimal, with a dot because of Locale.US: 1500 gives 1.5K, 2,340,000 gives
     * 2.3M and 999 stays 999.
     */
    fun convertHits(hits: Int): String = when {
        hits >= 1000000 -> String.format(Locale.US, "%.1fM", hits / 1000000f)
        hits >= 1000 -> String.format(Locale.US, "%.1fK", hits / 1000f)
        else -> hits.toString()
    }

    fun addAnimToBtn(view: View) {
        // Each view gets its own pair of FloatRef cells, so buttons share no touch state.
        view.setOnTouchListener(PressScaleTouchListener(Ref.FloatRef(), Ref.FloatRef()))
    }

    fun addAnimToBtnShare(view: View) {
        view.setOnTouchListener(ScaleTouchListener(0))
        // Pulses with the scale animation once the listener is set.
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale))
    }

    fun resetTextToSpeech() {
        textToSpeech?.stop()
    }

    /** The share sheet: one button per messenger, and one for any app. */
    fun shareApp() {
        // Appends the store link for this app's own package to the share text.
        val text = getString(R.string.share_text) + " https://play.google.com/store/apps/details?id=" + packageName
        val panel = LayoutInflater.from(this).inflate(R.layout.share_panel, null)
        // Held in a Ref so the button listeners, made before the dialog exists, can dismiss it
        // later.
        val dialog = Ref.ObjectRef<AlertDialog>()
        dialog.element = AlertDialog.Builder(this).setTitle(R.string.share_subject).setView(panel).create()
        val buttons = intArrayOf(R.id.share_whatsapp, R.id.share_messenger, R.id.share_instagram,
            R.id.share_telegram, R.id.share_snapchat, R.id.share_other)
        // Each button gets its index, which ShareClickListener receives with the text and the
        // dialog.
        for (i in buttons.indices) panel.findViewById<View>(buttons[i]).setOnClickListener(ShareClickListener(this, text, dialog, i))
        dialog.element.show()
    }

    fun downloadFile(context: Context, url: String, fileName: String, onProgress: (Int) -> Any?,
                     onComplete: (Unit) -> Any?, onError: (String) -> Any?) {
        // The download runs on the IO dispatcher inside the activity's lifecycle scope, so it is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            downloadMusic(url, this@MainActivity, fileName, { onProgress(it) }, { onComplete(it) }, { onError(it) })
        }
    }

    override fun onDestroy() {
        // Frees the speech engine before the activity goes.
        textToSpeech?.shutdown()
        super.onDestroy()
    }

    /**
     * Static state shared across screens; it outlives a single fragment's views and is read by
     * code outside this class.
     */
    companion object {
        @JvmField var isLoaded = false
        @JvmField var isPremium = false
        @JvmField var isFirstLaunch = false
        @JvmField var articles = ArrayList<ItemInfo>()
        @JvmField var currentArticle: ItemInfo? = null
        @JvmField var savedItems = ArrayList<TarotEntry>()
        @JvmField var currentDeck = TarotEntry(15)
        @JvmField var chosenDeck = TarotEntry(15)
        @JvmField var allWallpapers = ArrayList<Wallpaper>()
        @JvmField var wallpaperCategories = ArrayList<WallpaperCategory>()
        @JvmField var deckName = "animals"
        @JvmField var selectionListener: ((Any?) -> Any?)? = null
        @JvmField var spreadCallback: ((Any?) -> Any?)? = null
        @JvmField var loadListener: Runnable? = null
        @JvmField var maxMinMillis = 0
        @JvmField var minTimeBetweenAds = 0
        @JvmField var adFrequency = 0
        /**
         * Default blur radius and downscale handed to the blur code.
         */
        @JvmField var blurRadius = 20f
        @JvmField var blurDownscale = 4f
        @JvmField var navigationSource = ""
        @JvmField var currentPage = ""

        /** Past the splash: the consent check, which ends in initAds. */
        @JvmStatic
        fun showMainMenu(activity: MainActivity) {
            activity.binding.textView4.visibility = View.GONE
            // False, so the splash shows no extra loading bar during the consent request.
            activity.requestConsent(false)
        }

        /** Closes the blurred text panel that ShowTextTask opens. */
        @JvmStatic
        fun hideMainPanel(activity: MainActivity) {
            activity.binding.blurView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out))
            // The view is hidden at once while the fade-out runs, and its two controls are
            // disabled so they stop taking taps.
            activity.binding.blurView.visibility = View.GONE
            activity.binding.relativeLayout5.isEnabled = false
            activity.binding.button4.isEnabled = false
        }

        @JvmStatic
        fun shareWithPackage(activity: MainActivity, text: String, dialog: Ref.ObjectRef<*>, packageName: String) {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            // An empty package name leaves the intent open, and the chooser is shown below.
            if (packageName.isNotEmpty()) intent.setPackage(packageName)
            try {
                // A missing target app throws; the catch turns that into a toast, and the dialog
                // is dismissed in both cases.
                activity.startActivity(if (packageName.isEmpty()) Intent.createChooser(intent, activity.getString(R.string.share_subject)) else intent)
            } catch (e: Exception) {
                activity.showMessage(activity.getString(R.string.main_app_not_installed))
            }
            (dialog.element as? AlertDialog)?.dismiss()
        }

        @JvmStatic
        fun shareToApp(activity: MainActivity, text: String, dialog: Ref.ObjectRef<*>, first: String, second: String) {
            val installed = try {
                // getPackageInfo throws when first is not installed, which sends the share to
                // second; an empty second opens the chooser.
                activity.packageManager.getPackageInfo(first, 0); true
            } catch (e: Exception) { false }
            shareWithPackage(activity, text, dialog, if (installed) first else second)
        }
    }
}
