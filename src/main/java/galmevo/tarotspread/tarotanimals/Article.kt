/*
 * Shows the article held in MainActivity.currentArticle. It renders the article's image three
 * ways, wraps its HTML body in a styled WebView, lists up to three further articles, and, unless
 * the user has already rated, offers a five-button rating row. Audio starts only through
 * tryStartPlayback: once every file named in musicFiles exists under filesDir/musica, it starts
 * looping background music through the shared VolumeController instance and fades it in. Two
 * seconds later it opens the voice track in a MediaPlayer that drives the seek bar through
 * handler. onDestroyView releases the player, cancels pending callbacks and tears down the shared
 * controller.
 */
package galmevo.tarotspread.tarotanimals

import adapter.CardAdapter
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.tarot.ui.ArticleCompletionListener
import app.tarot.ui.ItemInfo
import app.tarot.ui.ArticleSeekListener
import app.tarot.ui.NoRedirectWebViewClient
import app.tarot.ui.ArticleRatingClickListener
import audio.VolumeController
import audioplayback.AudioPlaybackHelper
import audio.AudioSession
import media.Track
import app.base.DelayedPostRunnable
import app.tarot.ui.ScreenClickListener
import app.tarot.ui.VolumeFadeTask
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlin.jvm.internal.Ref
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.binding.ArticleBinding
import java.io.File

class Article : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below, including
     * posted callbacks, assumes the view still exists.
     */
    @JvmField var binding: ArticleBinding? = null
    /**
     * Set to true by tryStartPlayback once it actually starts audio.
     */
    @JvmField var audioReady = false
    @JvmField var playbackEnded = false
    /**
     * Holds the five rating buttons in order, so index i is the button for rating i + 1; it stays
     * null when the rating row is hidden.
     */
    private var optionButtons: ArrayList<ImageButton>? = null
    /**
     * Last rating chosen, 1 to 5; stays 0 until a rating button is pressed.
     */
    var selectedIndex = 0
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Assigned only in tryStartPlayback and initializeMediaPlayer, so reading it before playback
     * starts throws UninitializedPropertyAccessException.
     */
    lateinit var handler: Handler
    lateinit var updateSeekBar: DelayedPostRunnable
    /**
     * File names under filesDir/musica that must all exist before playback may start; an empty
     * list passes that check.
     */
    val musicFiles = arrayListOf<String>()
    /**
     * Background-music level taken from the article, and the target level of the fade in
     * applyVolume.
     */
    @JvmField var bgmVolume = 1f
    /**
     * Voice level, applied to both channels of mediaPlayer.
     */
    private var playerVolume = 1f
    /**
     * One-shot latch: tryStartPlayback clears it, so later calls on this fragment instance do
     * nothing.
     */
    private var canStart = true
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = ArticleBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    
    override fun onDestroyView() {
        // Each teardown step has its own try, so one failure cannot skip the rest. An example is
        // the handler access, which throws if playback never started.
        super.onDestroyView()
        binding = null
        try { mediaPlayer?.release() } catch (_: Exception) {}
        try { mediaPlayer = null } catch (_: Exception) {}
        try { handler.removeCallbacksAndMessages(null) } catch (_: Exception) {}
        try {
            // The session is released and the callback detached before the static instance is
            // cleared, so the next tryStartPlayback builds a fresh controller.
            VolumeController.stop()
            val controller = VolumeController.instance
            if (controller != null) {
                (controller.session as AudioSession?)?.release()
                VolumeController.instance!!.callback = null
            }
            VolumeController.instance = null
        } catch (_: Exception) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // currentArticle must be set before this fragment is shown; every !! on it throws
        // otherwise.
        val mainActivity = activity as MainActivity
        // A null or blank voice hides the whole audio section.
        if (MainActivity.currentArticle!!.voice.isNullOrBlank()) binding!!.audioLayout.visibility = View.GONE
        bgmVolume = MainActivity.currentArticle!!.musicVolume
        playerVolume = MainActivity.currentArticle!!.voiceVolume
        binding!!.titleText.text = MainActivity.currentArticle!!.title
        binding!!.audioIndicator.visibility = View.INVISIBLE
        binding!!.headerImage.visibility = View.INVISIBLE
        // audioButton works as back: it pops this fragment. On "artres" it shows the bottom
        // navigation again; on "resarts" it opens the articles list and clears the source.
        binding!!.audioButton.setOnClickListener {
            mainActivity.supportFragmentManager.popBackStack()
            if (MainActivity.navigationSource == "artres") {
                mainActivity.bottomNav.visibility = View.VISIBLE
            }
            if (MainActivity.navigationSource == "resarts") {
                mainActivity.replaceFragment(articles())
                MainActivity.navigationSource = ""
            }
        }
        binding!!.playButton.setOnClickListener(ScreenClickListener(mainActivity, this, 0))
        binding!!.contentLayout.visibility = View.GONE
        val file_name = MainActivity.currentArticle!!.imageUrl

        // The same image is loaded three times: center-cropped with blur radius 15 and sampling 3
        // for the 0.7-alpha background, blur 20 with sampling 2 for the header, and unblurred for
        // the article image.
        Glide.with(requireView()).load(file_name)
            .dontAnimate()
            .apply(RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), jp.wasabeef.glide.transformations.BlurTransformation(15, 3)))
            .into(binding!!.backgroundImage)
        binding!!.backgroundImage.alpha = 0.7f
        Glide.with(requireView()).load(file_name)
            .dontAnimate()
            .apply(RequestOptions().transform(jp.wasabeef.glide.transformations.BlurTransformation(20, 2)))
            .into(binding!!.headerImage)
        Glide.with(requireContext()).load(file_name)
            .dontAnimate()
            .into(binding!!.articleImage)
        binding!!.contentLayout.visibility = View.VISIBLE
        // The page background is transparent over the blurred image, and focus is blocked on the
        // WebView and its descendants.
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.allowFileAccess = true
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.setBackgroundColor(0x00000000)
        binding!!.webView.isHorizontalScrollBarEnabled = false
        binding!!.webView.isVerticalScrollBarEnabled = false
        binding!!.webView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        binding!!.webView.isFocusable = false
        binding!!.webView.isFocusableInTouchMode = false
        binding!!.webView.webViewClient = NoRedirectWebViewClient()

        // HTML para definir a cor de fundo como transparente
        val customHtmlString = """
            <html>
            <head>
                <style>
                    body {
                        background-color: transparent;
                        color: white;
                        margin: 0;
                        padding: 10px;
                        font-family: Arial, sans-serif;
                        -webkit-user-select: none; /* Safari */
                        -moz-user-select: none;    /* Firefox */
                        -ms-user-select: none;     /* Internet Explorer/Edge */
                        user-select: none;
                    }
                    .container {
                        font-family: Arial, sans-serif;
                    }
                    h1, h2, h3 {
                        color: white;
                    }
                    p {
                        color: white;
                    }
                </style>
            </head>
            <body>
                ${MainActivity.currentArticle!!.content}
            </body>
            </html>
        """.trimIndent()

        // Carregar HTML no WebView
        binding!!.webView.loadDataWithBaseURL(null, customHtmlString, "text/html", "UTF-8", null)
        // Marks this screen as the source, so the back button above takes its "artres" branch.
        MainActivity.navigationSource = "artres"
        val artigosList = ArrayList<ItemInfo>()
        // This is -1 when no article shares the current id; artIndex + 1 then picks the first
        // article.
        val artIndex = MainActivity.articles.indexOf(MainActivity.articles.find { it.id == MainActivity.currentArticle!!.id })
        // Sem artigo seguinte, escolhe um outro artigo ao acaso
        try {
            // For example, with 10 articles and the current one at index 8, index 9 is added.
            // Indexes 10 and 11 throw, so each of those slots falls back to a random other
            // article.
            artigosList.add(MainActivity.articles[artIndex + 1])
        } catch (e: Exception) {
            try {
                // The current article and any article already picked are excluded; if none remain,
                // the slot stays empty and the list holds fewer than three.
                val remaining = MainActivity.articles.filter { it.id != MainActivity.currentArticle!!.id && !artigosList.contains(it) }
                if (remaining.isNotEmpty()) {
                    artigosList.add(remaining.random())
                }
            } catch (_: Exception) {}
        }
        try {
            artigosList.add(MainActivity.articles[artIndex + 2])
        } catch (e: Exception) {
            try {
                val remaining = MainActivity.articles.filter { it.id != MainActivity.currentArticle!!.id && !artigosList.contains(it) }
                if (remaining.isNotEmpty()) {
                    artigosList.add(remaining.random())
                }
            } catch (_: Exception) {}
        }
        try {
            artigosList.add(MainActivity.articles[artIndex + 3])
        } catch (e: Exception) {
            try {
                val remaining = MainActivity.articles.filter { it.id != MainActivity.currentArticle!!.id && !artigosList.contains(it) }
                if (remaining.isNotEmpty()) {
                    artigosList.add(remaining.random())
                }
            } catch (_: Exception) {}
        }
        binding!!.recyclerView.layoutManager = GridLayoutManager(context, 1)
        // When the context is null, no adapter is created and the ?. call below is skipped.
        val cardadapter = context?.let { CardAdapter(it, (activity as MainActivity), artigosList) }
        binding!!.recyclerView.adapter = cardadapter
        cardadapter?.c()

        // A stored rating value of exactly 1 hides the rating row.
        if (mainActivity.getRatedValue() == 1F) {
            binding!!.ratingLayout.visibility = View.GONE
        } else {
            binding!!.button1.setOnClickListener { v1 -> selectButton(1) }
            binding!!.button2.setOnClickListener { v2 -> selectButton(2) }
            binding!!.button3.setOnClickListener { v3 -> selectButton(3) }
            binding!!.button4.setOnClickListener { v4 -> selectButton(4) }
            binding!!.button5.setOnClickListener { v5 -> selectButton(5) }
            optionButtons = ArrayList()
            optionButtons = arrayListOf(binding!!.button1, binding!!.button2, binding!!.button3, binding!!.button4, binding!!.button5)

            binding!!.ratingLayout.visibility = View.VISIBLE
            // The action row and heart stay hidden until a rating is picked in selectButton.
            binding!!.ratingActions.visibility = View.GONE
            binding!!.heartButton.visibility = View.GONE
            // Runs ArticleRatingClickListener with the value 5, then shows the prompt again.
            binding!!.ratingActions.setOnClickListener { v -> ArticleRatingClickListener(this, 5).onClick(v); binding!!.ratingPrompt.visibility = View.VISIBLE }
        }

    }

    /**
     * position must be 1 to 5, and optionButtons must be set; that only happens on the branch that
     * also attaches these listeners.
     */
    fun selectButton(position: Int) {
        // Posted to the view's queue instead of being applied right away.
        binding!!.ratingPrompt.post { binding!!.ratingPrompt.visibility = View.INVISIBLE }
        binding!!.heartButton.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.coracao))
        binding!!.button1.setBackgroundResource(R.drawable.radio_button_uncolored)
        binding!!.button2.setBackgroundResource(R.drawable.radio_button_uncolored)
        binding!!.button3.setBackgroundResource(R.drawable.radio_button_uncolored)
        binding!!.button4.setBackgroundResource(R.drawable.radio_button_uncolored)
        binding!!.button5.setBackgroundResource(R.drawable.radio_button_uncolored)

        // Buttons 1 through position are coloured; for example, position 3 colours button1 to
        // button3, and the other two keep the uncoloured background set above.
        for (i in position - 1 downTo 0) {
            optionButtons!![i].setBackgroundResource(R.drawable.radio_button_colored)
        }

        binding!!.ratingActions.visibility = View.VISIBLE
        binding!!.heartButton.visibility = View.VISIBLE
        selectedIndex = position // Atualiza o índice do botão selecionado
        binding!!.heartButton.alpha = 1f
        // The listener is replaced on every selection and reads selectedIndex when clicked.
        binding!!.heartButton.setOnClickListener {
            // Copiar cartões
            val sb = StringBuilder()
            // Three content descriptions are joined by newlines, in an order fixed per rating; for
            // example, 2 gives button1, button4, button2. Any other value copies an empty string.
            when (selectedIndex) {
                1 -> {
                    sb.append(binding!!.button4.contentDescription).append(CLIPBOARD_SEPARATOR)
                    sb.append(binding!!.button5.contentDescription).append(CLIPBOARD_SEPARATOR)
                    sb.append(binding!!.button2.contentDescription)
                }
                2 -> {
                    sb.append(binding!!.button1.contentDescription).append(CLIPBOARD_SEPARATOR)
                    sb.append(binding!!.button4.contentDescription).append(CLIPBOARD_SEPARATOR)
                    sb.append(binding!!.button2.contentDescription)
                }
                3 -> {
                    sb.append(binding!!.button4.contentDescription).append(CLIPBOARD_SEPARATOR)
                    sb.append(binding!!.button5.contentDescription).append(CLIPBOARD_SEPARATOR)
                    sb.append(binding!!.button3.contentDescription)
                }
                4 -> {
                    sb.append(binding!!.button1.contentDescription).append(CLIPBOARD_SEPARATOR)
                    sb.append(binding!!.button4.contentDescription).append(CLIPBOARD_SEPARATOR)
                    sb.append(binding!!.button3.contentDescription)
                }
                5 -> {
                    sb.append(binding!!.button1.contentDescription).append(CLIPBOARD_SEPARATOR)
                    sb.append(binding!!.button2.contentDescription).append(CLIPBOARD_SEPARATOR)
                    sb.append(binding!!.button4.contentDescription)
                }
            }

            requireContext().copyToClipboard(sb.toString())
            Toast.makeText(requireContext(), context?.getString(R.string.descricao_copiada), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads the HTML exactly as given, without the style wrapper built in onViewCreated.
     */
    fun applyResponse(text: String) {
        binding!!.webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)
    }

    private fun initializeMediaPlayer(musicFileName: String) {
        // Inicia a SeekBar
        handler = Handler()
        binding!!.seekBar.setOnSeekBarChangeListener(ArticleSeekListener(this))

        val privateFile = File(requireContext().filesDir, "musica/${musicFileName}")
        val filePath = privateFile.absolutePath

        // Any earlier player is released before it is replaced.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer?.apply {
                setDataSource(filePath)
                setVolume(playerVolume, playerVolume)
                setOnCompletionListener(ArticleCompletionListener(this@Article))
                // prepare() is synchronous, so duration is known when the seek bar's max is set
                // just below.
                prepare()
                start()
                binding!!.seekBar.max = duration
                // Atualiza a posição da SeekBar periodicamente
                updateSeekBar = DelayedPostRunnable(this@Article, this@apply, 3)
                // The first seek-bar update runs 100 ms after start.
                handler.postDelayed(updateSeekBar, 100)
            }
        } catch (e : Exception) {
            // On failure the error is printed, and mediaPlayer stays assigned but not started.
            e.printStackTrace()
        }
    }
    /**
     * Sets the background level on the session and both of its players, then fades from 0 up to
     * that level.
     */
    private fun applyVolume() {
        try {
            val bgmVolume: Float = bgmVolume
            val controller = VolumeController.instance
            if (controller != null) {
                val session = controller.session as AudioSession
                session.volume = bgmVolume
                session.currentPlayer?.setVolume(bgmVolume, bgmVolume)
                session.nextPlayer?.setVolume(bgmVolume, bgmVolume)
            }

            fadeVolume(0f, this.bgmVolume)
        } catch (_: Exception) {
            // If any step throws, the method schedules itself again after 100 ms. One example is a
            // session that is not an AudioSession.
            Handler().postDelayed({ applyVolume() }, 100)
        }
    }

    companion object {

        /**
         * Separator between the descriptions copied to the clipboard.
         */
        const val CLIPBOARD_SEPARATOR = "\n"

        // Ajusta o volume de fundo em passos de 100 ms durante 3 segundos
        @JvmStatic
        fun fadeVolume(volume1: Float, volume2: Float) {
            // totalSteps = 3 * 1000 / 100 = 30, so fading from 0 to 0.9 rises by 0.03 per step.
            // The shared IntRef counts the steps VolumeFadeTask has taken, starting at 0.
            val handler = Handler(Looper.getMainLooper())
            val duration = 3f
            val totalSteps = (duration * 1000 / 100L).toInt()
            val volumeStep = (volume2 - volume1) / totalSteps
            val currentStep = Ref.IntRef()
            handler.post(VolumeFadeTask(currentStep, totalSteps, volume1, volumeStep, handler, volume2))
        }

        @JvmStatic
        fun retryLoad(counter: Ref.IntRef, article: Article) {
            if (counter.element < 3) article.applyResponse(MainActivity.currentArticle!!.content)
        }

        @JvmStatic
        fun tryStartPlayback(context: Article, selectedFilePath: String, filePath: String) {
            var allImagesExist = true

            for (imagePath in context.musicFiles) {
                val privateFile = File(context.requireContext().filesDir, "musica/$imagePath")
                // A missing file leaves canStart unchanged, so a later call can still start
                // playback.
                if (!privateFile.exists()) {
                    allImagesExist = false
                }
            }
            // Both the file check and the latch must pass; the latch is cleared first so the start
            // runs only once.
            if (allImagesExist && context.canStart) {
                context.canStart = false
                context.audioReady = true

                context.binding!!.seekBar.progress = 0
                val rotationAnimation = AnimationUtils.loadAnimation(context.requireContext(), R.anim.rotation)
                context.binding!!.audioIndicator.startAnimation(rotationAnimation)
                context.binding!!.audioIndicator.visibility = View.VISIBLE
                context.binding!!.playButton.setImageResource(R.drawable.ic_pause)

                // An existing controller instance is reused; otherwise a new one with mode 2
                // becomes the shared instance.
                if (VolumeController.instance == null) {
                    val controller = VolumeController()
                    controller.mode = 2
                    VolumeController.instance = controller
                }

                // A new helper is built on every start; it loops the background track and starts
                // on its own.
                val playbackHelper = AudioPlaybackHelper()
                if (playbackHelper.source == null) {
                    playbackHelper.source = Track()
                }
                val privateFile = File(context.requireContext().filesDir, "musica/$selectedFilePath")
                val promoSpotPath = privateFile.absolutePath
                playbackHelper.source?.path = promoSpotPath
                playbackHelper.autoStart = true
                playbackHelper.looping = true
                val appContext = context.requireContext()
                if (appContext.applicationContext != null) {
                    // play() runs on a separate thread, off the main thread.
                    Thread { playbackHelper.play(appContext) }.start()
                }
                context.applyVolume()
                // Replacing handler here means onDestroyView also cancels the delayed voice start
                // if the view goes away within two seconds.
                context.handler = Handler()
                context.handler.postDelayed({ context.initializeMediaPlayer(filePath) }, 2000)
            }
        }

    }
}

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The copied text also serves as the clip's label.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}
