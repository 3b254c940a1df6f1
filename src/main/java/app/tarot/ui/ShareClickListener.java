/*
 * Maps a fixed kind code to a share target and forwards the text and the shared payload reference
 * to MainActivity's static share helpers. Single-package targets go through shareWithPackage.
 * Kinds 1 and 3 pass two package names to shareToApp.
 */
package app.tarot.ui;

import android.view.View;

import galmevo.tarotspread.tarotanimals.MainActivity;
import kotlin.jvm.internal.Ref;

/** Shares to a specific app chosen by package name. */
public final class ShareClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final String text;
    private final Ref.ObjectRef payload;
    /**
     * Kinds 0 to 4 each name a target; any other value, negative ones included, falls to the
     * default branch.
     */
    private final int kind;

    public ShareClickListener(MainActivity activity, String text, Ref.ObjectRef payload, int kind) {
        this.activity = activity;
        this.text = text;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity.shareWithPackage(this.activity, this.text, this.payload, "com.whatsapp");
                return;
            case 1:
                MainActivity.shareToApp(this.activity, this.text, this.payload, "com.facebook.orca", "com.facebook.katana");
                return;
            case 2:
                MainActivity.shareWithPackage(this.activity, this.text, this.payload, "com.instagram.android");
                return;
            case 3:
                MainActivity.shareToApp(this.activity, this.text, this.payload, "org.telegram.messenger", "org.thunderdog.challegram");
                return;
            case 4:
                MainActivity.shareWithPackage(this.activity, this.text, this.payload, "com.snapchat.android");
                return;
            default:
                // Empty package: no specific target app
                MainActivity.shareWithPackage(this.activity, this.text, this.payload, "");
                return;
        }
    }
}
