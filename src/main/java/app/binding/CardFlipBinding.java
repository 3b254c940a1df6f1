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
  public final ImageView answer2a;
  public final ImageView answer2b;
  public final ImageView answer2c;
  public final ImageView answer2d;
  public final ImageView answer2e;
  public final ImageView answer2f;
  public final ImageView answer2g;
  public final ViewGroup answer2e1;
  public final ViewGroup answer2e10;
  public final ViewGroup answer2e11;
  public final ViewGroup answer2e12;
  public final ViewGroup answer2e13;
  public final ViewGroup answer2e14;
  public final View answer2e2;
  public final ViewGroup answer2e3;
  public final ImageView answer2va;
  public final ImageView answer2vb;
  public final ImageView answer2vc;
  public final ImageView answer2vd;
  public final ImageView answer2ve;
  public final ImageView answer2vf;
  public final ImageView answer2vg;
  public final RelativeLayout actionbar;
  public final View cardsButton;
  public final TextView cardsText;
  public final TextView cardsView;
  public final View readingOracle9;

  public CardFlipBinding(RelativeLayout root, ImageView answer2a, ImageView answer2b,
      ImageView answer2c, ImageView answer2d, ImageView answer2e, ImageView answer2f,
      ImageView answer2g, FrameLayout answer2e1, EasyFlipView answer2e10,
      EasyFlipView answer2e11, EasyFlipView answer2e12, EasyFlipView answer2e13,
      EasyFlipView answer2e14, EasyFlipView answer2e2, EasyFlipView answer2e3,
      ImageView answer2va, ImageView answer2vb, ImageView answer2vc, ImageView answer2vd,
      ImageView answer2ve, ImageView answer2vf, ImageView answer2vg, RelativeLayout actionbar,
      Button cardsButton, TextView cardsText, TextView cardsView, TextView readingOracle9) {
    this.answer2a = answer2a;
    this.answer2b = answer2b;
    this.answer2c = answer2c;
    this.answer2d = answer2d;
    this.answer2e = answer2e;
    this.answer2f = answer2f;
    this.answer2g = answer2g;
    this.answer2e1 = answer2e1;
    this.answer2e10 = answer2e10;
    this.answer2e11 = answer2e11;
    this.answer2e12 = answer2e12;
    this.answer2e13 = answer2e13;
    this.answer2e14 = answer2e14;
    this.answer2e2 = answer2e2;
    this.answer2e3 = answer2e3;
    this.answer2va = answer2va;
    this.answer2vb = answer2vb;
    this.answer2vc = answer2vc;
    this.answer2vd = answer2vd;
    this.answer2ve = answer2ve;
    this.answer2vf = answer2vf;
    this.answer2vg = answer2vg;
    this.actionbar = actionbar;
    this.cardsButton = cardsButton;
    this.cardsText = cardsText;
    this.cardsView = cardsView;
    this.readingOracle9 = readingOracle9;
  }

  public CardFlipBinding(RelativeLayout root, ImageView answer2a, ImageView answer2b,
      ImageView answer2c, ImageView answer2d, RelativeLayout actionbar, ImageView answer2e,
      TextView cardsText, ImageView answer2f, ImageView answer2g, ImageView answer2va,
      ImageView answer2vb, ImageView answer2vc, ImageView answer2vd, ImageView answer2ve,
      RelativeLayout answer2e1, BlurView answer2e10, RecyclerView answer2e11,
      ImageView answer2vf, ImageView answer2vg, RecyclerView answer2e12, BlurView answer2e13,
      LinearLayout answer2e14, TextView cardsView, RotateLoading answer2e2,
      LinearLayout answer2e3, ImageView cardsButton, ImageView readingOracle9) {
    this.answer2a = answer2a;
    this.answer2b = answer2b;
    this.answer2c = answer2c;
    this.answer2d = answer2d;
    this.actionbar = actionbar;
    this.answer2e = answer2e;
    this.cardsText = cardsText;
    this.answer2f = answer2f;
    this.answer2g = answer2g;
    this.answer2va = answer2va;
    this.answer2vb = answer2vb;
    this.answer2vc = answer2vc;
    this.answer2vd = answer2vd;
    this.answer2ve = answer2ve;
    this.answer2e1 = answer2e1;
    this.answer2e10 = answer2e10;
    this.answer2e11 = answer2e11;
    this.answer2vf = answer2vf;
    this.answer2vg = answer2vg;
    this.answer2e12 = answer2e12;
    this.answer2e13 = answer2e13;
    this.answer2e14 = answer2e14;
    this.cardsView = cardsView;
    this.answer2e2 = answer2e2;
    this.answer2e3 = answer2e3;
    this.cardsButton = cardsButton;
    this.readingOracle9 = readingOracle9;
  }
}
