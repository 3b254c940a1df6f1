package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.co.deanwild.flowtextview.FlowTextView;

public final class ReadingTextBinding {
  public final TextView answerShare;
  public final RelativeLayout fileLayout;
  public final LinearLayout fortuneTextLayout;
  public final LinearLayout homeLayout;
  public final Button homeReadingButtonShare;
  public final ImageView imageView6;
  public final ImageView imageView7;
  public final ImageView opredelenieTextImage1;
  public final ImageView opredelenieTextImage2;
  public final ScrollView scrollView3;
  public final ImageView imageView123Close;
  public final ImageButton readingTekstImage1;
  public final ImageButton readingTekstImage10;
  public final ImageButton readingTekstImage11;
  public final ImageButton readingTekstImage12;
  public final ImageButton readingTekstImage13;
  public final TextView resultTextError;
  public final FlowTextView textFlow;
  public final FlowTextView textFlow2;
  public final FlowTextView textFlow3;
  public final Button tvShareBitmap;
  public final TextView tvTextTitle1;
  public final TextView tvTextTitle2;
  public final TextView tvTextTitle3;

  public ReadingTextBinding(RelativeLayout root, TextView answerShare, RelativeLayout fileLayout,
      LinearLayout fortuneTextLayout, LinearLayout homeLayout, Button homeReadingButtonShare,
      ImageView imageView6, ImageView imageView7, ImageView opredelenieTextImage1,
      ImageView opredelenieTextImage2, ScrollView scrollView3, ImageView imageView123Close,
      ImageButton readingTekstImage1, ImageButton readingTekstImage10,
      ImageButton readingTekstImage11, ImageButton readingTekstImage12,
      ImageButton readingTekstImage13, TextView resultTextError, FlowTextView textFlow,
      FlowTextView textFlow2, FlowTextView textFlow3, Button tvShareBitmap, TextView tvTextTitle1,
      TextView tvTextTitle2, TextView tvTextTitle3) {
    this.answerShare = answerShare;
    this.fileLayout = fileLayout;
    this.fortuneTextLayout = fortuneTextLayout;
    this.homeLayout = homeLayout;
    this.homeReadingButtonShare = homeReadingButtonShare;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.opredelenieTextImage1 = opredelenieTextImage1;
    this.opredelenieTextImage2 = opredelenieTextImage2;
    this.scrollView3 = scrollView3;
    this.imageView123Close = imageView123Close;
    this.readingTekstImage1 = readingTekstImage1;
    this.readingTekstImage10 = readingTekstImage10;
    this.readingTekstImage11 = readingTekstImage11;
    this.readingTekstImage12 = readingTekstImage12;
    this.readingTekstImage13 = readingTekstImage13;
    this.resultTextError = resultTextError;
    this.textFlow = textFlow;
    this.textFlow2 = textFlow2;
    this.textFlow3 = textFlow3;
    this.tvShareBitmap = tvShareBitmap;
    this.tvTextTitle1 = tvTextTitle1;
    this.tvTextTitle2 = tvTextTitle2;
    this.tvTextTitle3 = tvTextTitle3;
  }
}
