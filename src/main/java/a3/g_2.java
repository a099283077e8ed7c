package a3;

public final class g_2 {
    /** An outlined string concatenation: the temp marker before the format's suffix. */
    public static String e(String a, String b) {
        return a + b;
    }
}
