/*
 * Configures and loads the recordings screen's banner ad from a global layout callback, once the
 * window width is known. It sets the ad unit id from string resources, sizes an anchored adaptive
 * banner to the window width in dp, sends a default request and attaches a logging listener. Each
 * step is skipped when the activity has no ad view.
 */
package app.recording;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MyRecordingActivity activity;

    @Override
    public final void onGlobalLayout() {
        MyRecordingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The banner is set up only once, on the first layout pass
        if (activity.loading.getAndSet(true)) {
            return;
        }

        BaseAdView unitAdView = activity.adView;
        if (unitAdView != null) unitAdView.setAdUnitId(activity.getString(R.string.admob_banner_id));

        BaseAdView adView2 = activity.adView;
        if (adView2 != null) {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

            int width;

            // From API 30 the current window's bounds give the width the app actually occupies;
            // older versions fall back to the display width.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                Intrinsics.checkNotNullExpressionValue(windowMetrics, "getCurrentWindowMetrics(...)");
                width = windowMetrics.getBounds().width();
            } else {
                width = displayMetrics.widthPixels;
            }

            // Screen width in dp for the banner size
            float widthPixels = width;
            float density = displayMetrics.density;
            // Pixels divided by density gives dp, truncated: 1080 px at density 2.75 is 392.7, so
            // 392 is requested.
            int adWidth = (int) (widthPixels / density);

            adView2.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, adWidth));
        }

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        AdView adBannerView = activity.adView;
        if (adBannerView != null) {
            adBannerView.loadAd(adRequest);
        }

        BaseAdView adView3 = activity.adView;
        if (adView3 != null) {
            adView3.setAdListener(new AdLoadLogger());
        }
    }

    public BannerAdLayoutListener(MyRecordingActivity activity) {
        this.activity = activity;
    }
}
