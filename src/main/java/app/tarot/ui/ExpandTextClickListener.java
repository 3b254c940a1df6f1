package app.tarot.ui;

import android.view.View;
import android.widget.TextView;

import app.binding.CardViewBinding;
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
        if (!z) {
            CardViewBinding cardViews = cartasVar.getBinding();
            Intrinsics.checkNotNull(cardViews);
            ((TextView) cardViews.title).setText(str);
            CardViewBinding cardViews2 = cartasVar.getBinding();
            Intrinsics.checkNotNull(cardViews2);
            ((TextView) cardViews2.button).setText(cartasVar.getString(2131886395));
        } else {
            CardViewBinding cardViews3 = cartasVar.getBinding();
            Intrinsics.checkNotNull(cardViews3);
            TextView textView = (TextView) cardViews3.title;
            String substring = str.substring(0, this.counter.element);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            textView.setText(substring.concat("..."));
            CardViewBinding cardViews4 = cartasVar.getBinding();
            Intrinsics.checkNotNull(cardViews4);
            ((TextView) cardViews4.button).setText(cartasVar.getString(2131886396));
        }
        flagBox.element = !flagBox.element;
    }
}
