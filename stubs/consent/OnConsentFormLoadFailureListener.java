// Stand-in for Google UMP consent (user-messaging-platform, not served): UserMessagingPlatform.OnConsentFormLoadFailureListener.
package consent;

public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError formError);
}
