package k1;

public final class a_2 {
    /** An outlined string concatenation of three parts. */
    public static String g(String a, String b, String c) {
        return a + b + c;
    }
}
