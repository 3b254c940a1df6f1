/*
 * Inflates one result layout and wraps its root and 24 child views in an immutable holder whose
 * field names differ from the view ids. inflate passes the lookups positionally, so each field
 * receives the view whose id sits at the same position; for example ratingLayout gets
 * fortuneTextLayout and overlayButton gets tvShareBitmap. Nothing is null-checked, so a missing id
 * leaves its field null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.co.deanwild.flowtextview.FlowTextView;
import galmevo.tarotspread.tarotanimals.R;

public final class ReadingTextBinding {
  public final RelativeLayout root;
  public final TextView textView1;
  /**
   * Filled from id fileLayout, which must be a RelativeLayout.
   */
  public final RelativeLayout actionButton;
  public final LinearLayout ratingLayout;
  public final LinearLayout linearLayout2;
  public final Button ratingConfirmButton;
  /**
   * cardImage1 and cardImage2 come from imageView6 and imageView7, and cardImage3 from
   * opredelenieTextImage1.
   */
  public final ImageView cardImage1;
  public final ImageView cardImage2;
  public final ImageView cardImage3;
  /**
   * Filled from id opredelenieTextImage2.
   */
  public final ImageView speakButton;
  public final ScrollView scrollView;
  public final ImageView actionImage;
  /**
   * ratingButton1 to ratingButton5 come from readingTekstImage1, readingTekstImage10,
   * readingTekstImage11, readingTekstImage12 and readingTekstImage13, so the id suffixes are not
   * consecutive.
   */
  public final ImageButton ratingButton1;
  public final ImageButton ratingButton2;
  public final ImageButton ratingButton3;
  public final ImageButton ratingButton4;
  public final ImageButton ratingButton5;
  /**
   * Filled from id resultTextError.
   */
  public final TextView ratingConfirmText;
  /**
   * cardText1 to cardText3 come from textFlow, textFlow2 and textFlow3, each of which must be a
   * FlowTextView.
   */
  public final FlowTextView cardText1;
  public final FlowTextView cardText2;
  public final FlowTextView cardText3;
  /**
   * Filled from id tvShareBitmap, which must be a Button.
   */
  public final Button overlayButton;
  public final TextView cardTitle1;
  public final TextView cardTitle2;
  public final TextView cardTitle3;

  /**
   * Stores each argument in the field at the same position; parameter names follow the view ids,
   * not the field names.
   */
  public ReadingTextBinding(RelativeLayout root, TextView answerShare, RelativeLayout fileLayout,
      LinearLayout fortuneTextLayout, LinearLayout homeLayout, Button homeReadingButtonShare,
      ImageView imageView6, ImageView imageView7, ImageView opredelenieTextImage1,
      ImageView opredelenieTextImage2, ScrollView scrollView3, ImageView imageView123Close,
      ImageButton readingTekstImage1, ImageButton readingTekstImage10,
      ImageButton readingTekstImage11, ImageButton readingTekstImage12,
      ImageButton readingTekstImage13, TextView resultTextError, FlowTextView textFlow,
      FlowTextView textFlow2, FlowTextView textFlow3, Button tvShareBitmap, TextView tvTextTitle1,
      TextView tvTextTitle2, TextView tvTextTitle3) {
    this.root = root;
    this.textView1 = answerShare;
    this.actionButton = fileLayout;
    this.ratingLayout = fortuneTextLayout;
    this.linearLayout2 = homeLayout;
    this.ratingConfirmButton = homeReadingButtonShare;
    this.cardImage1 = imageView6;
    this.cardImage2 = imageView7;
    this.cardImage3 = opredelenieTextImage1;
    this.speakButton = opredelenieTextImage2;
    this.scrollView = scrollView3;
    this.actionImage = imageView123Close;
    this.ratingButton1 = readingTekstImage1;
    this.ratingButton2 = readingTekstImage10;
    this.ratingButton3 = readingTekstImage11;
    this.ratingButton4 = readingTekstImage12;
    this.ratingButton5 = readingTekstImage13;
    this.ratingConfirmText = resultTextError;
    this.cardText1 = textFlow;
    this.cardText2 = textFlow2;
    this.cardText3 = textFlow3;
    this.overlayButton = tvShareBitmap;
    this.cardTitle1 = tvTextTitle1;
    this.cardTitle2 = tvTextTitle2;
    this.cardTitle3 = tvTextTitle3;
  }

  /**
   * With attach true, inflate returns parent, and the RelativeLayout cast and all lookups then
   * apply to parent instead of the new layout.
   */
  public static ReadingTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    View v = inflater.inflate(R.layout.fragment_result, parent, attach);
    return new ReadingTextBinding((RelativeLayout) v, v.findViewById(R.id.answerShare),
        v.findViewById(R.id.fileLayout), v.findViewById(R.id.fortuneTextLayout),
        v.findViewById(R.id.homeLayout), v.findViewById(R.id.homeReadingButtonShare),
        v.findViewById(R.id.imageView6), v.findViewById(R.id.imageView7),
        v.findViewById(R.id.opredelenieTextImage1), v.findViewById(R.id.opredelenieTextImage2),
        v.findViewById(R.id.scrollView3), v.findViewById(R.id.imageView123Close),
        v.findViewById(R.id.readingTekstImage1), v.findViewById(R.id.readingTekstImage10),
        v.findViewById(R.id.readingTekstImage11), v.findViewById(R.id.readingTekstImage12),
        v.findViewById(R.id.readingTekstImage13), v.findViewById(R.id.resultTextError),
        v.findViewById(R.id.textFlow), v.findViewById(R.id.textFlow2), v.findViewById(R.id.textFlow3),
        v.findViewById(R.id.tvShareBitmap), v.findViewById(R.id.tvTextTitle1),
        v.findViewById(R.id.tvTextTitle2), v.findViewById(R.id.tvTextTitle3));
  }
}
