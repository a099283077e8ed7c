package strings;

public final class TextUtil {
    /** An outlined string concatenation. */
    public static String concat(String a, String b) {
        return a + b;
    }
}
