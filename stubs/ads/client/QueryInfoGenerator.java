// Stand-in for Google Mobile Ads' query-info client (the SDK is not served here): generate makes the
// query info for an ad format; context is the context it is made for.
package ads.client;

import android.os.Bundle;

import com.google.android.gms.ads.query.QueryInfo;

public class QueryInfoGenerator {
    public Object context;

    public Call generate(Object context, Object request, String format, Object a, Object b, Bundle extras) {
        return new Call(new QueryInfo(format, extras));
    }

    public static final class Call {
        final QueryInfo info;

        Call(QueryInfo info) {
            this.info = info;
        }

        public QueryInfo getQueryInfo() {
            return info;
        }
    }
}
