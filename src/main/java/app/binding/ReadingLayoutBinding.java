/*
 * Binds an already inflated view tree to typed view references: 69 final fields plus two mutable
 * ones. bind looks up 68 children by id and hands them, with the root, positionally to the
 * constructor. The constructor's generic parameter names differ from the ids, so only argument
 * position decides which field a view ends in. loadingView and outgoingPanel are looked up
 * afterwards and assigned directly. No lookup is null-checked, so views absent from the tree leave
 * their fields null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.jetradarmobile.snowfall.SnowfallView;
import com.nvanbenschoten.motion.ParallaxImageView;
import com.sofakingforever.stars.AnimatedStarsView;

import galmevo.tarotspread.tarotanimals.BlurView;
import galmevo.tarotspread.tarotanimals.R;
import galmevo.tarotspread.tarotanimals.RotateLoading;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ReadingLayoutBinding {
  public final RelativeLayout root;
  public final LinearLayout linearLayout1;
  /**
   * bind passes answer1C and answer1Error in the second and third positions, so these two fields
   * match their ids.
   */
  public final RelativeLayout answer1C;
  public final TextView answer1Error;
  /**
   * Filled from id answer1Text, which must be a RelativeLayout.
   */
  public final RelativeLayout relativeLayout3;
  /**
   * Filled from id answer2; button2 comes from answer3.
   */
  public final Button button1;
  public final LinearLayout linearLayout2;
  public final RelativeLayout relativeLayout4;
  public final TextView answer2Error;
  public final RelativeLayout relativeLayout5;
  public final Button button2;
  public final RelativeLayout relativeLayout6;
  public final LinearLayout linearLayout3;
  public final RelativeLayout relativeLayout7;
  /**
   * Filled from id answerCarousel1.
   */
  public final LinearLayout linearLayout4;
  public final LinearLayout linearLayout5;
  /**
   * Filled from id distributionProgress.
   */
  public final RotateLoading rotateLoading1;
  public final LinearLayout linearLayout6;
  /**
   * Filled from id footerText, so that view must be a BlurView for the generic cast in bind to
   * succeed.
   */
  public final BlurView blurView;
  public final TextView fortune;
  /**
   * Filled from id fortuneDistribution.
   */
  public final TextView textView4;
  /**
   * button3 comes from friendShare and button4 from moreCards.
   */
  public final Button button3;
  public final Button button4;
  public final TextView navigTitle;
  public final SnowfallView reading1SnowfallView;
  /**
   * Filled from id readingAds.
   */
  public final RelativeLayout relativeLayout8;
  public final LinearLayout readingButtons;
  public final TextView readingCardsLegenda;
  /**
   * button5, button6 and button7 come from readingCloud, readingDetailed and readingVideoStart, in
   * that order.
   */
  public final Button button5;
  public final Button button6;
  public final Button button7;
  /**
   * imageView1 to imageView3 come from reliableReadingImage, reliableReadingImage2 and
   * reliableReadingImage3.
   */
  public final ImageView imageView1;
  public final ImageView imageView2;
  public final ImageView imageView3;
  public final RelativeLayout relativeLayout9;
  public final LinearLayout linearLayout8;
  public final TextView result012TextView;
  public final RotateLoading rotateLoading2;
  public final TemplateView templateView;
  /**
   * Filled from id textView10 through the constructor parameter textView8; the names differ
   * because parameter order does not follow the ids.
   */
  public final TextView textView10;
  /**
   * Filled from id textView17, not textView9.
   */
  public final TextView textView9;
  /**
   * Filled from id topImage1Readings1.
   */
  public final ParallaxImageView parallaxImageView1;
  public final ParallaxImageView topImageOtherReadings1;
  /**
   * Filled from id tvTimer through the parameter named textView10, which is distinct from the
   * field textView10 above.
   */
  public final TextView tvTimer;
  public final LinearLayout linearLayout9;
  /**
   * Filled from id videoViewReleasedImage1.
   */
  public final ImageView imageView4;
  /**
   * rotateLoading3 and rotateLoading4 come from progress1Animal and progress2Animal.
   */
  public final RotateLoading rotateLoading3;
  public final RotateLoading rotateLoading4;
  public final CardView resultImage0;
  public final CardView resultImage1;
  /**
   * resultImage12 is the third CardView argument and resultImage2 the fourth, matching the order
   * of those ids in bind.
   */
  public final CardView resultImage12;
  public final CardView resultImage2;
  /**
   * textView11 and textView12 come from tvCard1 and tvCard2.
   */
  public final TextView textView11;
  public final TextView textView12;
  public final CardView resultInVideoImage1;
  public final CardView resultInVideoImage2;
  public final LinearLayout resultInVideoLayout;
  /**
   * Filled from id resultInVideoOten.
   */
  public final RelativeLayout relativeLayout10;
  /**
   * imageButton1 to imageButton5 come from resultButtonShare, resultImage13, resultImage23,
   * resultImageInVideoButton1 and resultImageInVideoButton2, so the resultImage ids are split
   * between CardView and ImageButton fields.
   */
  public final ImageButton imageButton1;
  public final ImageButton imageButton2;
  public final ImageButton imageButton3;
  public final ImageButton imageButton4;
  public final ImageButton imageButton5;
  public final AnimatedStarsView resultStars;
  public final AnimatedStarsView resultStars2;
  /**
   * Filled from id resultText.
   */
  public final TextView textView13;
  /**
   * Filled from id scrollView, which must be a LinearLayout here.
   */
  public final LinearLayout linearLayout11;
  /**
   * Filled from id textView21 through the parameter textView14.
   */
  public final TextView textView21;
  public final KonfettiView viewKonfetti;

  /**
   * Assigns each parameter to the field at the same position and checks nothing, so a direct call
   * must supply views in the same order bind uses.
   */
  public ReadingLayoutBinding(RelativeLayout relativeLayout1, LinearLayout linearLayout1,
      RelativeLayout relativeLayout2, TextView textView1, RelativeLayout relativeLayout3,
      Button button1, LinearLayout linearLayout2, RelativeLayout relativeLayout4,
      TextView textView2, RelativeLayout relativeLayout5, Button button2,
      RelativeLayout relativeLayout6, LinearLayout linearLayout3, RelativeLayout relativeLayout7,
      LinearLayout linearLayout4, LinearLayout linearLayout5, RotateLoading rotateLoading1,
      LinearLayout linearLayout6, BlurView blurView, TextView textView3, TextView textView4,
      Button button3, Button button4, TextView textView5, SnowfallView snowfallView,
      RelativeLayout relativeLayout8, LinearLayout linearLayout7, TextView textView6,
      Button button5, Button button6, Button button7, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, RelativeLayout relativeLayout9, LinearLayout linearLayout8,
      TextView textView7, RotateLoading rotateLoading2, TemplateView templateView,
      TextView textView8, TextView textView9, ParallaxImageView parallaxImageView1,
      ParallaxImageView parallaxImageView2, TextView textView10, LinearLayout linearLayout9,
      ImageView imageView4, RotateLoading rotateLoading3, RotateLoading rotateLoading4,
      CardView cardView1, CardView cardView2, CardView cardView3, CardView cardView4,
      TextView textView11, TextView textView12, CardView cardView5, CardView cardView6,
      LinearLayout linearLayout10, RelativeLayout relativeLayout10, ImageButton imageButton1,
      ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4,
      ImageButton imageButton5, AnimatedStarsView animatedStarsView1,
      AnimatedStarsView animatedStarsView2, TextView textView13, LinearLayout linearLayout11,
      TextView textView14, KonfettiView konfettiView) {
    this.root = relativeLayout1;
    this.linearLayout1 = linearLayout1;
    this.answer1C = relativeLayout2;
    this.answer1Error = textView1;
    this.relativeLayout3 = relativeLayout3;
    this.button1 = button1;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout4 = relativeLayout4;
    this.answer2Error = textView2;
    this.relativeLayout5 = relativeLayout5;
    this.button2 = button2;
    this.relativeLayout6 = relativeLayout6;
    this.linearLayout3 = linearLayout3;
    this.relativeLayout7 = relativeLayout7;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.rotateLoading1 = rotateLoading1;
    this.linearLayout6 = linearLayout6;
    this.blurView = blurView;
    this.fortune = textView3;
    this.textView4 = textView4;
    this.button3 = button3;
    this.button4 = button4;
    this.navigTitle = textView5;
    this.reading1SnowfallView = snowfallView;
    this.relativeLayout8 = relativeLayout8;
    this.readingButtons = linearLayout7;
    this.readingCardsLegenda = textView6;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.relativeLayout9 = relativeLayout9;
    this.linearLayout8 = linearLayout8;
    this.result012TextView = textView7;
    this.rotateLoading2 = rotateLoading2;
    this.templateView = templateView;
    this.textView10 = textView8;
    this.textView9 = textView9;
    this.parallaxImageView1 = parallaxImageView1;
    this.topImageOtherReadings1 = parallaxImageView2;
    this.tvTimer = textView10;
    this.linearLayout9 = linearLayout9;
    this.imageView4 = imageView4;
    this.rotateLoading3 = rotateLoading3;
    this.rotateLoading4 = rotateLoading4;
    this.resultImage0 = cardView1;
    this.resultImage1 = cardView2;
    this.resultImage12 = cardView3;
    this.resultImage2 = cardView4;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.resultInVideoImage1 = cardView5;
    this.resultInVideoImage2 = cardView6;
    this.resultInVideoLayout = linearLayout10;
    this.relativeLayout10 = relativeLayout10;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.resultStars = animatedStarsView1;
    this.resultStars2 = animatedStarsView2;
    this.textView13 = textView13;
    this.linearLayout11 = linearLayout11;
    this.textView21 = textView14;
    this.viewKonfetti = konfettiView;
  }

  /**
   * Not final and not a constructor argument: bind sets it after construction, so a binding made
   * by calling the constructor directly keeps it null until someone assigns it.
   */
  public View loadingView;
  /**
   * Set by bind right after loadingView, with the same null default.
   */
  public View outgoingPanel;

  /**
   * root must be a RelativeLayout; the tree is searched as given, with no inflation here.
   */
  public static ReadingLayoutBinding bind(View root) {
    // Argument order is the only link between ids and fields; inserting or removing one lookup
    // shifts every later view into another parameter, and the generic casts catch that only where
    // the types differ.
    ReadingLayoutBinding binding = new ReadingLayoutBinding((RelativeLayout) root,
        root.findViewById(R.id.answer1),
        root.findViewById(R.id.answer1C),
        root.findViewById(R.id.answer1Error),
        root.findViewById(R.id.answer1Text),
        root.findViewById(R.id.answer2),
        root.findViewById(R.id.answer2C),
        root.findViewById(R.id.answer2C3),
        root.findViewById(R.id.answer2Error),
        root.findViewById(R.id.answer2Text),
        root.findViewById(R.id.answer3),
        root.findViewById(R.id.answer3C),
        root.findViewById(R.id.answer3C1),
        root.findViewById(R.id.answer3T),
        root.findViewById(R.id.answerCarousel1),
        root.findViewById(R.id.contentLayout),
        root.findViewById(R.id.distributionProgress),
        root.findViewById(R.id.fileLayout),
        root.findViewById(R.id.footerText),
        root.findViewById(R.id.fortune),
        root.findViewById(R.id.fortuneDistribution),
        root.findViewById(R.id.friendShare),
        root.findViewById(R.id.moreCards),
        root.findViewById(R.id.navigTitle),
        root.findViewById(R.id.reading1SnowfallView),
        root.findViewById(R.id.readingAds),
        root.findViewById(R.id.readingButtons),
        root.findViewById(R.id.readingCardsLegenda),
        root.findViewById(R.id.readingCloud),
        root.findViewById(R.id.readingDetailed),
        root.findViewById(R.id.readingVideoStart),
        root.findViewById(R.id.reliableReadingImage),
        root.findViewById(R.id.reliableReadingImage2),
        root.findViewById(R.id.reliableReadingImage3),
        root.findViewById(R.id.reliableReadingLayout),
        root.findViewById(R.id.reliableReadingWay3),
        root.findViewById(R.id.result012TextView),
        root.findViewById(R.id.rotateLoading2),
        root.findViewById(R.id.templateView),
        root.findViewById(R.id.textView10),
        root.findViewById(R.id.textView17),
        root.findViewById(R.id.topImage1Readings1),
        root.findViewById(R.id.topImageOtherReadings1),
        root.findViewById(R.id.tvTimer),
        root.findViewById(R.id.videoLayout),
        root.findViewById(R.id.videoViewReleasedImage1),
        root.findViewById(R.id.progress1Animal),
        root.findViewById(R.id.progress2Animal),
        root.findViewById(R.id.resultImage0),
        root.findViewById(R.id.resultImage1),
        root.findViewById(R.id.resultImage12),
        root.findViewById(R.id.resultImage2),
        root.findViewById(R.id.tvCard1),
        root.findViewById(R.id.tvCard2),
        root.findViewById(R.id.resultInVideoImage1),
        root.findViewById(R.id.resultInVideoImage2),
        root.findViewById(R.id.resultInVideoLayout),
        root.findViewById(R.id.resultInVideoOten),
        root.findViewById(R.id.resultButtonShare),
        root.findViewById(R.id.resultImage13),
        root.findViewById(R.id.resultImage23),
        root.findViewById(R.id.resultImageInVideoButton1),
        root.findViewById(R.id.resultImageInVideoButton2),
        root.findViewById(R.id.resultStars),
        root.findViewById(R.id.resultStars2),
        root.findViewById(R.id.resultText),
        root.findViewById(R.id.scrollView),
        root.findViewById(R.id.textView21),
        root.findViewById(R.id.viewKonfetti));
    // findViewById yields a plain View here, so no widget type is required; the field stays null
    // if the id is absent.
    binding.loadingView = root.findViewById(R.id.loadingView);
    binding.outgoingPanel = root.findViewById(R.id.outgoingPanel);
    return binding;
  }
}
