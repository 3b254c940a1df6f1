// Stand-in for Google UMP consent (user-messaging-platform, not served): ConsentRequestParameters.
package consent;

public class ConsentRequestParams {
    public final boolean underAgeOfConsent;

    public ConsentRequestParams(ConsentRequestBuilder builder) {
        this.underAgeOfConsent = builder.underAgeOfConsent;
    }
}
