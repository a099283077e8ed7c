/*
 * Global-layout listener that sets up the HearingFactsActivity banner once the first layout has
 * run. It gives the AdView its unit id and an anchored adaptive size that matches the window
 * width, then loads a request and attaches an AdErrorLogger. The activity's layoutDone flag keeps
 * this to one run, and a null adView makes each step skip itself.
 */
package app.recording;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.activity.HearingFactsActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public final class HearingFactsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HearingFactsActivity activity;
    public HearingFactsLayoutListener(HearingFactsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onGlobalLayout() {
        HearingFactsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // getAndSet returns the old value and stores true in one atomic step, so only the first of
        // the repeated layout passes gets past this check.
        if (!activity.layoutDone.getAndSet(true)) {
            BaseAdView unitAdView = activity.adView;
            if (unitAdView != null) {
                unitAdView.setAdUnitId(activity.getString(R.string.admob_banner_id));
            }
            // adView is re-read and null-checked at every step.
            BaseAdView sizedAdView = activity.adView;
            if (sizedAdView != null) {
                // Size the banner to the full window width in dp.
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                int width;
                // From Android 11 the current window bounds give the width; older versions fall
                // back to the display's pixel width.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // Pixels divided by density give dp; for example 1080 px at density 2.75 is 392.7,
                // truncated to 392.
                sizedAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, (int) (width / displayMetrics.density)));
            }
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            AdView bannerView = activity.adView;
            if (bannerView != null) {
                bannerView.loadAd(adRequest);
            }
            BaseAdView listenedAdView = activity.adView;
            if (listenedAdView != null) {
                listenedAdView.setAdListener(new AdErrorLogger());
            }
        }
    }
}
