package app.recording;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener whose only override, onAdFailedToLoad, is empty, so load failures pass silently.
 */
public final class BlankAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
