package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sofakingforever.stars.AnimatedStarsView;

public final class StarsPanelBinding {
  public final ImageView firstStars;
  public final ImageView firstStarsDone1;
  public final ImageView firstStarsImage;
  public final ImageView firstStarsImage2;
  public final AnimatedStarsView firstStarsView;
  public final TextView textView19;
  public final Button textView22;
  public final TextView textView23;
  public final TextView textView24;
  public final TextView textView25;

  public StarsPanelBinding(RelativeLayout root, ImageView firstStars, ImageView firstStarsDone1,
      ImageView firstStarsImage, ImageView firstStarsImage2,
      AnimatedStarsView firstStarsView, TextView textView19, Button textView22,
      TextView textView23, TextView textView24, TextView textView25) {
    this.firstStars = firstStars;
    this.firstStarsDone1 = firstStarsDone1;
    this.firstStarsImage = firstStarsImage;
    this.firstStarsImage2 = firstStarsImage2;
    this.firstStarsView = firstStarsView;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }
}
