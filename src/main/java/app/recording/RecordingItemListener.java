/*
 * Handles per-item actions from the recordings list on behalf of the recordings activity: opening
 * a recording in an external audio app, asking to delete one, and toggling its selection. Opening
 * builds a view intent with a content URI from a FileProvider on Android 7.0 and later, and a file
 * URI below that. Deleting only shows a dialog and attaches a DeleteRecordingCallback that does
 * the work on confirmation. Selecting keeps each item's selected flag, the activity's
 * selectedRecordings list, the toolbar controls and the select-all checkbox in step, then
 * refreshes the adapter.
 */
package app.recording;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import app.model.RecordingItem;
import jalralia.hearingaid.audiblevoice.databinding.ActivityMyRecordingBinding;
import jalralia.hearingaid.audiblevoice.databinding.DeleteDialogBinding;
import callbacks.RecordingItemCallbacks;
import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;
import jalralia.hearingaid.audiblevoice.dialog.DeleteDialog;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class RecordingItemListener implements RecordingItemCallbacks {
    public final MyRecordingActivity activity;

    @Override
    public final void onItemOpen(RecordingItem recordingItem) {
        Intrinsics.checkNotNullParameter(recordingItem, "modelMyCreation");
        // The activity serves as the context both for the provider lookup and for starting the
        // chooser.
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "<this>");
        String path = recordingItem.path;
        Intrinsics.checkNotNullParameter(path, "filePath");
        File fileObj = new File(path);

        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, "jalralia.hearingaid.audiblevoice.provider", fileObj);
        } else {
            fileUri = Uri.fromFile(fileObj);
        }

        Intent openIntent = new Intent();
        openIntent.setAction("android.intent.action.VIEW");
        openIntent.setDataAndType(fileUri, "audio/*");
        // Without this flag the receiving app could not read the content URI.
        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        context.startActivity(Intent.createChooser(openIntent, "Open with"));
    }

    @Override
    public final void onItemDelete(final int position, final RecordingItem item) {
        Intrinsics.checkNotNullParameter(item, "modelMyCreation");
        final MyRecordingActivity myRecordingActivity = this.activity;
        // The dialog is built on the activity's context field, which throws if that field has not
        // been assigned.
        MyRecordingActivity dialogContext = myRecordingActivity.context;
        if (dialogContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        DeleteDialog deleteDialog = new DeleteDialog(dialogContext);
        DeleteDialogBinding binding = deleteDialog.getBinding();
        // Only the wording depends on the current selection: with any item selected the message
        // speaks of the selected recordings, otherwise of this recording; the callback below
        // receives this position and item in both cases.
        String message = myRecordingActivity.selectedRecordings.size() > 0 ? "Do you want to delete selected recordings?" : "Do you want to delete this recording?";

        binding.tvMessage.setText(message);
        deleteDialog.show();
        deleteDialog.listener = new DeleteRecordingCallback(this.activity, position, item);
    }

    @Override
    public final void onItemSelect(RecordingItem recordingItem) {
        Intrinsics.checkNotNullParameter(recordingItem, "modelMyCreation");
        MyRecordingActivity activity = this.activity;
        RecordingsAdapter adapter = activity.myRecordingAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myRecordingAdapter");
            throw null;
        }
        // Selection mode is switched on even when this tap deselects; if the selection ends up
        // empty, exitSelectionMode below switches it off again.
        adapter.setSelectionMode(true);
        // Toggle the item's selection state
        boolean wasSelected = recordingItem.selected;
        recordingItem.selected = !wasSelected;

        ArrayList<RecordingItem> selectedRecordingsList = activity.selectedRecordings;
        // The item's flag from before the toggle decides between add and remove, so the flag and
        // the list must stay in agreement for the list to hold each item once.
        if (!wasSelected) {
            selectedRecordingsList.add(recordingItem);
        } else {
            // Matching is by path, but removal uses List.remove(Object), which relies on the
            // item's equals; setting i to the size ends the loop after the first match.
            for (int i = 0; i < selectedRecordingsList.size(); i++) {
                if (Intrinsics.areEqual(selectedRecordingsList.get(i).path, recordingItem.path)) {
                    selectedRecordingsList.remove(recordingItem);
                    i = selectedRecordingsList.size();
                }
            }
        }
        ActivityMyRecordingBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View btnSelect = binding.selectBtn;
        Intrinsics.checkNotNullExpressionValue(btnSelect, "selectBtn");
        btnSelect.setVisibility(View.GONE);
        ActivityMyRecordingBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View btnDeleteSel = binding2.btnDeleteSel;
        Intrinsics.checkNotNullExpressionValue(btnDeleteSel, "btnDeleteSel");
        btnDeleteSel.setVisibility(View.VISIBLE);
        ActivityMyRecordingBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View llSelectAll = binding3.llSelectAll;
        Intrinsics.checkNotNullExpressionValue(llSelectAll, "llSelectAll");
        llSelectAll.setVisibility(View.VISIBLE);

        // Three outcomes after the toggle: every recording selected checks select-all, none
        // selected leaves selection mode, and anything in between only unchecks select-all if
        // needed. With 5 recordings, selecting the fifth checks the box, and deselecting one then
        // leaves 4 and unchecks it.
        if (selectedRecordingsList.size() == activity.recordings.size()) {
            ActivityMyRecordingBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.selectAllBtn.setChecked(true);
        } else {
            if (selectedRecordingsList.size() <= 0) {
                MyRecordingActivity.exitSelectionMode(activity);
            } else {
                ActivityMyRecordingBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding5.selectAllBtn.isChecked()) {
                    // Uncheck "select all" without triggering its listener
                    ActivityMyRecordingBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // While detached, setChecked(false) cannot reach SelectAllCheckedListener,
                    // whose unchecked branch would clear the whole selection and leave selection
                    // mode; a new instance is attached afterwards.
                    binding6.selectAllBtn.setOnCheckedChangeListener(null);
                    ActivityMyRecordingBinding binding7 = activity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.selectAllBtn.setChecked(false);
                    ActivityMyRecordingBinding binding8 = activity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SelectAllCheckedListener selectAllCheckedListener = new SelectAllCheckedListener(activity);
                    binding8.selectAllBtn.setOnCheckedChangeListener(selectAllCheckedListener);
                }
            }
        }

        ActivityMyRecordingBinding binding9 = activity.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // RecyclerView throws IllegalStateException when notified while it computes layout, as can
        // happen if this runs during binding, so the refresh is skipped in that case.
        if (!binding9.rvRec.isComputingLayout()) {
            RecordingsAdapter adapter2 = activity.myRecordingAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myRecordingAdapter");
                throw null;
            }
            adapter2.notifyDataSetChanged();
        }
    }

    public RecordingItemListener(MyRecordingActivity myRecordingActivity) {
        this.activity = myRecordingActivity;
    }
}
