/*
 * Inflates the delete prompt and wires its two buttons. Confirm goes to a DeleteConfirmListener
 * given this dialog, and cancel goes to a ClickRouter built with kind 2.
 */
package jalralia.hearingaid.audiblevoice.dialog;

import android.app.Dialog;
import android.content.Context;

import app.dialogs.DeleteConfirmListener;
import app.recording.ClickRouter;

import jalralia.hearingaid.audiblevoice.databinding.DeleteDialogBinding;

/**
 * Asks before a delete; the listener runs when the user confirms.
 */
public final class DeleteDialog extends Dialog {
    private final DeleteDialogBinding binding;
    /**
     * Left null by the constructor; callers assign it after building the dialog.
     */
    public OnConfirmListener listener;

    public interface OnConfirmListener {
        void onDeleteConfirmed();
    }

    public DeleteDialog(Context context) {
        super(context);
        binding = DeleteDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.btnDelete.setOnClickListener(new DeleteConfirmListener(this));
        binding.btnCancel.setOnClickListener(new ClickRouter(2, this));
    }

    public DeleteDialogBinding getBinding() {
        return binding;
    }
}
