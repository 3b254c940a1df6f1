package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class MenuPanelBinding {
  public final TextView countMessagesTextView;
  public final RelativeLayout filterLayout;
  public final ImageView filterView;
  public final LinearLayout linearLayout4;
  public final RelativeLayout linearLayoutMenu;
  public final LinearLayout linearLayoutMenu2;
  public final Button menuButton1;
  public final ImageView menuButton2;
  public final ImageView menuButton3;
  public final ScrollView menuExtareader;
  public final TextView menuExtareads;
  public final ImageView menuFavorites;
  public final ImageButton menuImage1;
  public final ImageButton menuImage2;
  public final ImageButton menuImage3;
  public final ImageButton menuImage4;
  public final ImageButton menuImage5;
  public final TextView menuMice;
  public final Button menuReadingsButton;
  public final TextView menuReaings;

  public MenuPanelBinding(RelativeLayout root, TextView countMessagesTextView,
      RelativeLayout filterLayout, ImageView filterView, LinearLayout linearLayout4,
      RelativeLayout linearLayoutMenu, LinearLayout linearLayoutMenu2, Button menuButton1,
      ImageView menuButton2, ImageView menuButton3, ScrollView menuExtareader,
      TextView menuExtareads, ImageView menuFavorites, ImageButton menuImage1,
      ImageButton menuImage2, ImageButton menuImage3, ImageButton menuImage4,
      ImageButton menuImage5, TextView menuMice, Button menuReadingsButton,
      TextView menuReaings) {
    this.countMessagesTextView = countMessagesTextView;
    this.filterLayout = filterLayout;
    this.filterView = filterView;
    this.linearLayout4 = linearLayout4;
    this.linearLayoutMenu = linearLayoutMenu;
    this.linearLayoutMenu2 = linearLayoutMenu2;
    this.menuButton1 = menuButton1;
    this.menuButton2 = menuButton2;
    this.menuButton3 = menuButton3;
    this.menuExtareader = menuExtareader;
    this.menuExtareads = menuExtareads;
    this.menuFavorites = menuFavorites;
    this.menuImage1 = menuImage1;
    this.menuImage2 = menuImage2;
    this.menuImage3 = menuImage3;
    this.menuImage4 = menuImage4;
    this.menuImage5 = menuImage5;
    this.menuMice = menuMice;
    this.menuReadingsButton = menuReadingsButton;
    this.menuReaings = menuReaings;
  }
}
