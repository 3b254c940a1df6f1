// Stand-in for Google UMP consent (user-messaging-platform, not served): ConsentInformation.OnConsentInfoUpdateFailureListener (the code's name for it).
package p2;

import consent.FormError;

public interface d_2 {
    void onConsentInfoUpdateFailure(FormError formError);
}
