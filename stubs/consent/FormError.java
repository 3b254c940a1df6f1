// Stand-in for Google UMP consent (user-messaging-platform, not served): FormError (the stand-in never fails).
package consent;

public class FormError {
}
