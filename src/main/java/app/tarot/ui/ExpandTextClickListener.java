/*
 * Toggles a card's title between the full text and a shortened preview ending in "...", switching
 * the button label to match. The expanded flag and the cut-off length live in Ref holders supplied
 * by the caller, so this state is shared with whoever created them.
 */
package app.tarot.ui;

import android.view.View;
import android.widget.TextView;

import app.binding.CardViewBinding;
import galmevo.tarotspread.tarotanimals.R;
import galmevo.tarotspread.tarotanimals.cartas;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ExpandTextClickListener implements View.OnClickListener {
    public final Ref.IntRef counter;
    public final Ref.BooleanRef expanded;
    public final cartas screen;
    public final String s;

    public ExpandTextClickListener(Ref.BooleanRef flagBox, cartas cartasVar, String str, Ref.IntRef counterBox) {
        this.expanded = flagBox;
        this.screen = cartasVar;
        this.s = str;
        this.counter = counterBox;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.BooleanRef flagBox = this.expanded;
        boolean z = flagBox.element;
        String str = this.s;
        cartas cartasVar = this.screen;
        // When collapsed, a click shows the full string and the show-less label; when expanded, it
        // cuts the text to counter.element characters, so "Hello world" with 5 becomes "Hello...".
        // counter.element must not exceed the string length or substring throws, and then the flag
        // is not flipped.
        if (!z) {
            CardViewBinding cardViews = cartasVar.getBinding();
            Intrinsics.checkNotNull(cardViews);
            cardViews.title.setText(str);
            CardViewBinding cardViews2 = cartasVar.getBinding();
            Intrinsics.checkNotNull(cardViews2);
            cardViews2.button.setText(cartasVar.getString(R.string.show_less));
        } else {
            CardViewBinding cardViews3 = cartasVar.getBinding();
            Intrinsics.checkNotNull(cardViews3);
            TextView textView = cardViews3.title;
            String substring = str.substring(0, this.counter.element);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            textView.setText(substring.concat("..."));
            CardViewBinding cardViews4 = cartasVar.getBinding();
            Intrinsics.checkNotNull(cardViews4);
            cardViews4.button.setText(cartasVar.getString(R.string.read_more_label));
        }
        flagBox.element = !flagBox.element;
    }
}
