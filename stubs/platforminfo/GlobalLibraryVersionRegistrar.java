// Stand-in for firebase-common's GlobalLibraryVersionRegistrar (served, but its INSTANCE is private
// and its constructor package-private): instance is the one shared registrar.
package platforminfo;

public final class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar instance;
}
