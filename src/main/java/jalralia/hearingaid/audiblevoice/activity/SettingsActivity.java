/*
 * Builds the settings screen and starts the interstitial load whose result SettingsAdLoadCallback
 * writes back into interstitialAd and adLoadRequested. Back presses go to SettingsBackCallback.
 * The toolbar arrow is sent through the same dispatcher, so both paths reach the same callbacks.
 * The auto record switch starts from the saved autoRecordKey value, and its changes go to
 * SettingsAutoRecordListener.
 */
package jalralia.hearingaid.audiblevoice.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.MaterialToolbar;

import app.audible.util.AudioUtils;
import app.recording.ActivityClickRouter;
import app.recording.SettingsAdLoadCallback;
import app.recording.SettingsAutoRecordListener;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

/**
 * Auto record, the privacy policy and the recordings; leaving shows the interstitial when one is
 * loaded.
 */
public final class SettingsActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate; the recordings lambda uses it as the Intent's context.
     */
    public SettingsActivity context;
    public InterstitialAd interstitialAd;
    /**
     * True from the start of a load until SettingsAdLoadCallback answers; together with a null
     * interstitialAd it decides whether a load starts.
     */
    public boolean adLoadRequested;

    public interface OnBackPressedAction {
        void onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        context = this;
        getOnBackPressedDispatcher().addCallback(new SettingsBackCallback(this));
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Calling the dispatcher instead of finish() routes the arrow through the registered back
        // callbacks, as the system back does.
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        SwitchCompat autoRecord = findViewById(R.id.autoRecordSwitch);
        // An unsaved autoRecordKey reads as false, so the switch starts off.
        autoRecord.setChecked(ContextKt.createConfig(this).prefs.getBoolean("autoRecordKey", false));
        autoRecord.setOnCheckedChangeListener(new SettingsAutoRecordListener(this));
        findViewById(R.id.privacyPolicy).setOnClickListener(new ActivityClickRouter(this, 1));
        findViewById(R.id.myRecordings).setOnClickListener(
                v -> startActivity(new Intent(context, MyRecordingActivity.class)));

        // A fresh activity has the flag false and no ad, so the load starts and the flag stays
        // true until the callback clears it.
        if (!adLoadRequested && interstitialAd == null) {
            adLoadRequested = true;
            // The ad unit id comes from the admob_inter_id string resource.
            InterstitialAd.load(this, getString(R.string.admob_inter_id), new AdRequest(new AdRequest.Builder()),
                    new SettingsAdLoadCallback(this));
        }
        AudioUtils.logScreenView(this);
    }
}
