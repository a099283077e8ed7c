// Stand-in for firebase-common's LibraryVersion (served, but package-private): a library's name and
// version.
package platforminfo;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
