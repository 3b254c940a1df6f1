/*
 * Holds 28 view references for one screen as public final fields, filled only through one of two
 * constructors; it does no lookup, inflation or null check, so whatever the caller passes is
 * stored as is. Both constructors take the same parameter names in different orders and with
 * different widget types, and each name lands in the same field in both, so actionbar always ends
 * in relativeLayout and answer2e10 always ends in viewGroup2. Field types are broad (View,
 * ViewGroup) so that either constructor's widget fits, which means code reading a field cannot
 * assume one concrete class.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import galmevo.tarotspread.tarotanimals.BlurView;
import galmevo.tarotspread.tarotanimals.RotateLoading;

public final class CardFlipBinding {
  /**
   * Both constructors take the root as their first argument and store it unchanged.
   */
  public final RelativeLayout root;
  public final ImageView imageView1;
  public final ImageView imageView2;
  public final ImageView imageView3;
  public final ImageView imageView4;
  public final ImageView imageView5;
  public final ImageView imageView6;
  public final ImageView imageView7;
  /**
   * viewGroup1 to viewGroup7 receive FrameLayout and EasyFlipView instances from the first
   * constructor, but RelativeLayout, BlurView, RecyclerView and LinearLayout instances from the
   * second, so a cast to a concrete type must match the constructor that built the binding.
   */
  public final ViewGroup viewGroup1;
  public final ViewGroup viewGroup2;
  public final ViewGroup viewGroup3;
  public final ViewGroup viewGroup4;
  public final ViewGroup viewGroup5;
  public final ViewGroup viewGroup6;
  /**
   * Holds an EasyFlipView from the first constructor and a RotateLoading from the second, hence
   * the plain View type.
   */
  public final View view1;
  public final ViewGroup viewGroup7;
  public final ImageView imageView8;
  public final ImageView imageView9;
  public final ImageView imageView10;
  public final ImageView imageView11;
  public final ImageView imageView12;
  public final ImageView imageView13;
  public final ImageView imageView14;
  public final RelativeLayout relativeLayout;
  /**
   * view2 holds a Button or an ImageView, and view3 a TextView or an ImageView, depending on which
   * constructor ran.
   */
  public final View view2;
  public final TextView textView1;
  public final TextView textView2;
  public final View view3;

  /**
   * First form: answer2a to answer2g come first and fill imageView1 to imageView7 in order, and
   * the answer2e views arrive as FrameLayout or EasyFlipView.
   */
  public CardFlipBinding(RelativeLayout root, ImageView answer2a, ImageView answer2b,
      ImageView answer2c, ImageView answer2d, ImageView answer2e, ImageView answer2f,
      ImageView answer2g, FrameLayout answer2e1, EasyFlipView answer2e10,
      EasyFlipView answer2e11, EasyFlipView answer2e12, EasyFlipView answer2e13,
      EasyFlipView answer2e14, EasyFlipView answer2e2, EasyFlipView answer2e3,
      ImageView answer2va, ImageView answer2vb, ImageView answer2vc, ImageView answer2vd,
      ImageView answer2ve, ImageView answer2vf, ImageView answer2vg, RelativeLayout actionbar,
      Button cardsButton, TextView cardsText, TextView cardsView, TextView readingOracle9) {
    this.root = root;
    this.imageView1 = answer2a;
    this.imageView2 = answer2b;
    this.imageView3 = answer2c;
    this.imageView4 = answer2d;
    this.imageView5 = answer2e;
    this.imageView6 = answer2f;
    this.imageView7 = answer2g;
    this.viewGroup1 = answer2e1;
    this.viewGroup2 = answer2e10;
    this.viewGroup3 = answer2e11;
    this.viewGroup4 = answer2e12;
    this.viewGroup5 = answer2e13;
    this.viewGroup6 = answer2e14;
    this.view1 = answer2e2;
    this.viewGroup7 = answer2e3;
    this.imageView8 = answer2va;
    this.imageView9 = answer2vb;
    this.imageView10 = answer2vc;
    this.imageView11 = answer2vd;
    this.imageView12 = answer2ve;
    this.imageView13 = answer2vf;
    this.imageView14 = answer2vg;
    this.relativeLayout = actionbar;
    this.view2 = cardsButton;
    this.textView1 = cardsText;
    this.textView2 = cardsView;
    this.view3 = readingOracle9;
  }

  /**
   * Second form with the same name-to-field mapping but a different argument order; for example
   * actionbar is the sixth argument here and the twenty-fourth in the first form, so a positional
   * call written for one form does not fit the other.
   */
  public CardFlipBinding(RelativeLayout root, ImageView answer2a, ImageView answer2b,
      ImageView answer2c, ImageView answer2d, RelativeLayout actionbar, ImageView answer2e,
      TextView cardsText, ImageView answer2f, ImageView answer2g, ImageView answer2va,
      ImageView answer2vb, ImageView answer2vc, ImageView answer2vd, ImageView answer2ve,
      RelativeLayout answer2e1, BlurView answer2e10, RecyclerView answer2e11,
      ImageView answer2vf, ImageView answer2vg, RecyclerView answer2e12, BlurView answer2e13,
      LinearLayout answer2e14, TextView cardsView, RotateLoading answer2e2,
      LinearLayout answer2e3, ImageView cardsButton, ImageView readingOracle9) {
    this.root = root;
    this.imageView1 = answer2a;
    this.imageView2 = answer2b;
    this.imageView3 = answer2c;
    this.imageView4 = answer2d;
    this.relativeLayout = actionbar;
    this.imageView5 = answer2e;
    this.textView1 = cardsText;
    this.imageView6 = answer2f;
    this.imageView7 = answer2g;
    this.imageView8 = answer2va;
    this.imageView9 = answer2vb;
    this.imageView10 = answer2vc;
    this.imageView11 = answer2vd;
    this.imageView12 = answer2ve;
    this.viewGroup1 = answer2e1;
    this.viewGroup2 = answer2e10;
    this.viewGroup3 = answer2e11;
    this.imageView13 = answer2vf;
    this.imageView14 = answer2vg;
    this.viewGroup4 = answer2e12;
    this.viewGroup5 = answer2e13;
    this.viewGroup6 = answer2e14;
    this.textView2 = cardsView;
    this.view1 = answer2e2;
    this.viewGroup7 = answer2e3;
    this.view2 = cardsButton;
    this.view3 = readingOracle9;
  }
}
