/*
 * Pages through the hearing facts in a ViewPager fed by HearingFactsPagerAdapter, and places a
 * banner AdView, created in code, into ad_view_container. The banner is not loaded in this class;
 * a global-layout listener given this activity is attached to the container after the banner is
 * added. The pause, resume and destroy overrides pass the activity's lifecycle on to the banner.
 */
package jalralia.hearingaid.audiblevoice.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;

import app.audible.util.AudioUtils;
import app.recording.ActivityClickRouter;
import app.recording.HearingFactsLayoutListener;
import app.recording.HearingFactsPagerAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import jalralia.hearingaid.audiblevoice.R;

/**
 * Pages through the hearing facts, with a banner below.
 */
public final class HearingFactsActivity extends AppCompatActivity {
    /**
     * Starts false and is never changed here; code given this activity can read or set it.
     */
    public final AtomicBoolean layoutDone = new AtomicBoolean(false);
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hearing_facts);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // ActivityClickRouter kind 0 receives the navigation tap together with this activity.
        toolbar.setNavigationOnClickListener(new ActivityClickRouter(this, 0));
        ((ViewPager) findViewById(R.id.viewPager)).setAdapter(new HearingFactsPagerAdapter(this));

        // Created in code, so this method sets neither an ad unit nor a size on it.
        adView = new AdView(this);
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        adContainer.addView(adView);
        // A global-layout listener can fire every time the tree's layout changes, not just once,
        // and it first runs after the container has been laid out.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new HearingFactsLayoutListener(this));
        AudioUtils.logScreenView(this);
    }

    @Override
    public final void onPause() {
        // The banner pauses before the activity does, and resumes only after super.onResume.
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the activity's own teardown.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
