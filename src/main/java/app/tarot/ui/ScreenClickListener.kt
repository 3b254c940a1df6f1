/*
 * Routes clicks from several screens through one View.OnClickListener whose integer action type
 * picks a branch in onClick and fixes how the two untyped constructor values are cast. Branches
 * share a reading, toggle text-to-speech of the dealt cards, choose a card back that may first
 * need a rewarded ad, hide layout panels and a native ad, or play, pause and download an article's
 * music and narration. The speech branches keep their on/off state in a Ref.BooleanRef passed as
 * the first value, so listeners built with the same ref share one toggle. The secondary
 * constructor moves the MainActivity into the second slot, which branches casting second to
 * MainActivity rely on.
 */
package app.tarot.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import app.ui.animation.DispatchRunnable
import callbacks.CardBackRewardListener
import app.binding.ArticleBinding
import app.binding.MenuPanelBinding
import app.binding.CardFlipBinding
import app.binding.ReadingLayoutBinding
import app.binding.ReadingTextBinding
import app.binding.StarsPanelBinding
import galmevo.tarotspread.tarotanimals.Article
import galmevo.tarotspread.tarotanimals.BlurView
import galmevo.tarotspread.tarotanimals.CaraDariaTarotResult
import galmevo.tarotspread.tarotanimals.CardPicker
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.MenuFragment
import galmevo.tarotspread.tarotanimals.R
import galmevo.tarotspread.tarotanimals.Result
import galmevo.tarotspread.tarotanimals.SinoTarotResult
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import audio.VolumeController
import audio.AudioSession

/**
 * Click handler shared by several screens; [onClickActionType] selects what a click does
 * and how [first] and [second] are interpreted.
 */
class ScreenClickListener(val first: Any?, val second: Any?, val onClickActionType: Int) : View.OnClickListener { constructor(activity: MainActivity, first: Any?, actionType: Int) : this(first, activity, actionType)
    /**
     * Each action casts first and second to fixed types, so values of other types fail with a
     * ClassCastException on the first click; any action type other than 0 to 7 falls into the else
     * branch and is handled as a SinoTarotResult share.
     */
    override fun onClick(view: View) {
        // Read on every click from CardPicker's shared dealt indices, but only the speech branches
        // use it: the three-card one needs at least three entries, the one-card one at least one.
        val selectedCards: IntArray = CardPicker.dealtIndices
        val blurView: Any? = this.first
        when(this.onClickActionType) {
            // Share from a Result screen: first is the Result, second the animation started on its
            // action image before shareApp is called on the hosting MainActivity.
            7 -> {
                val result: Result = blurView as Result
                val animation: Animation = this.second as Animation
                val resultBinding: ReadingTextBinding = result.resultBinding!!
                resultBinding.actionImage.startAnimation(animation)
                result.getString(2131886411)
                result.getString(2131886412)
                val mainActivity: MainActivity = result.activity as MainActivity
                val deckName: String = result.deckName
                val shareActivity: MainActivity = result.activity as MainActivity
                shareActivity.getStringByName("shareres")
                mainActivity.shareApp()
            }
            6 -> {
                // Toggle for reading a three-card spread aloud; first is the shared speaking flag,
                // second the Result whose speak button icon mirrors that flag.
                val speaking: Ref.BooleanRef = blurView as Ref.BooleanRef
                val result: Result = this.second as Result
                if (!speaking.element) {
                    val resultBinding: ReadingTextBinding = result.resultBinding!!
                    resultBinding.speakButton.setImageResource(2131231012)
                    val mainActivity: MainActivity = result.activity as MainActivity
                    // Read the titles and texts of the three picked cards aloud
                    val firstTitle = (result.activity as MainActivity).getStringByName("card" + selectedCards[0] + "title")
                    val firstText = java.lang.String.valueOf(Html.fromHtml((result.activity as MainActivity).getStringByName("card" + selectedCards[0])))
                    val secondTitle = (result.activity as MainActivity).getStringByName("card" + selectedCards[1] + "title")
                    val secondText = java.lang.String.valueOf(Html.fromHtml((result.activity as MainActivity).getStringByName("card" + selectedCards[1])))
                    val thirdTitle = (result.activity as MainActivity).getStringByName("card" + selectedCards[2] + "title")
                    val text = firstTitle + ". " + firstText + ". " + secondTitle + ". " + secondText + ". " + thirdTitle + ". " +
                        Html.fromHtml((result.activity as MainActivity).getStringByName("card" + selectedCards[2]))
                    val textToSpeech: TextToSpeech = mainActivity.textToSpeech as TextToSpeech
                    // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so an utterance still playing is
                    // replaced rather than followed.
                    textToSpeech.speak(text, 0, null, "")
                } else {
                    val resultBinding: ReadingTextBinding = result.resultBinding!!
                    resultBinding.speakButton.setImageResource(2131230810)
                    val mainActivity: MainActivity = result.activity as MainActivity
                    // When already speaking, the icon is switched back and speech handling is
                    // handed to MainActivity.resetTextToSpeech.
                    mainActivity.resetTextToSpeech()
                }
                // Flipping after either path keeps the shared flag in step with the icon: false
                // before the click means speech was just started, and the flag becomes true.
                speaking.element = speaking.element xor true
            }
            5 -> {
                // Card-back selection from the menu: first is the MenuFragment, second an
                // ObjectRef for the selection that is only passed on to the reward listener.
                val fragment: MenuFragment = blurView as MenuFragment
                val selection: Ref.ObjectRef<*> = this.second as Ref.ObjectRef<*>
                val cardHolder: Ref.ObjectRef<TarotEntry?> = Ref.ObjectRef()
                val personalReadings: ArrayList<TarotEntry> = MainActivity.savedItems
                var matchingReading: TarotEntry? = null
                val iterator = personalReadings.iterator()
                // Linear search for the saved entry whose key equals the chosen deck's key; the
                // first match wins, so later entries with the same key are ignored.
                while (true) {
                    if (iterator.hasNext()) {
                        val reading = iterator.next()
                        if (reading.key == MainActivity.chosenDeck.key) {
                            matchingReading = reading
                            break
                        }
                    } else {
                        break
                    }
                }
                // The entry is wrapped in an ObjectRef so CardBackRewardListener receives the same
                // holder this branch reads.
                cardHolder.element = matchingReading
                val menuActivity: MainActivity = fragment.activity as MainActivity
                val readingLimit = cardHolder.element!!
                // A non-empty "reverse<key>" preference lets the selection go straight through; an
                // empty stored value counts the same as no value.
                var str: String? = menuActivity.getPreference("reverse" + readingLimit.key)
                if (str != null && str.isEmpty()) {
                    str = null
                }
                // A locked reading that is not stored yet needs a rewarded ad first
                if (str == null) {
                    val readingLimit1 = cardHolder.element!!
                    // The reward path runs only when unlockType is neither 1 nor 2, the user is
                    // not premium and the entry key is non-empty; any one of those sends the click
                    // straight to saving the selection.
                    if (readingLimit1.unlockType != 1) {
                        val readingLimit2 = cardHolder.element!!
                        if (readingLimit2.unlockType != 2) {
                            if (!MainActivity.isPremium) {
                                val readingLimit3 = cardHolder.element!!
                                if (readingLimit3.key != "") {
                                    val rewardActivity: MainActivity = fragment.activity as MainActivity
                                    // The listener is set before the ad is shown or loaded so the
                                    // reward callback holds the fragment, entry and selection it
                                    // needs.
                                    rewardActivity.rewardListener = CardBackRewardListener(fragment, cardHolder, selection)
                                    if (rewardActivity.rewardedAd != null) {
                                        rewardActivity.showRewardedAd()
                                    } else {
                                        // No ad is ready: a load is started, the blur is hidden,
                                        // and a DeferredAction is posted to the main looper with a
                                        // fresh IntRef and the same handler it runs on.
                                        val loadingActivity: MainActivity = fragment.activity as MainActivity
                                        loadingActivity.loadRewardedAd()
                                        MenuFragment.hideBlur(fragment, true)
                                        val intHolder: Ref.IntRef = Ref.IntRef()
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.post(
                                            DeferredAction(
                                                loadingActivity,
                                                intHolder,
                                                fragment,
                                                handler
                                            )
                                        )
                                    }
                                    // Returning here skips saving the selection below, so on this
                                    // path the click itself does not apply the chosen back.
                                    return
                                }
                            }
                        }
                    }
                }
                // Reached when no ad is needed: the chosen deck key is saved as "sel_rev" in the
                // activity's private preferences (mode 0), the optional selection listener is
                // told, and the blurred panel is set to 8, which is View.GONE.
                val preferencesActivity: Activity = fragment.activity as MainActivity
                val str2: String = MainActivity.chosenDeck.key!!
                val edit: SharedPreferences.Editor = preferencesActivity.getPreferences(0).edit()
                edit.putString("sel_rev", str2)
                edit.apply()
                val selectionListener: ((Any?) -> Any?)? = MainActivity.selectionListener
                if (selectionListener != null) {
                    selectionListener.invoke(MainActivity.chosenDeck.key!!)
                }
                val cardViewsBinding: CardFlipBinding = fragment.binding!!
                (cardViewsBinding.viewGroup5 as BlurView).setVisibility(8)
            }
            4 -> {
                // Collapse a panel: second is the MainActivity and first the animation;
                // linearLayout2 and relativeLayout4 are hidden while linearLayout11 animates.
                val mainActivity: MainActivity = this.second as MainActivity
                val animation: Animation = blurView as Animation
                val mainActivityBinding: ReadingLayoutBinding = mainActivity.binding
                mainActivityBinding.linearLayout2.setVisibility(8)
                val animatedBinding = mainActivity.binding
                animatedBinding.linearLayout11.startAnimation(animation)
                val hiddenBinding: ReadingLayoutBinding = mainActivity.binding
                hiddenBinding.relativeLayout4.setVisibility(8)
            }
            3 -> {
                val mainActivity: MainActivity = this.second as MainActivity
                // Close the native ad panel; first says whether closing was requested, second is
                // the MainActivity.
                val closeRequested: Ref.BooleanRef = blurView as Ref.BooleanRef
                val mainActivityBinding: ReadingLayoutBinding = mainActivity.binding
                // The panel is hidden before the try, so it stays hidden even when the ad teardown
                // throws, since any exception there is swallowed.
                mainActivityBinding.relativeLayout8.setVisibility(8)
                try {
                    if (!MainActivity.isPremium) {
                        if (mainActivity.nativeAd != null) {
                            val adBinding: ReadingLayoutBinding = mainActivity.binding
                            adBinding.templateView.nativeAdView.destroy()
                        }
                        // nativeAdClosed stops onNativeAdClosed from running twice; the ad
                        // reference is cleared only on that first close.
                        if (!mainActivity.nativeAdClosed && closeRequested.element) {
                            mainActivity.nativeAdClosed = true
                            mainActivity.onNativeAdClosed()
                            mainActivity.nativeAd = null
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            2 -> {
                // Same share sequence as action 7, for a CaraDariaTarotResult whose imageView4
                // plays the animation.
                val result: CaraDariaTarotResult = this.first as CaraDariaTarotResult
                val animation: Animation = this.second as Animation
                result.getString(2131886411)
                result.getString(2131886412)
                val resultBinding: MenuPanelBinding = result.binding!!
                resultBinding.imageView4.startAnimation(animation)
                val mainActivity: MainActivity = result.activity as MainActivity
                val shareActivity: MainActivity = result.activity as MainActivity
                shareActivity.getStringByName("shareres")
                mainActivity.shareApp()
            }
            1 -> {
                // One-card form of action 6: only the first dealt index is read, and the icon uses
                // the named speak and speak-stop drawables.
                val speaking: Ref.BooleanRef = blurView as Ref.BooleanRef
                val result: CaraDariaTarotResult = this.second as CaraDariaTarotResult
                if (!speaking.element) {
                    val resultBinding: MenuPanelBinding = result.binding!!
                    resultBinding.imageView3.setImageResource(R.drawable.ic_speak_stop)
                    val mainActivity: MainActivity = result.activity as MainActivity
                    val title = (result.activity as MainActivity).getStringByName("card" + selectedCards[0] + "title")
                    val text = title + ". " + Html.fromHtml((result.activity as MainActivity).getStringByName("card" + selectedCards[0]))
                    val textToSpeech: TextToSpeech = mainActivity.textToSpeech as TextToSpeech
                    textToSpeech.speak(text, 0, null, "")
                } else {
                    val resultBinding: MenuPanelBinding = result.binding!!
                    resultBinding.imageView3.setImageResource(R.drawable.ic_speak)
                    val mainActivity: MainActivity = result.activity as MainActivity
                    mainActivity.resetTextToSpeech()
                }
                speaking.element = speaking.element xor true
            }
            0 -> {
                // Article audio button with three states: audioReady true means playing and
                // pauses, an existing player resumes, and no player yet starts resolving and
                // fetching the files.
                val article: Article = blurView as Article
                val mainActivity: MainActivity = this.second as MainActivity
                if (article.audioReady) {
                    val articleBinding: ArticleBinding = article.binding!!
                    articleBinding.playButton.setImageResource(2131230984)
                    article.audioReady = false
                    article.mediaPlayer?.pause()
                    // Pause the background session too and remember where it stopped
                    val volumeController: VolumeController? = VolumeController.instance
                    if (volumeController != null) {
                        val audioSession: AudioSession? = volumeController.session as AudioSession?
                        if (audioSession != null) {
                            val sessionPlayer: MediaPlayer? = audioSession.currentPlayer
                            var pausedAt = 0
                            // The session position is read only when a player exists and is
                            // prepared; pausedAt stays 0 otherwise, and also when that player was
                            // not playing or reading it threw.
                            if (sessionPlayer != null && audioSession.prepared) {
                                try {
                                    audioSession.position = sessionPlayer.currentPosition
                                    val currentPlayer: MediaPlayer? = audioSession.currentPlayer
                                    if (currentPlayer != null && currentPlayer.isPlaying) {
                                        audioSession.cancelUpdates()
                                        audioSession.currentPlayer!!.pause()
                                        if (audioSession.audioListener != null) {
                                            // State 4 is written only when an audio listener is
                                            // attached; the resume branch checks for the same
                                            // value before dispatching.
                                            VolumeController.instance!!.state = 4
                                        }
                                        pausedAt = audioSession.position
                                    } else {
                                        pausedAt = 0
                                    }
                                } catch (e: Exception) {
                                    pausedAt = 0
                                }
                            }
                            // Written even when nothing was paused, so an earlier stored position
                            // is replaced by 0.
                            volumeController.position = pausedAt
                        }
                    }
                } else if (article.mediaPlayer != null) {
                    val articleBinding: ArticleBinding = article.binding!!
                    articleBinding.playButton.setImageResource(2131230983)
                    article.audioReady = true
                    article.mediaPlayer?.start()
                    val requireContext2: Context = article.requireContext()
                    if (requireContext2.applicationContext != null) {
                        val volumeController: VolumeController? = VolumeController.instance
                        // Only a controller left in state 4 with a live session is resumed, on a
                        // new thread running DispatchRunnable with argument 2.
                        if (volumeController != null && volumeController.state == 4 &&
                            VolumeController.instance!!.session as AudioSession? != null) {
                            Thread(DispatchRunnable(requireContext2, 2)).start()
                        }
                    }
                } else {
                    // No player yet: the icon is cleared while the music and narration file names
                    // are worked out from the current article.
                    val articleBinding: ArticleBinding = article.binding!!
                    val imageView2: ImageView = articleBinding.playButton
                    imageView2.setImageDrawable(null)
                    val musicFile: String
                    if (MainActivity.currentArticle!!.musicUrl.length == 0) {
                        musicFile = ""
                    } else {
                        val gBase3: ItemInfo = MainActivity.currentArticle!!
                        // The name is the text after the last slash, so a musicUrl ending in
                        // "/tracks/rain.mp3" gives "rain.mp3"; a non-empty musicUrl must therefore
                        // end with a name after a slash.
                        musicFile = gBase3.musicUrl.substringAfterLast('/', "").takeIf { it.isNotEmpty() }!!
                    }
                    val gBase2: ItemInfo = MainActivity.currentArticle!!
                    val musicUrl: String = gBase2.musicUrl
                    val list: MutableList<String> =
                        mutableListOf(
                            "es",
                            "pt", "fr",
                            "de", "it",
                            "en", "pl"
                        )
                    // Narration falls back to English unless the device language is one of the
                    // seven listed; a device set to Japanese ("ja") fills "(lang)" with "en".
                    var locale = Locale.getDefault().language
                    if (!list.contains(locale)) {
                        locale = "en"
                    }
                    // The voice template must be non-null; each literal "(lang)" in it is
                    // replaced, matching case-sensitively.
                    val narrationUrl: String = MainActivity.currentArticle!!.voice!!.replace("(lang)", locale, false)
                    val narrationFile: String = narrationUrl.substringAfterLast('/', "").takeIf { it.isNotEmpty() }!!
                    // Names are appended to the article's own list each time this branch runs; the
                    // music name only when the article has a music URL, the narration name always.
                    val urlList: MutableList<String> = article.musicFiles
                    if (musicFile.length > 0) {
                        urlList.add(musicFile)
                    }
                    urlList.add(narrationFile)
                    // Playback starts at once only when both files are already under
                    // filesDir/musica; the header image then fades in and is made visible.
                    if (File(article.requireContext().filesDir, "musica/" + musicFile).exists() &&
                        File(article.requireContext().filesDir, "musica/" + narrationFile).exists()) {
                        Article.tryStartPlayback(
                            article,
                            musicFile,
                            narrationFile
                        )
                        val articleBinding5: ArticleBinding = article.binding!!
                        val animation: Animation = AnimationUtils.loadAnimation(
                            article.requireContext(),
                            R.anim.fade_in
                        )
                        articleBinding5.headerImage.startAnimation(animation)
                        val articleBinding6: ArticleBinding = article.binding!!
                        articleBinding6.headerImage.visibility = View.VISIBLE
                    } else {
                        val loadingBinding: ArticleBinding = article.binding!!
                        loadingBinding.loadingView.show()
                        // Download whichever of the two files is still missing
                        if (!File(article.requireContext().filesDir, "musica/" + musicFile).exists()) {
                            val context: Context = article.requireContext()
                            mainActivity.downloadFile(
                                context, musicUrl, musicFile, DownloadCallback(2),
                                DownloadCompleteCallback(
                                    article,
                                    mainActivity, musicFile,
                                    narrationFile, 1
                                ),
                                DownloadCallback(0)
                            )
                        }
                        if (!File(article.requireContext().filesDir, "musica/" + narrationFile).exists()) {
                            val context: Context = article.requireContext()
                            mainActivity.downloadFile(
                                context, narrationUrl, narrationFile, DownloadCallback(2),
                                DownloadCompleteCallback(
                                    article,
                                    mainActivity, narrationFile,
                                    musicFile, 0
                                ),
                                DownloadCallback(1)
                            )
                        }
                    }
                }
            }
            else -> {
                // Default share path for a SinoTarotResult: its action image plays the animation,
                // then shareApp runs on the hosting MainActivity.
                val result: SinoTarotResult = blurView as SinoTarotResult
                val animation: Animation = this.second as Animation
                val resultBinding: StarsPanelBinding = result.sinoResultBinding!!
                resultBinding.actionImage.startAnimation(animation)
                result.getString(2131886411)
                result.getString(2131886412)
                val mainActivity: MainActivity = result.activity as MainActivity
                val shareActivity: MainActivity = result.activity as MainActivity
                shareActivity.getStringByName("shareres")
                mainActivity.shareApp()
            }
        }

    }
}
