// Stands in for kotlin.text's split(vararg delimiters) under the code's name.
package text;

import java.util.ArrayList;
import java.util.List;

/**
 * Always case-sensitive and unlimited; Kotlin's split also takes ignoreCase and limit.
 */
public final class LanguageUtils {
    public static List<String> split(String text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i < text.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                if (text.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found == null) {
                i++;
            } else {
                parts.add(text.substring(start, i));
                i += found.length();
                start = i;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }
}
