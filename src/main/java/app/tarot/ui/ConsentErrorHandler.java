/*
 * Consent-info callback that resets some of MainActivity's views and then branches on the error.
 * In both branches, a visible relativeLayout7 means rotateLoading3 is stopped and linearLayout1 is
 * re-enabled at full opacity. With an error it then only shows an "Error" toast; without one it
 * re-enables linearLayout5 and asks the activity to check consent status. Every view access
 * rereads activity.binding and throws UninitializedPropertyAccessException if it is null.
 */
package app.tarot.ui;

import android.view.View;
import android.widget.Toast;

import app.binding.ReadingLayoutBinding;

import consent.ConsentLoadListener;
import consent.FormError;

import galmevo.tarotspread.tarotanimals.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentErrorHandler implements ConsentLoadListener {
    public final MainActivity activity;

    public ConsentErrorHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated(FormError formError) {
        MainActivity activity = this.activity;
        // A non-null formError takes the toast branch, but linearLayout1 is still restored first,
        // so its enabled state and alpha do not depend on the outcome.
        if (formError != null) {
            ReadingLayoutBinding binding = activity.binding;
            if (binding != null) {
                // Only a visible relativeLayout7 triggers the reset; when it is hidden,
                // rotateLoading3 and linearLayout1 are left as they are.
                if (binding.relativeLayout7.getVisibility() == View.VISIBLE) {
                    binding = activity.binding;
                    if (binding != null) {
                        binding.rotateLoading3.stop();
                        binding = activity.binding;
                        if (binding != null) {
                            binding.linearLayout1.setEnabled(true);
                            binding = activity.binding;
                            if (binding != null) {
                                binding.linearLayout1.setAlpha(1.0F);
                            } else {
                                // throwUninitializedPropertyAccessException always throws
                                // UninitializedPropertyAccessException, so the throw null after it
                                // is not reached; the same holds for every such pair below.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // The error branch returns here, so linearLayout5 stays as it is and
                // checkConsentStatus is not called.
                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                return;
            } else Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            // Without an error, the same relativeLayout7 reset runs first, before the steps for
            // this case.
            ReadingLayoutBinding binding = activity.binding;
            if (binding != null) {
                if (binding.relativeLayout7.getVisibility() == View.VISIBLE) {
                    binding = activity.binding;
                    if (binding != null) {
                        binding.rotateLoading3.stop();
                        binding = activity.binding;
                        if (binding != null) {
                            binding.linearLayout1.setEnabled(true);
                            binding = activity.binding;
                            if (binding != null) {
                                binding.linearLayout1.setAlpha(1.0F);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // linearLayout5 is enabled before checkConsentStatus is called, so that call
                // already sees it enabled.
                binding = activity.binding;
                if (binding != null) {
                    binding.linearLayout5.setEnabled(true);
                    activity.checkConsentStatus();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Reached only after one of the throwing Intrinsics calls above, so it never executes.
        throw null;
    }
}
