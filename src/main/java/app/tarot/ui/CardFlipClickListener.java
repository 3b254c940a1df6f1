/*
 * Handles a tap on one of seven card slots of a CardPicker, with the slot chosen by the type given
 * at construction. Each branch reads that slot's EasyFlipView and image view from the picker's
 * binding, passes the picker's current flag for the slot into dealCard, and then sets that flag to
 * true. So dealCard sees the value from before the click, and every later click on the same slot
 * passes true. All listeners built for one picker read and write that picker's binding and flags.
 */
package app.tarot.ui;

import android.view.View;

import app.binding.CardFlipBinding;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import galmevo.tarotspread.tarotanimals.CardPicker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves every slot. Types 0 to 5 map to fixed views, and any other value, negatives
 * included, falls through to the seventh slot.
 */
public final class CardFlipClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Shared picker: its binding supplies the views, and its per-slot boolean fields are both read
     * and written on each click.
     */
    public final CardPicker picker;

    public CardFlipClickListener(CardPicker cardPicker, int type) {
        this.type = type;
        this.picker = cardPicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        CardPicker cardPicker = this.picker;
        switch (i) {
            case 0:
                CardFlipBinding cardFlipBinding = cardPicker.binding;
                // Intrinsics.checkNotNull throws NullPointerException when the picker's binding is
                // null, so no click can reach dealCard with a null view.
                Intrinsics.checkNotNull(cardFlipBinding);
                // The cast throws ClassCastException if the bound view is not an EasyFlipView.
                EasyFlipView easyFlipView = (EasyFlipView) cardFlipBinding.viewGroup2;
                // This is read before the flag is set below, so dealCard gets the value from
                // before this click: false on a first click if nothing else set it, true after.
                boolean revealed = cardPicker.isRevealed;
                // The binding is read again from the picker rather than reused, and it is checked
                // for null a second time.
                CardFlipBinding cardFlipBinding2 = cardPicker.binding;
                Intrinsics.checkNotNull(cardFlipBinding2);
                cardPicker.dealCard(easyFlipView, revealed, cardFlipBinding2.imageView8);
                // The flag is set only after dealCard returns. If dealCard throws, the flag keeps
                // its old value and the next click passes the same value again.
                cardPicker.isRevealed = true;
                return;
            // Same steps for the second slot: viewGroup3, imageView9 and the isSpreadReady flag.
            case 1:
                CardFlipBinding cardFlipBinding3 = cardPicker.binding;
                Intrinsics.checkNotNull(cardFlipBinding3);
                EasyFlipView easyFlipView2 = (EasyFlipView) cardFlipBinding3.viewGroup3;
                boolean spreadReady = cardPicker.isSpreadReady;
                CardFlipBinding cardFlipBinding4 = cardPicker.binding;
                Intrinsics.checkNotNull(cardFlipBinding4);
                cardPicker.dealCard(easyFlipView2, spreadReady, cardFlipBinding4.imageView9);
                cardPicker.isSpreadReady = true;
                return;
            // Third slot: viewGroup4, imageView10 and the isAnimating flag.
            case 2:
                CardFlipBinding cardFlipBinding5 = cardPicker.binding;
                Intrinsics.checkNotNull(cardFlipBinding5);
                EasyFlipView easyFlipView3 = (EasyFlipView) cardFlipBinding5.viewGroup4;
                boolean animating = cardPicker.isAnimating;
                CardFlipBinding cardFlipBinding6 = cardPicker.binding;
                Intrinsics.checkNotNull(cardFlipBinding6);
                cardPicker.dealCard(easyFlipView3, animating, cardFlipBinding6.imageView10);
                cardPicker.isAnimating = true;
                return;
            // Fourth slot: viewGroup5, imageView11 and the isFlipping flag.
            case 3:
                CardFlipBinding cardFlipBinding7 = cardPicker.binding;
                Intrinsics.checkNotNull(cardFlipBinding7);
                EasyFlipView easyFlipView4 = (EasyFlipView) cardFlipBinding7.viewGroup5;
                boolean flipping = cardPicker.isFlipping;
                CardFlipBinding cardFlipBinding8 = cardPicker.binding;
                Intrinsics.checkNotNull(cardFlipBinding8);
                cardPicker.dealCard(easyFlipView4, flipping, cardFlipBinding8.imageView11);
                cardPicker.isFlipping = true;
                return;
            // Fifth slot: viewGroup6, imageView12 and the isSoundOn flag.
            case 4:
                CardFlipBinding cardFlipBinding9 = cardPicker.binding;
                Intrinsics.checkNotNull(cardFlipBinding9);
                EasyFlipView easyFlipView5 = (EasyFlipView) cardFlipBinding9.viewGroup6;
                boolean soundOn = cardPicker.isSoundOn;
                CardFlipBinding cardFlipBinding10 = cardPicker.binding;
                Intrinsics.checkNotNull(cardFlipBinding10);
                cardPicker.dealCard(easyFlipView5, soundOn, cardFlipBinding10.imageView12);
                cardPicker.isSoundOn = true;
                return;
            case 5:
                CardFlipBinding cardFlipBinding11 = cardPicker.binding;
                Intrinsics.checkNotNull(cardFlipBinding11);
                // Unlike the other slots, this one takes its flip view from view1, which must also
                // be an EasyFlipView.
                EasyFlipView easyFlipView6 = (EasyFlipView) cardFlipBinding11.view1;
                boolean locked = cardPicker.isLocked;
                CardFlipBinding cardFlipBinding12 = cardPicker.binding;
                Intrinsics.checkNotNull(cardFlipBinding12);
                cardPicker.dealCard(easyFlipView6, locked, cardFlipBinding12.imageView13);
                cardPicker.isLocked = true;
                return;
            // Reached for type 6 and for any value outside 0 to 5, so a wrong type quietly drives
            // the last slot instead of failing.
            default:
                CardFlipBinding cardFlipBinding13 = cardPicker.binding;
                Intrinsics.checkNotNull(cardFlipBinding13);
                EasyFlipView easyFlipView7 = (EasyFlipView) cardFlipBinding13.viewGroup7;
                boolean finished = cardPicker.isFinished;
                CardFlipBinding cardFlipBinding14 = cardPicker.binding;
                Intrinsics.checkNotNull(cardFlipBinding14);
                cardPicker.dealCard(easyFlipView7, finished, cardFlipBinding14.imageView14);
                cardPicker.isFinished = true;
                return;
        }
    }
}
