// Stand-in for Google UMP consent (user-messaging-platform, not served): UserMessagingPlatform.OnConsentFormLoadSuccessListener.
package consent;

public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm form);
}
