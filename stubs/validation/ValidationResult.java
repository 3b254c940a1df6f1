// Stands in for Room's RoomOpenHelper.ValidationResult.
package validation;

public final class ValidationResult {
    public final boolean valid;
    public final String message;

    public ValidationResult(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }
}
