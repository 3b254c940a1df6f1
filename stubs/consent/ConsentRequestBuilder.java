// Stand-in for Google UMP consent (user-messaging-platform, not served): ConsentRequestParameters.Builder.
package consent;

public class ConsentRequestBuilder {
    public boolean underAgeOfConsent;
}
