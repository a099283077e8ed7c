/*
 * Carries the eight views of the sound meter info screen as final fields, each stored as passed to
 * the constructor. Nothing here inflates or finds views, so the caller decides what each field
 * holds.
 */
package jalralia.hearingaid.audiblevoice.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of activity_sound_meter_info, in the order of its constructor.
 */
public final class ActivitySoundMeterInfoBinding {
    public final LinearLayout root;
    public final FrameLayout adViewContainer;
    public final FrameLayout adsMainlayout;
    public final FrameLayout banneradsPlacement;
    public final LinearLayout infoLayout;
    public final RecyclerView rvInfolist;
    public final MaterialToolbar toolbar;
    public final TextView tvAdsTxt;

    /**
     * adViewContainer, adsMainlayout and banneradsPlacement are consecutive FrameLayout
     * parameters. Swapping them still compiles, so the caller must keep this order.
     */
    public ActivitySoundMeterInfoBinding(LinearLayout root, FrameLayout adViewContainer, FrameLayout adsMainlayout,
            FrameLayout banneradsPlacement, LinearLayout infoLayout, RecyclerView rvInfolist, MaterialToolbar toolbar,
            TextView tvAdsTxt) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.adsMainlayout = adsMainlayout;
        this.banneradsPlacement = banneradsPlacement;
        this.infoLayout = infoLayout;
        this.rvInfolist = rvInfolist;
        this.toolbar = toolbar;
        this.tvAdsTxt = tvAdsTxt;
    }
}
