// Stand-in for firebase-common's GlobalLibraryVersionRegistrar (served, but its INSTANCE is private
// and its constructor package-private): b is the one shared registrar.
package r8;

public final class c_2 {
    public static volatile c_2 b;
}
