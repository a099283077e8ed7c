// Stand-in for Google measurement's content-provider config loader (not served here): the resolver
// and Uri it reads, and the key and value columns it asks for.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class c5_2 {
    public static final String[] i = {"key", "value"};
    public final ContentResolver a;
    public final Uri b;

    public c5_2(ContentResolver a, Uri b) {
        this.a = a;
        this.b = b;
    }
}
