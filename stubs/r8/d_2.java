// Stand-in for firebase-common's LibraryVersion (served, but package-private): a library's name and
// version.
package r8;

public final class d_2 {
    public final String libraryName;
    public final String version;

    public d_2(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
