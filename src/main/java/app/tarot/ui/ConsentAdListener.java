/*
 * Reacts to consent-information results and native ad loads for MainActivity, and the
 * constructor's variant chooses which branch each consent callback runs; onNativeAdLoaded ignores
 * the variant. Every branch works on the activity's shared state: its binding views, rateCounter,
 * consentInfo, optionsMenu and ad fields. In the failure callback, variant 2 reports an error
 * while linearLayout3 is showing. Otherwise it counts calls in rateCounter and opens the
 * relativeLayout6 panel, and on the third call it falls back to initAds. In the success callback,
 * variant 1 shows a localized privacy menu entry and loads a consent form through
 * ConsentFormListener; the other variants of both callbacks hide linearLayout3 and call initAds.
 */
package app.tarot.ui;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.binding.ReadingLayoutBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import consent.FormError;

import galmevo.tarotspread.tarotanimals.MainActivity;
import galmevo.tarotspread.tarotanimals.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/** Consent info update and native ad load callbacks; `variant` selects the body. */
public final class ConsentAdListener implements NativeAd.OnNativeAdLoadedListener, p2.e_2, p2.d_2 {

    /**
     * Set at construction and never changed. onConsentInfoUpdateFailure treats 2 specially and
     * onConsentInfoUpdateSuccess treats 1 specially; any other value takes each callback's default
     * branch.
     */
    private final int variant;
    private final MainActivity activity;

    public ConsentAdListener(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        switch (this.variant) {
            case 2: {
                MainActivity activity = this.activity;
                // binding is read afresh before each use, and a null binding raises Kotlin's
                // UninitializedPropertyAccessException, so the following throw null is never
                // reached. Every binding read in this class follows the same pattern.
                ReadingLayoutBinding readingLayoutBinding = activity.binding;
                if (readingLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE. While linearLayout3 is showing, the failure is
                // reported with a short toast (length 0) and rateCounter is left untouched.
                if (readingLayoutBinding.linearLayout3.getVisibility() == 0) {
                    activity.hideLoadingBar();
                    Toast.makeText(activity.getApplicationContext(), activity.getString(2131886274), 0).show();
                    return;
                }
                // rateCounter is pre-incremented on every call that reaches this point, even when
                // the panel is already open. Starting from 0, the first two calls give 1 and 2 and
                // may open the panel. The third gives 3, which loads ads and hides relativeLayout6
                // (8 is View.GONE).
                if (++activity.rateCounter >= 3) {
                    activity.initAds();
                    ReadingLayoutBinding readingLayoutBinding2 = activity.binding;
                    if (readingLayoutBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding2.relativeLayout6.setVisibility(8);
                    return;
                }
                ReadingLayoutBinding readingLayoutBinding3 = activity.binding;
                if (readingLayoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The panel setup runs only while relativeLayout6 is not yet visible, so a
                // repeated failure with the panel open does not replay its animations.
                if (readingLayoutBinding3.relativeLayout6.getVisibility() != 0) {
                    ReadingLayoutBinding readingLayoutBinding4 = activity.binding;
                    if (readingLayoutBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding4.relativeLayout6.setVisibility(0);
                    ReadingLayoutBinding readingLayoutBinding5 = activity.binding;
                    if (readingLayoutBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The spinner is hidden and linearLayout5 is shown before the fade-in and
                    // panel-out animations start.
                    readingLayoutBinding5.rotateLoading1.setVisibility(8);
                    ReadingLayoutBinding readingLayoutBinding6 = activity.binding;
                    if (readingLayoutBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding6.linearLayout5.setVisibility(0);
                    ReadingLayoutBinding readingLayoutBinding7 = activity.binding;
                    if (readingLayoutBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding7.relativeLayout6.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in));
                    ReadingLayoutBinding readingLayoutBinding8 = activity.binding;
                    if (readingLayoutBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding8.outgoingPanel.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.panel_out));
                    ReadingLayoutBinding readingLayoutBinding9 = activity.binding;
                    if (readingLayoutBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // linearLayout5 stays disabled until UiTask type 3 runs 300 ms later on the
                    // calling thread's looper and re-enables it, so a tap during the animation is
                    // not delivered to its click listener.
                    readingLayoutBinding9.linearLayout5.setEnabled(false);
                    new Handler().postDelayed(new UiTask(activity, 3), 300L);
                    ReadingLayoutBinding readingLayoutBinding10 = activity.binding;
                    if (readingLayoutBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding10.linearLayout5.setOnClickListener(new MainClickListener(activity, 7));
                    ReadingLayoutBinding readingLayoutBinding11 = activity.binding;
                    if (readingLayoutBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activity.addAnimToBtnShare(readingLayoutBinding11.linearLayout5);
                    return;
                }
                return;
            }
            // Any variant other than 2 hides linearLayout3, starts ads and shows a short literal
            // "Error" toast, without touching rateCounter.
            default: {
                MainActivity activity2 = this.activity;
                ReadingLayoutBinding readingLayoutBinding12 = activity2.binding;
                if (readingLayoutBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding12.linearLayout3.setVisibility(8);
                activity2.initAds();
                Toast.makeText(activity2, "Error", 0).show();
                return;
            }
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        switch (this.variant) {
            case 1: {
                // If a consent form is available, show the localized privacy menu entry and load the form
                MainActivity activity = this.activity;
                // checkNotNull throws if consentInfo is still null, so this branch requires the
                // activity to have stored its consent information before the success callback
                // arrives.
                zzj consentInformation = activity.consentInfo;
                Intrinsics.checkNotNull(consentInformation);
                // With no form available there is nothing to put in the menu, so the loading UI is
                // cleared and ads start directly.
                if (!consentInformation.isConsentFormAvailable()) {
                    activity.hideLoadingBar();
                    ReadingLayoutBinding readingLayoutBinding = activity.binding;
                    if (readingLayoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding.linearLayout3.setVisibility(8);
                    activity.initAds();
                    return;
                }
                // The title defaults to English and stays that way for a null language or for any
                // language code outside the six handled below.
                String str = Locale.getDefault().getLanguage();
                String string = "Privacy Settings";
                if (str != null) {
                    // Each hashCode case is followed by equals because different strings can share
                    // a hash. For example, "de" hashes to 100*31+101 = 3201, which selects the
                    // German title.
                    switch (str.hashCode()) {
                        case 3201:
                            if (str.equals("de")) {
                                string = "Datenschutzeinstellungen";
                                break;
                            }
                            break;
                        case 3246:
                            if (str.equals("es")) {
                                string = "Ajustes de Privacidad";
                                break;
                            }
                            break;
                        case 3276:
                            if (str.equals("fr")) {
                                string = "Paramètres de Confidentialité";
                                break;
                            }
                            break;
                        case 3371:
                            if (str.equals("it")) {
                                string = "Impostazioni Privacy";
                                break;
                            }
                            break;
                        case 3580:
                            if (str.equals("pl")) {
                                string = "Ustawienia Prywatności";
                                break;
                            }
                            break;
                        case 3588:
                            if (str.equals("pt")) {
                                string = "Ajustes de Privacidade";
                                break;
                            }
                            break;
                    }
                }
                // optionsMenu may still be null if the menu has not been created. Then findItem is
                // null, the title and visibility updates are skipped, and the form listener
                // receives a null item.
                Menu menu = activity.optionsMenu;
                MenuItem findItem = menu != null ? menu.findItem(R.id.privacy_settings_menu) : null;
                if (findItem != null) {
                    findItem.setTitle(string);
                }
                if (findItem != null) {
                    findItem.setVisible(true);
                }
                ConsentFormListener formListener = new ConsentFormListener(activity, findItem);
                // The same ConsentFormListener instance is passed as both arguments of zzb.
                zza.zza(activity).zzc().zzb(formListener, formListener);
                return;
            }
            // Any variant other than 1 treats a successful update as finished: it hides
            // linearLayout3 and starts ads without checking whether a form is available.
            default: {
                MainActivity activity3 = this.activity;
                ReadingLayoutBinding readingLayoutBinding2 = activity3.binding;
                if (readingLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding2.linearLayout3.setVisibility(8);
                activity3.initAds();
                return;
            }
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        try {
            // adLoading is cleared and the ad is stored before any view is touched. Both therefore
            // hold even if attaching the ad throws and the exception is caught and ignored below.
            activity.adLoading = false;
            activity.nativeAd = nativeAd;
            ReadingLayoutBinding readingLayoutBinding = activity.binding;
            if (readingLayoutBinding != null) {
                // The template view is made visible only after it has been given the ad to
                // display.
                readingLayoutBinding.templateView.setNativeAd(nativeAd);
                readingLayoutBinding.templateView.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception unused) {
        }
    }
}
