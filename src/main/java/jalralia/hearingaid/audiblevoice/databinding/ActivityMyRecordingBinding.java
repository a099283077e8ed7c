/*
 * Holds the views of the recordings screen as final fields. Each field is set once from the
 * constructor argument of the same name, and nothing here inflates or looks up views. The caller
 * therefore decides every value, null included.
 */
package jalralia.hearingaid.audiblevoice.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of activity_my_recording.
 */
public final class ActivityMyRecordingBinding {
    /**
     * Typed as RelativeLayout, so the root passed in must be of that class.
     */
    public final RelativeLayout root;
    public final FrameLayout adLayout;
    public final FrameLayout adViewContainer;
    public final ImageView btnDeleteSel;
    public final ConstraintLayout emptyState;
    public final FrameLayout flAdContainer;
    public final LinearLayout llSelectAll;
    public final ProgressBar progressCircular;
    public final RecyclerView rvRec;
    /**
     * Being a ToggleButton, the select-all control keeps its own checked state.
     */
    public final ToggleButton selectAllBtn;
    public final TextView selectBtn;
    public final MaterialToolbar toolbar;

    /**
     * The twelve parameters follow the field order. Swapping arguments of the same type, such as
     * adLayout, adViewContainer and flAdContainer, still compiles but binds the wrong views.
     */
    public ActivityMyRecordingBinding(RelativeLayout root, FrameLayout adLayout, FrameLayout adViewContainer,
            ImageView btnDeleteSel, ConstraintLayout emptyState, FrameLayout flAdContainer, LinearLayout llSelectAll,
            ProgressBar progressCircular, RecyclerView rvRec, ToggleButton selectAllBtn, TextView selectBtn,
            MaterialToolbar toolbar) {
        this.root = root;
        this.adLayout = adLayout;
        this.adViewContainer = adViewContainer;
        this.btnDeleteSel = btnDeleteSel;
        this.emptyState = emptyState;
        this.flAdContainer = flAdContainer;
        this.llSelectAll = llSelectAll;
        this.progressCircular = progressCircular;
        this.rvRec = rvRec;
        this.selectAllBtn = selectAllBtn;
        this.selectBtn = selectBtn;
        this.toolbar = toolbar;
    }
}
