/*
 * Builds the disclaimer screen by inflating activity_disclaimer and passing its root and four
 * looked-up views to ActivityDisclaimerBinding. The accept button, the terms check box and the
 * back button are then wired to handlers in app.recording, each given this activity. binding and
 * context are assigned before any listener is attached, so they are set whenever a handler reads
 * them.
 */
package jalralia.hearingaid.audiblevoice.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.audible.util.AudioUtils;
import app.recording.ClickRouter;
import app.recording.DisclaimerBackCallback;
import app.recording.DisclaimerScrollListener;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.databinding.ActivityDisclaimerBinding;

/**
 * The terms, shown until they are accepted.
 */
public final class DisclaimerActivity extends AppCompatActivity {
    public ActivityDisclaimerBinding binding;
    public DisclaimerActivity context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent the inflater returns an unattached root, which setContentView then
        // places in the window.
        View root = getLayoutInflater().inflate(R.layout.activity_disclaimer, null, false);
        binding = new ActivityDisclaimerBinding(root, root.findViewById(R.id.termsCheck), root.findViewById(R.id.acceptBtn),
                root.findViewById(R.id.termsText), root.findViewById(R.id.termsScroll));
        setContentView(root);
        context = this;
        // ClickRouter kind 0 receives the accept tap together with this activity.
        binding.acceptBtn.setOnClickListener(new ClickRouter(0, this));
        binding.termsCheck.setOnCheckedChangeListener(new DisclaimerScrollListener(this));
        // The callback is added without a lifecycle owner, so it stays registered until removed.
        getOnBackPressedDispatcher().addCallback(new DisclaimerBackCallback(this));
        AudioUtils.logScreenView(this);
    }
}
