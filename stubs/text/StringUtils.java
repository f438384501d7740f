// Stand-in for Kotlin's startsWith and contains on strings (case-sensitive).
package text;

public final class StringUtils {
    public static boolean startsWith(String str, String prefix) {
        return str.startsWith(prefix);
    }

    public static boolean contains(CharSequence str, CharSequence other) {
        return str.toString().contains(other);
    }
}
