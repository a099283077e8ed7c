// Stand-in for Google Mobile Ads' query-info client (the SDK is not served here): m4 makes the query
// info for an ad format; x is the context it is made for.
package n4;

import android.os.Bundle;

public class c_2 {
    public Object x;

    public Call m4(Object context, Object request, String format, Object a, Object b, Bundle extras) {
        return new Call(new e7.b_2(format, extras));
    }

    public static final class Call {
        final e7.b_2 info;

        Call(e7.b_2 info) {
            this.info = info;
        }

        public e7.b_2 b() {
            return info;
        }
    }
}
