/*
 * Compares File objects by last-modified time with the arguments swapped, which gives newest-first
 * order.
 */
package app.recording;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Comparator;

// Orders files newest first
public final class FileLastModifiedComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        File a = (File) first;
        File b = (File) second;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Times 100 for a and 200 for b give compare(200, 100) = 1, so b sorts before a; equal
        // times give 0.
        return Intrinsics.compare(b.lastModified(), a.lastModified());
    }
}
