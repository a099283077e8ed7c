// Stand-in for a Google Mobile Ads internal callback type (the SDK is not served here): something that
// is handed a listener to call.
package com.google.android.gms.internal.ads;

public interface ListenerNotifier {
    void notifyListener(Object listener);
}
