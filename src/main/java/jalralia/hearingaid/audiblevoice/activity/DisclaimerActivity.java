package jalralia.hearingaid.audiblevoice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.gp1;

import app.audible.util.AudioUtils;
import app.recording.ClickRouter;
import app.recording.DisclaimerBackCallback;
import app.recording.DisclaimerScrollListener;

import jalralia.hearingaid.audiblevoice.R;

/**
 * The terms, shown until they are accepted.
 */
public final class DisclaimerActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public gp1 binding;
    public DisclaimerActivity context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_disclaimer, null, false);
        binding = new gp1(root, root.findViewById(R.id.termsCheck), root.findViewById(R.id.acceptBtn),
                root.findViewById(R.id.termsText), root.findViewById(R.id.termsScroll));
        setContentView(root);
        context = this;
        binding.c.setOnClickListener(new ClickRouter(0, this));
        ((CheckBox) binding.b).setOnCheckedChangeListener(new DisclaimerScrollListener(this));
        getOnBackPressedDispatcher().addCallback(new DisclaimerBackCallback(this));
        AudioUtils.logScreenView(this);
    }
}
