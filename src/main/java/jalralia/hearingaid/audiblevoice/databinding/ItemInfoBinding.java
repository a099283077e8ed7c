package jalralia.hearingaid.audiblevoice.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of item_info: the row, its level dot and its text, with the kind its caller gives.
 */
public final class ItemInfoBinding {
    public final int kind;
    public final LinearLayout root;
    public final CircleImageView ivThumbnail;
    public final TextView tvMessage;

    public ItemInfoBinding(LinearLayout root, CircleImageView ivThumbnail, TextView tvMessage, int kind) {
        this.kind = kind;
        this.root = root;
        this.ivThumbnail = ivThumbnail;
        this.tvMessage = tvMessage;
    }
}
