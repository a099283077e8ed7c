/*
 * Binds the views of activity_main. inflate builds the tree with no parent, and the constructor
 * looks up the seven child views by id on that root. A field is null when the layout has no view
 * with its id, and a view of another type fails the cast with ClassCastException. The root is kept
 * private and is available only through getRoot.
 */
package jalralia.hearingaid.audiblevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.view.SeekBarProgressIndic;

/**
 * The views of activity_main.
 */
public final class ActivityMainBinding {
    private final View root;
    public final MaterialToolbar toolbar;
    public final SeekBar volSeekbar;
    public final SeekBarProgressIndic seekProgressIndic;
    public final TextView startBtn;
    public final RelativeLayout rlSeek;
    public final ScrollView sv;
    public final FrameLayout adFrame;

    public ActivityMainBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.volSeekbar = root.findViewById(R.id.volSeekbar);
        this.seekProgressIndic = root.findViewById(R.id.seekProgressIndic);
        this.startBtn = root.findViewById(R.id.startBtn);
        this.rlSeek = root.findViewById(R.id.rlSeek);
        this.sv = root.findViewById(R.id.sv);
        this.adFrame = root.findViewById(R.id.adFrame);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Null parent and false: the root comes back unattached, for the caller to place.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Returns the same view that was passed to the constructor.
     */
    public View getRoot() {
        return root;
    }
}
