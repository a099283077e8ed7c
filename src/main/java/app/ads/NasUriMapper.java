/*
 * Adds the given string to the held Uri as a nas query parameter. If the string is null or empty,
 * the Uri is returned unchanged.
 */
package app.ads;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.Function;

public final class NasUriMapper implements Function {
    public final Uri uri;

    public NasUriMapper(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object apply(Object value) {
        String nasValue = (String) value;
        if (!TextUtils.isEmpty(nasValue)) {
            return SignalService.appendParam(this.uri, "nas", nasValue);
        }
        return this.uri;
    }
}
