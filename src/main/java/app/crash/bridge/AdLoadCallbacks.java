/*
 * Bundles three callbacks that share one value given to the constructor. The handle callback
 * registers a rollouts subscriber and ignores the value. The native-ad listener casts the value to
 * MainActivity and renders the loaded ad into its ad frame. The task continuation casts the value
 * to a CountDownLatch and counts it down. Calling a callback whose cast does not match the stored
 * value fails with ClassCastException.
 */
package app.crash.bridge;

import app.recording.NoOpRequestCallback;

import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.MediaContentDelegate;

import ads.logging.Logger;

import crashutil.CrashExecutors;

import jalralia.hearingaid.audiblevoice.databinding.ActivityMainBinding;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.activity.MainActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import remoteconfig.RolloutsSubscriber;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class AdLoadCallbacks
        implements Deferred.DeferredHandler, Continuation, NativeAd.OnNativeAdLoadedListener {

    /**
     * Its type depends on the callback in use: MainActivity for onNativeAdLoaded, CountDownLatch
     * for then.
     */
    public final Object value;

    public AdLoadCallbacks(Object value) {
        this.value = value;
    }

    /* ================= Firebase ================= */

    @Override
    public void handle(Provider provider) {
        ((RolloutsSubscriber) provider.get()).register();
        // The message is written only after register() has returned without throwing.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                    "FirebaseCrashlytics",
                    "Registering RemoteConfig Rollouts subscriber", null
            );
        }
    }

    /**
     * Runs the whole ad path in order. It drops the ad if the activity is leaving, destroys the
     * old ad, and inflates and checks the layout. It then binds the assets, wires video callbacks
     * and swaps the view into the frame.
     */
    @Override
    public void onNativeAdLoaded(NativeAd loadedAd) {
        MainActivity mainActivity = (MainActivity) this.value;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");

        // An activity that is going away cannot host the view, so the new ad is neither stored nor
        // shown; destroy() is called on it instead.
        if (mainActivity.isDestroyed()
                || mainActivity.isFinishing()
                || mainActivity.isChangingConfigurations()) {
            loadedAd.destroy();
            return;
        }

        // The old ad is released before the new one replaces it, so the activity keeps only the
        // latest ad.
        NativeAd previousAd = mainActivity.getNativeAd();
        if (previousAd != null) {
            previousAd.destroy();
        }

        // The ad is stored before the layout is checked, so if a required view is missing and the
        // method throws, the activity still holds this ad.
        mainActivity.setNativeAd(loadedAd);

        LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
        boolean hasVideo = false;
        View view = layoutInflater.inflate(R.layout.ad_unified, null, false);

        // Each required child is checked in turn; the first missing one is reported after the checks.
        int missingId = R.id.ad_advertiser;
        // The checks run in a fixed order. Suppose ad_advertiser and ad_app_icon exist but ad_body
        // does not: missingId then still holds R.id.ad_body when control falls through, and the
        // exception names that view. ad_advertiser and ad_stars are only checked for presence and
        // are never bound.
        if (ViewBindings.findChildViewById(view, R.id.ad_advertiser) != null) {
            missingId = R.id.ad_app_icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_app_icon);
            if (iconView != null) {
                missingId = R.id.ad_body;
                TextView bodyView = (TextView) ViewBindings.findChildViewById(view, R.id.ad_body);
                if (bodyView != null) {
                    missingId = R.id.ad_call_to_action;
                    AppCompatTextView callToActionView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ad_call_to_action);
                    if (callToActionView != null) {
                        missingId = R.id.ad_headline;
                        TextView headlineView = (TextView) ViewBindings.findChildViewById(view, R.id.ad_headline);
                        if (headlineView != null) {
                            missingId = R.id.ad_media;
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(view, R.id.ad_media);
                            if (mediaView != null) {
                                missingId = R.id.ad_stars;
                                if (ViewBindings.findChildViewById(view, R.id.ad_stars) != null) {
                                    // The layout root itself is cast, so ad_unified must have a
                                    // NativeAdView as its root, or this throws ClassCastException.
                                    NativeAdView adView = (NativeAdView) view;
                                    Intrinsics.checkNotNullExpressionValue(adView, "getRoot(...)");

                                    adView.setMediaView(mediaView);
                                    adView.setHeadlineView(headlineView);
                                    adView.setBodyView(bodyView);
                                    adView.setCallToActionView(callToActionView);
                                    adView.setIconView(iconView);

                                    // The headline is set with no null check, unlike the body,
                                    // call-to-action and icon below.
                                    headlineView.setText(loadedAd.getHeadline());

                                    MediaContent video = loadedAd.getMediaContent();
                                    if (video != null) {
                                        mediaView.setMediaContent(video);
                                    }

                                    // A missing body or call-to-action is made INVISIBLE, so its
                                    // space stays in the layout. A missing icon uses GONE, which
                                    // removes its space.
                                    if (loadedAd.getBody() == null) {
                                        bodyView.setVisibility(View.INVISIBLE);
                                    } else {
                                        bodyView.setVisibility(View.VISIBLE);
                                        bodyView.setText(loadedAd.getBody());
                                    }

                                    if (loadedAd.getCallToAction() == null) {
                                        callToActionView.setVisibility(View.INVISIBLE);
                                    } else {
                                        callToActionView.setVisibility(View.VISIBLE);
                                        callToActionView.setText(loadedAd.getCallToAction());
                                    }

                                    NativeAd.Image icon = loadedAd.getIcon();
                                    if (icon == null) {
                                        iconView.setVisibility(View.GONE);
                                    } else {
                                        iconView.setImageDrawable(icon.getDrawable());
                                        iconView.setVisibility(View.VISIBLE);
                                    }

                                    // The ad is attached only after every asset view has been
                                    // registered and filled.
                                    adView.setNativeAd(loadedAd);

                                    // The media content is read again here for the video check. It
                                    // is separate from the value given to the MediaView above.
                                    MediaContent media = loadedAd.getMediaContent();
                                    if (media != null) {
                                        try {
                                            // If this RemoteException is thrown, it is logged and
                                            // hasVideo stays false, so no video hooks are added.
                                            hasVideo = media.delegate.hasVideoContent();
                                        } catch (RemoteException e) {
                                            Logger.error("", e);
                                        }
                                        if (hasVideo) {
                                            VideoController controller = media.videoController;
                                            MediaContentDelegate delegate = media.delegate;
                                            try {
                                                // When the delegate has no video controller
                                                // delegate, the controller is left unlinked, but
                                                // lifecycle callbacks are still set below.
                                                if (delegate.getVideoControllerDelegate() != null) {
                                                    controller.setDelegate(delegate.getVideoControllerDelegate());
                                                }
                                            } catch (RemoteException e) {
                                                Logger.error("Exception occurred while getting video controller", e);
                                            }
                                            Intrinsics.checkNotNullExpressionValue(controller, "getVideoController(...)");
                                            controller.setVideoLifecycleCallbacks(new NoOpRequestCallback());
                                        }
                                    }

                                    // A null binding means the activity's view was never bound.
                                    // The Kotlin helper throws, and the throw null that follows is
                                    // never reached.
                                    ActivityMainBinding binding = mainActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Clearing the frame before adding the view makes it show
                                    // exactly one ad view at a time.
                                    binding.adFrame.removeAllViews();
                                    ActivityMainBinding currentBinding = mainActivity.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    currentBinding.adFrame.addView(adView);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required child is missing. The resource name identifies the first
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Ignores the task's result and outcome and counts the latch down once per completion, so a
     * waiting thread is released whether the task succeeded or failed.
     */
    @Override
    public Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) value;
        ExecutorService executor = CrashExecutors.executor;
        latch.countDown();
        return null;
    }
}
