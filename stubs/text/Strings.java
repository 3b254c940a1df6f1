// Stands in for kotlin-stdlib's string concatenation helper.
package text;

public final class Strings {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
