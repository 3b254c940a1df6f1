package app.binding;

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
import galmevo.tarotspread.tarotanimals.RotateLoading;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ReadingLayoutBinding {
  public final RelativeLayout root;
  public final LinearLayout answer1;
  public final RelativeLayout answer1C;
  public final TextView answer1Error;
  public final RelativeLayout answer1Text;
  public final Button answer2;
  public final LinearLayout answer2C;
  public final RelativeLayout answer2C3;
  public final TextView answer2Error;
  public final RelativeLayout answer2Text;
  public final Button answer3;
  public final RelativeLayout answer3C;
  public final LinearLayout answer3C1;
  public final RelativeLayout answer3T;
  public final LinearLayout answerCarousel1;
  public final LinearLayout contentLayout;
  public final RotateLoading distributionProgress;
  public final LinearLayout fileLayout;
  public final BlurView footerText;
  public final TextView fortune;
  public final TextView fortuneDistribution;
  public final Button friendShare;
  public final Button moreCards;
  public final TextView navigTitle;
  public final SnowfallView reading1SnowfallView;
  public final RelativeLayout readingAds;
  public final LinearLayout readingButtons;
  public final TextView readingCardsLegenda;
  public final Button readingCloud;
  public final Button readingDetailed;
  public final Button readingVideoStart;
  public final ImageView reliableReadingImage;
  public final ImageView reliableReadingImage2;
  public final ImageView reliableReadingImage3;
  public final RelativeLayout reliableReadingLayout;
  public final LinearLayout reliableReadingWay3;
  public final TextView result012TextView;
  public final RotateLoading rotateLoading2;
  public final TemplateView templateView;
  public final TextView textView10;
  public final TextView textView17;
  public final ParallaxImageView topImage1Readings1;
  public final ParallaxImageView topImageOtherReadings1;
  public final TextView tvTimer;
  public final LinearLayout videoLayout;
  public final ImageView videoViewReleasedImage1;
  public final RotateLoading progress1Animal;
  public final RotateLoading progress2Animal;
  public final CardView resultImage0;
  public final CardView resultImage1;
  public final CardView resultImage12;
  public final CardView resultImage2;
  public final TextView tvCard1;
  public final TextView tvCard2;
  public final CardView resultInVideoImage1;
  public final CardView resultInVideoImage2;
  public final LinearLayout resultInVideoLayout;
  public final RelativeLayout resultInVideoOten;
  public final ImageButton resultButtonShare;
  public final ImageButton resultImage13;
  public final ImageButton resultImage23;
  public final ImageButton resultImageInVideoButton1;
  public final ImageButton resultImageInVideoButton2;
  public final AnimatedStarsView resultStars;
  public final AnimatedStarsView resultStars2;
  public final TextView resultText;
  public final LinearLayout scrollView;
  public final TextView textView21;
  public final KonfettiView viewKonfetti;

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
    this.answer1 = linearLayout1;
    this.answer1C = relativeLayout2;
    this.answer1Error = textView1;
    this.answer1Text = relativeLayout3;
    this.answer2 = button1;
    this.answer2C = linearLayout2;
    this.answer2C3 = relativeLayout4;
    this.answer2Error = textView2;
    this.answer2Text = relativeLayout5;
    this.answer3 = button2;
    this.answer3C = relativeLayout6;
    this.answer3C1 = linearLayout3;
    this.answer3T = relativeLayout7;
    this.answerCarousel1 = linearLayout4;
    this.contentLayout = linearLayout5;
    this.distributionProgress = rotateLoading1;
    this.fileLayout = linearLayout6;
    this.footerText = blurView;
    this.fortune = textView3;
    this.fortuneDistribution = textView4;
    this.friendShare = button3;
    this.moreCards = button4;
    this.navigTitle = textView5;
    this.reading1SnowfallView = snowfallView;
    this.readingAds = relativeLayout8;
    this.readingButtons = linearLayout7;
    this.readingCardsLegenda = textView6;
    this.readingCloud = button5;
    this.readingDetailed = button6;
    this.readingVideoStart = button7;
    this.reliableReadingImage = imageView1;
    this.reliableReadingImage2 = imageView2;
    this.reliableReadingImage3 = imageView3;
    this.reliableReadingLayout = relativeLayout9;
    this.reliableReadingWay3 = linearLayout8;
    this.result012TextView = textView7;
    this.rotateLoading2 = rotateLoading2;
    this.templateView = templateView;
    this.textView10 = textView8;
    this.textView17 = textView9;
    this.topImage1Readings1 = parallaxImageView1;
    this.topImageOtherReadings1 = parallaxImageView2;
    this.tvTimer = textView10;
    this.videoLayout = linearLayout9;
    this.videoViewReleasedImage1 = imageView4;
    this.progress1Animal = rotateLoading3;
    this.progress2Animal = rotateLoading4;
    this.resultImage0 = cardView1;
    this.resultImage1 = cardView2;
    this.resultImage12 = cardView3;
    this.resultImage2 = cardView4;
    this.tvCard1 = textView11;
    this.tvCard2 = textView12;
    this.resultInVideoImage1 = cardView5;
    this.resultInVideoImage2 = cardView6;
    this.resultInVideoLayout = linearLayout10;
    this.resultInVideoOten = relativeLayout10;
    this.resultButtonShare = imageButton1;
    this.resultImage13 = imageButton2;
    this.resultImage23 = imageButton3;
    this.resultImageInVideoButton1 = imageButton4;
    this.resultImageInVideoButton2 = imageButton5;
    this.resultStars = animatedStarsView1;
    this.resultStars2 = animatedStarsView2;
    this.resultText = textView13;
    this.scrollView = linearLayout11;
    this.textView21 = textView14;
    this.viewKonfetti = konfettiView;
  }
}
