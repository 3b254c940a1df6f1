/*
 * Runs one posted UI action on a target whose type must match the kind: kinds 2 and 4 scroll a
 * result screen's scroll view to the bottom, and kind 3 emits confetti from CardPicker's view2.
 * Any other kind does nothing, and a mismatched target throws ClassCastException.
 */
package app.base;

import android.view.View;

import galmevo.tarotspread.tarotanimals.CaraDariaTarotResult;
import galmevo.tarotspread.tarotanimals.CardPicker;
import galmevo.tarotspread.tarotanimals.Result;

/** Posted work of the reading screens; [kind] picks what runs. */
public final class CardRevealRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public CardRevealRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2 -> ((CaraDariaTarotResult) target).binding.scrollView.fullScroll(View.FOCUS_DOWN);
            case 3 -> ((CardPicker) target).confetti.emit(((CardPicker) target).binding.view2);
            case 4 -> ((Result) target).getResultBinding().scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
