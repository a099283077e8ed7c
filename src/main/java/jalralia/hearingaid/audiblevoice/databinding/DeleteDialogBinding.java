/*
 * Binds delete_dialog: inflate builds the layout with no parent, and the constructor finds the
 * message text and the two buttons by id on that root. btnDelete and btnCancel are typed as plain
 * Views, so any view class in the layout fits them.
 */
package jalralia.hearingaid.audiblevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import jalralia.hearingaid.audiblevoice.R;

/**
 * The views of delete_dialog.
 */
public final class DeleteDialogBinding {
    public final View root;
    public final TextView tvMessage;
    public final View btnDelete;
    public final View btnCancel;

    public DeleteDialogBinding(View root) {
        this.root = root;
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.btnDelete = root.findViewById(R.id.btnDelete);
        this.btnCancel = root.findViewById(R.id.btnCancel);
    }

    public static DeleteDialogBinding inflate(LayoutInflater inflater) {
        // Null parent and false: the root is returned unattached, for the dialog to use as its
        // content.
        return new DeleteDialogBinding(inflater.inflate(R.layout.delete_dialog, null, false));
    }
}
