/*
 * Confirm-button handler for DeleteDialog: it notifies the dialog's listener, if one is set, then
 * dismisses the dialog.
 */
package app.dialogs;

import android.view.View;

import jalralia.hearingaid.audiblevoice.dialog.DeleteDialog;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final DeleteDialog dialog;

    public DeleteConfirmListener(final DeleteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final DeleteDialog deleteDialog = this.dialog;
        final DeleteDialog.OnConfirmListener listener = deleteDialog.listener;
        // The dialog is dismissed even with no listener, and only after the callback returns.
        if (listener != null) {
            listener.onDeleteConfirmed();
        }

        deleteDialog.dismiss();
    }

}
