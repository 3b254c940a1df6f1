/*
 * Holds direct references to the views of the fragment_article layout, so the article screen and
 * its callbacks reach them without repeated lookups. inflate builds the view tree and hands its
 * root to the private constructor, which resolves every field once by id; the fields never change
 * afterwards. Other code here relies on these fields: the rating listener hides rateStars,
 * heartButton and ratingActions and rewrites ratingPrompt, and the download callback hides
 * loadingView and fades in headerImage.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import galmevo.tarotspread.tarotanimals.R;

/** View binding of the article screen (fragment_article). */
public final class ArticleBinding {
  public final RelativeLayout root;
  public final ImageView backgroundImage;
  public final ImageView audioButton;
  public final TextView titleText;
  public final ImageView articleImage;
  public final LinearLayout audioLayout;
  public final ImageView headerImage;
  public final ImageView audioIndicator;
  public final ImageView playButton;
  /**
   * A ContentLoadingProgressBar, whose hide can wait out a minimum display time before the bar
   * actually disappears.
   */
  public final ContentLoadingProgressBar loadingView;
  public final SeekBar seekBar;
  public final TextView elapsedTime;
  public final TextView remainingTime;
  public final LinearLayout contentLayout;
  public final WebView webView;
  public final LinearLayout ratingLayout;
  public final TextView ratingPrompt;
  public final LinearLayout rateStars;
  public final ImageButton button1;
  public final ImageButton button2;
  public final ImageButton button3;
  public final ImageButton button4;
  public final ImageButton button5;
  public final TextView ratingActions;
  public final ImageView heartButton;
  public final RecyclerView recyclerView;

  /**
   * Each lookup searches root's subtree. An id absent from the layout leaves its field null
   * despite final, and a view of another type throws ClassCastException at its assignment.
   */
  private ArticleBinding(RelativeLayout root) {
    this.root = root;
    this.backgroundImage = root.findViewById(R.id.backgroundImage);
    this.audioButton = root.findViewById(R.id.audioButton);
    this.titleText = root.findViewById(R.id.titleText);
    this.articleImage = root.findViewById(R.id.articleImage);
    this.audioLayout = root.findViewById(R.id.audioLayout);
    this.headerImage = root.findViewById(R.id.headerImage);
    this.audioIndicator = root.findViewById(R.id.audioIndicator);
    this.playButton = root.findViewById(R.id.playButton);
    this.loadingView = root.findViewById(R.id.loadingView);
    this.seekBar = root.findViewById(R.id.seekBar);
    this.elapsedTime = root.findViewById(R.id.elapsedTime);
    this.remainingTime = root.findViewById(R.id.remainingTime);
    this.contentLayout = root.findViewById(R.id.contentLayout);
    this.webView = root.findViewById(R.id.webView);
    this.ratingLayout = root.findViewById(R.id.ratingLayout);
    this.ratingPrompt = root.findViewById(R.id.ratingPrompt);
    this.rateStars = root.findViewById(R.id.rateStars);
    this.button1 = root.findViewById(R.id.button1);
    this.button2 = root.findViewById(R.id.button2);
    this.button3 = root.findViewById(R.id.button3);
    this.button4 = root.findViewById(R.id.button4);
    this.button5 = root.findViewById(R.id.button5);
    this.ratingActions = root.findViewById(R.id.ratingActions);
    this.heartButton = root.findViewById(R.id.heartButton);
    this.recyclerView = root.findViewById(R.id.recyclerView);
  }

  public static ArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    View v = inflater.inflate(R.layout.fragment_article, parent, attach);
    // The layout's top element must be a RelativeLayout, since the inflated view is cast to it
    // before binding.
    return new ArticleBinding((RelativeLayout) v);
  }
}
