/*
 * Shows a reference list that pairs decibel levels with descriptive text, and manages an
 * interstitial ad shown on leaving. onCreate inflates the layout and checks that each required
 * view exists. It then builds two parallel lists for SoundInfoAdapter, registers
 * SoundMeterBackCallback for back presses and starts one interstitial load. The back callback and
 * the ad callback both read and clear the public interstitialAd field, so the activity's ad state
 * is shared across those classes.
 */
package jalralia.hearingaid.audiblevoice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.recording.SoundInfoAdapter;
import app.recording.SoundMeterInfoAdLoadCallback;
import app.recording.SoundMeterInfoClickListener;
import app.audible.util.AudioUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import jalralia.hearingaid.audiblevoice.databinding.ActivitySoundMeterInfoBinding;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.appcompat.app.AppCompatActivity;

import jalralia.hearingaid.audiblevoice.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class SoundMeterInfoActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and used as the Context for string lookups and for the adapter.
     */
    public SoundMeterInfoActivity context;

    /**
     * Holds the loaded interstitial. The back callback shows it, and the ad callback sets it back
     * to null after a dismissal or a failed show.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set before the load starts, so onCreate does not request a second ad on this instance.
     */
    public boolean adRequested;

    public ActivitySoundMeterInfoBinding binding;

    /**
     * infoLabels and decibelLevels are parallel lists: entry i of one describes entry i of the
     * other, so both must keep the same length and order.
     */
    public ArrayList<String> infoLabels = new ArrayList<>();
    public ArrayList<Integer> decibelLevels = new ArrayList<>();

    public interface SoundMeterDismissCallback {
        void onDismissed();
    }

    /**
     * Each lookup first stores its view ID in missingId, so the exception at the end names the first
     * required view that is missing from the layout.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the view can later be handed to setContentView as the
        // root.
        View view = getLayoutInflater().inflate(R.layout.activity_sound_meter_info, null, false);
        int missingId = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.ads_mainlayout;
            FrameLayout adsMainlayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ads_mainlayout);
            if (adsMainlayout != null) {
                missingId = R.id.bannerads_placement;
                FrameLayout banneradsPlacement = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bannerads_placement);
                if (banneradsPlacement != null) {
                    // The root is cast to LinearLayout and appears twice in the binding
                    // constructor.
                    LinearLayout root = (LinearLayout) view;
                    missingId = R.id.rv_infolist;
                    RecyclerView rvInfolist = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_infolist);
                    if (rvInfolist != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.tv_ads_txt;
                            TextView tvAdsTxt = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ads_txt);
                            if (tvAdsTxt != null) {
                                this.binding = new ActivitySoundMeterInfoBinding(root, adViewContainer, adsMainlayout, banneradsPlacement, root, rvInfolist, toolbar, tvAdsTxt);
                                setContentView(binding.root);

                                context = this;

                                // Populate the list with decibel values as integers
                                Integer[] decibelValues = {10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150};
                                Collection<Integer> decibelCollection = Arrays.asList(decibelValues);
                                // The copy gives a resizable list, because Arrays.asList alone
                                // returns a fixed-size list backed by the array.
                                decibelLevels = new ArrayList<>(new ArrayList<>(decibelCollection));

                                // The fifteen labels line up with the fifteen values above; the
                                // last label, iv_above140_db, pairs with 150.
                                this.infoLabels = new ArrayList<>(Arrays.asList(new String[]{context.getString(R.string.iv_10_db),
                                        context.getString(R.string.iv_20_db),
                                        context.getString(R.string.iv_30_db),
                                        context.getString(R.string.iv_40_db),
                                        context.getString(R.string.iv_50_db),
                                        context.getString(R.string.iv_60_db),
                                        context.getString(R.string.iv_70_db),
                                        context.getString(R.string.iv_80_db),
                                        context.getString(R.string.iv_90_db),
                                        context.getString(R.string.iv_100_db),
                                        context.getString(R.string.iv_110_db),
                                        context.getString(R.string.iv_120_db),
                                        context.getString(R.string.iv_130_db),
                                        context.getString(R.string.iv_140_db),
                                        context.getString(R.string.iv_above140_db)}));
                                // Show the list from the loudest level down
                                Collections.reverse(infoLabels);
                                // Reversing both lists keeps the pairs aligned: index 0 now holds
                                // 150 with iv_above140_db, and index 14 holds 10 with iv_10_db.
                                Collections.reverse(decibelLevels);

                                // Registered without a lifecycle owner, so it stays active for the
                                // dispatcher's lifetime and replaces the default finish on back.
                                getOnBackPressedDispatcher().addCallback(new SoundMeterBackCallback(this));

                                setSupportActionBar(binding.toolbar);
                                // Toolbar navigation clicks go to SoundMeterInfoClickListener,
                                // separately from the system back callback.
                                binding.toolbar.setNavigationOnClickListener(new SoundMeterInfoClickListener(this));

                                SoundInfoAdapter adapter = new SoundInfoAdapter(context, infoLabels, decibelLevels);
                                binding.rvInfolist.setAdapter(adapter);

                                // Load the interstitial only once
                                if (!adRequested && interstitialAd == null) {
                                    adRequested = true;
                                    // Loading is asynchronous and SoundMeterInfoAdLoadCallback
                                    // receives the result; a back press while interstitialAd is
                                    // still null finishes without an ad.
                                    InterstitialAd.load(
                                            this,
                                            getString(R.string.admob_inter_id),
                                            new AdRequest(new AdRequest.Builder()),
                                            new SoundMeterInfoAdLoadCallback(this));
                                }

                                AudioUtils.logScreenView(this);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, a missing toolbar leaves missingId at
        // R.id.toolbar, and that resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
