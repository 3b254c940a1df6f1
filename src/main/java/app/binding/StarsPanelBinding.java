/*
 * Inflates one result layout and wraps its root and ten child views in an immutable holder.
 * inflate feeds the ids to the constructor in order without null checks, so a missing id leaves a
 * null field and a view of the wrong class throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sofakingforever.stars.AnimatedStarsView;
import galmevo.tarotspread.tarotanimals.R;

public final class StarsPanelBinding {
  public final RelativeLayout root;
  public final ImageView cardImage1;
  public final ImageView cardImage2;
  public final ImageView cardImage3;
  public final ImageView actionImage;
  /**
   * Filled from id firstStarsView, the only AnimatedStarsView lookup.
   */
  public final AnimatedStarsView starsView;
  public final TextView cardTitle1;
  /**
   * Filled from id textView22, which must be a Button, while textView19, textView23 and textView24
   * fill the TextView title fields.
   */
  public final Button overlayButton;
  public final TextView cardTitle2;
  public final TextView cardTitle3;
  /**
   * Filled from id textView25.
   */
  public final TextView resultText;

  public StarsPanelBinding(RelativeLayout root, ImageView firstStars, ImageView firstStarsDone1,
      ImageView firstStarsImage, ImageView firstStarsImage2,
      AnimatedStarsView firstStarsView, TextView textView19, Button textView22,
      TextView textView23, TextView textView24, TextView textView25) {
    this.root = root;
    this.cardImage1 = firstStars;
    this.cardImage2 = firstStarsDone1;
    this.cardImage3 = firstStarsImage;
    this.actionImage = firstStarsImage2;
    this.starsView = firstStarsView;
    this.cardTitle1 = textView19;
    this.overlayButton = textView22;
    this.cardTitle2 = textView23;
    this.cardTitle3 = textView24;
    this.resultText = textView25;
  }

  public static StarsPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    View v = inflater.inflate(R.layout.fragment_sino_tarot_result, parent, attach);
    return new StarsPanelBinding((RelativeLayout) v, v.findViewById(R.id.firstStars),
        v.findViewById(R.id.firstStarsDone1), v.findViewById(R.id.firstStarsImage),
        v.findViewById(R.id.firstStarsImage2), v.findViewById(R.id.firstStarsView),
        v.findViewById(R.id.textView19), v.findViewById(R.id.textView22),
        v.findViewById(R.id.textView23), v.findViewById(R.id.textView24),
        v.findViewById(R.id.textView25));
  }
}
