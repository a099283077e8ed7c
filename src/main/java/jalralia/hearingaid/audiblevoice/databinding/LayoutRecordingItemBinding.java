/*
 * Holds one inflated recording row and the views inside it, all passed in by the caller; the
 * constructor only stores them, so each view must already have been looked up, and a null argument
 * stays null.
 */
package jalralia.hearingaid.audiblevoice.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The views of layout_recording_item.
 */
public final class LayoutRecordingItemBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final LinearProgressIndicator lineProgress;
    public final CardView mainItem;
    public final ImageView recDelete;
    public final TextView recDuration;
    public final TextView recName;
    public final ImageView recShare;
    public final ImageView selectedView;

    /**
     * Takes the views after the root in alphabetical order of their names; swapping two arguments
     * of the same type, such as the four ImageViews, still compiles but binds the wrong view.
     */
    public LayoutRecordingItemBinding(LinearLayout root, ImageView image, LinearProgressIndicator lineProgress,
            CardView mainItem, ImageView recDelete, TextView recDuration, TextView recName, ImageView recShare,
            ImageView selectedView) {
        this.root = root;
        this.image = image;
        this.lineProgress = lineProgress;
        this.mainItem = mainItem;
        this.recDelete = recDelete;
        this.recDuration = recDuration;
        this.recName = recName;
        this.recShare = recShare;
        this.selectedView = selectedView;
    }
}
