/*
 * Listener that App.onCreate queues with the ads settings manager; it does nothing when
 * initialization finishes.
 */
package jalralia.hearingaid.audiblevoice.utils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
