// Stand-in for Google UMP consent (user-messaging-platform, not served): ConsentInformation.OnConsentInfoUpdateSuccessListener (the code's name for it).
package p2;

public interface e_2 {
    void onConsentInfoUpdateSuccess();
}
