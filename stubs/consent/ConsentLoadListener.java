// Stand-in for Google UMP consent (user-messaging-platform, not served): ConsentForm.OnConsentFormDismissedListener (the code's name for it).
package consent;

public interface ConsentLoadListener {
    void onConsentInfoUpdated(FormError formError);
}
