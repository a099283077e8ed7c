/*
 * Applies the select-all checkbox to the recordings screen. Checking marks every recording
 * selected and rebuilds selectedRecordings from the full list; unchecking clears every flag and
 * the selection, restores the select button, hides the delete-selected and select-all controls and
 * leaves selection mode. Both paths then point the adapter at the activity's list, refresh it and
 * set its selection mode to the checkbox state. RecordingItemListener detaches this listener while
 * it unchecks the box itself, so that uncheck does not clear a partial selection.
 */
package app.recording;

import android.view.View;
import android.widget.CompoundButton;

import jalralia.hearingaid.audiblevoice.databinding.ActivityMyRecordingBinding;
import app.model.RecordingItem;
import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SelectAllCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MyRecordingActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MyRecordingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList<RecordingItem> selectedRecordingsList = activity.selectedRecordings;
        ArrayList<RecordingItem> list = activity.recordings;
        int size = list.size();
        if (isChecked){
            for (int index = 0; index < size; index++) {
                RecordingItem recordingItem = list.get(index);
                recordingItem.selected = true;
            }
            // Clearing before addAll avoids duplicates from earlier picks: with 2 of 5 already
            // selected, the list ends with exactly the 5 items, the same objects that recordings
            // holds.
            selectedRecordingsList.clear();
            selectedRecordingsList.addAll(list);
        } else {
            // Unchecking drops every selection, not only the ones made through select-all.
            for (int i = 0; i < size; i++) {
                RecordingItem element = list.get(i);
                element.selected = false;
            }
            selectedRecordingsList.clear();
            ActivityMyRecordingBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View btnDeleteSel = binding.btnDeleteSel;
            Intrinsics.checkNotNullExpressionValue(btnDeleteSel, "btnDeleteSel");
            btnDeleteSel.setVisibility(View.GONE);
            ActivityMyRecordingBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View llSelectAll = binding2.llSelectAll;
            Intrinsics.checkNotNullExpressionValue(llSelectAll, "llSelectAll");
            llSelectAll.setVisibility(View.GONE);
            ActivityMyRecordingBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View btnSelect = binding3.selectBtn;
            Intrinsics.checkNotNullExpressionValue(btnSelect, "selectBtn");
            btnSelect.setVisibility(View.VISIBLE);
            RecordingsAdapter recordingsAdapter = activity.myRecordingAdapter;
            if (recordingsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myRecordingAdapter");
                throw null;
            }
            // Selection mode ends here, and the final call below sets it false again from
            // isChecked.
            recordingsAdapter.setSelectionMode(false);
        }
        RecordingsAdapter adapter = activity.myRecordingAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myRecordingAdapter");
            throw null;
        }
        // The adapter is pointed at the activity's list itself, so the flags changed above are
        // what it shows after the refresh.
        adapter.recordings = list;
        adapter.notifyDataSetChanged();
        RecordingsAdapter adapter2 = activity.myRecordingAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myRecordingAdapter");
            throw null;
        }
        adapter2.setSelectionMode(isChecked);
    }

    public SelectAllCheckedListener(MyRecordingActivity myRecordingActivity) {
        this.activity = myRecordingActivity;
    }
}
