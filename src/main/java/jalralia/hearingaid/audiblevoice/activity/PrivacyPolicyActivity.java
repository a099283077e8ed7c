/*
 * Shows activity_privacy_policy with its toolbar set as the action bar. The toolbar's navigation
 * tap goes to ClickRouter kind 1 together with this activity, and the screen view is logged
 * through AudioUtils.
 */
package jalralia.hearingaid.audiblevoice.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import app.audible.util.AudioUtils;
import app.recording.ClickRouter;

import jalralia.hearingaid.audiblevoice.R;

/**
 * The privacy policy.
 */
public final class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ClickRouter(1, this));
        AudioUtils.logScreenView(this);
    }
}
