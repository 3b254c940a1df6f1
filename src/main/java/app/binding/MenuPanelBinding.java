/*
 * Inflates one fragment layout and wraps its root and 20 child views in an immutable holder.
 * inflate passes each findViewById result straight into the constructor, whose parameter types fix
 * the class each view must have. There is no presence check, so a view the layout lacks leaves its
 * field null, and callers must allow for that.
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

import galmevo.tarotspread.tarotanimals.R;

public final class MenuPanelBinding {
  public final RelativeLayout root;
  public final TextView textView1;
  public final RelativeLayout relativeLayout1;
  public final ImageView imageView1;
  public final LinearLayout linearLayout1;
  public final RelativeLayout relativeLayout2;
  public final LinearLayout linearLayout2;
  /**
   * button1 is filled from menuButton1, while imageView2 and imageView3 come from menuButton2 and
   * menuButton3, so the menuButton ids do not share one widget type.
   */
  public final Button button1;
  public final ImageView imageView2;
  public final ImageView imageView3;
  /**
   * Filled from the view with id menuExtareader, which must be a ScrollView.
   */
  public final ScrollView scrollView;
  public final TextView textView2;
  public final ImageView imageView4;
  public final ImageButton imageButton1;
  public final ImageButton imageButton2;
  public final ImageButton imageButton3;
  public final ImageButton imageButton4;
  public final ImageButton imageButton5;
  public final TextView textView3;
  public final Button button2;
  public final TextView textView4;

  public MenuPanelBinding(RelativeLayout root, TextView countMessagesTextView,
      RelativeLayout filterLayout, ImageView filterView, LinearLayout linearLayout4,
      RelativeLayout linearLayoutMenu, LinearLayout linearLayoutMenu2, Button menuButton1,
      ImageView menuButton2, ImageView menuButton3, ScrollView menuExtareader,
      TextView menuExtareads, ImageView menuFavorites, ImageButton menuImage1,
      ImageButton menuImage2, ImageButton menuImage3, ImageButton menuImage4,
      ImageButton menuImage5, TextView menuMice, Button menuReadingsButton,
      TextView menuReaings) {
    this.root = root;
    this.textView1 = countMessagesTextView;
    this.relativeLayout1 = filterLayout;
    this.imageView1 = filterView;
    this.linearLayout1 = linearLayout4;
    this.relativeLayout2 = linearLayoutMenu;
    this.linearLayout2 = linearLayoutMenu2;
    this.button1 = menuButton1;
    this.imageView2 = menuButton2;
    this.imageView3 = menuButton3;
    this.scrollView = menuExtareader;
    this.textView2 = menuExtareads;
    this.imageView4 = menuFavorites;
    this.imageButton1 = menuImage1;
    this.imageButton2 = menuImage2;
    this.imageButton3 = menuImage3;
    this.imageButton4 = menuImage4;
    this.imageButton5 = menuImage5;
    this.textView3 = menuMice;
    this.button2 = menuReadingsButton;
    this.textView4 = menuReaings;
  }

  /**
   * With attach true, LayoutInflater returns parent instead of the inflated layout, so the
   * RelativeLayout cast and every lookup then run against parent; with false the result is the
   * layout's own root.
   */
  public static MenuPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    View v = inflater.inflate(R.layout.fragment_cara_daria_tarot_result, parent, attach);
    // Each findViewById call is generic, so its result is cast to the matching parameter type: a
    // view of another class throws ClassCastException, while a missing one passes null.
    return new MenuPanelBinding((RelativeLayout) v, v.findViewById(R.id.countMessagesTextView),
        v.findViewById(R.id.filterLayout), v.findViewById(R.id.filterView), v.findViewById(R.id.linearLayout4),
        v.findViewById(R.id.linearLayoutMenu), v.findViewById(R.id.linearLayoutMenu2), v.findViewById(R.id.menuButton1),
        v.findViewById(R.id.menuButton2), v.findViewById(R.id.menuButton3), v.findViewById(R.id.menuExtareader),
        v.findViewById(R.id.menuExtareads), v.findViewById(R.id.menuFavorites), v.findViewById(R.id.menuImage1),
        v.findViewById(R.id.menuImage2), v.findViewById(R.id.menuImage3), v.findViewById(R.id.menuImage4),
        v.findViewById(R.id.menuImage5), v.findViewById(R.id.menuMice), v.findViewById(R.id.menuReadingsButton),
        v.findViewById(R.id.menuReaings));
  }
}
