/*
 * Applies select-all checkbox changes in both directions, with the same effect as
 * SelectAllCheckedListener despite its name. A checked box selects every recording and makes
 * selectedRecordings equal to the full list; an unchecked box clears all flags and the selection
 * and returns the toolbar to its normal state. In both cases the adapter is refreshed from the
 * activity's list and its selection mode follows the checkbox.
 */
package app.recording;

import android.view.View;
import android.widget.CompoundButton;

import jalralia.hearingaid.audiblevoice.databinding.ActivityMyRecordingBinding;
import app.model.RecordingItem;
import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SelectAllUncheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MyRecordingActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MyRecordingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList<RecordingItem> selectedRecordingsList = activity.selectedRecordings;
        ArrayList<RecordingItem> list = activity.recordings;
        int size = list.size();
        // Item flags and the selectedRecordings list are updated together, so afterwards an item
        // is flagged exactly when it is in the list.
        if (isChecked) {
            for (int i = 0; i < size; i++) {
                RecordingItem element = list.get(i);
                element.selected = true;
            }
            // Clear then addAll: starting from 3 of 7 selected, the list ends with all 7, each
            // once.
            selectedRecordingsList.clear();
            selectedRecordingsList.addAll(list);
        } else {
            // Every flag is cleared, including selections made one by one before select-all was
            // used.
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
            // Select shown, delete-selected and select-all hidden: the reverse of what
            // ActionClickListener kind 0 and RecordingItemListener.onItemSelect set when entering
            // selection mode.
            View selectBtn = binding.selectBtn;
            Intrinsics.checkNotNullExpressionValue(selectBtn, "selectBtn");
            selectBtn.setVisibility(View.VISIBLE);
            ActivityMyRecordingBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View deleteButton = binding2.btnDeleteSel;
            Intrinsics.checkNotNullExpressionValue(deleteButton, "btnDeleteSel");
            deleteButton.setVisibility(View.GONE);
            ActivityMyRecordingBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View selectAllLayout = binding3.llSelectAll;
            Intrinsics.checkNotNullExpressionValue(selectAllLayout, "llSelectAll");
            selectAllLayout.setVisibility(View.GONE);
            RecordingsAdapter adapter = activity.myRecordingAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myRecordingAdapter");
                throw null;
            }
            adapter.setSelectionMode(false);
        }
        RecordingsAdapter adapter2 = activity.myRecordingAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myRecordingAdapter");
            throw null;
        }
        // The adapter receives the activity's own list, so it renders the flags updated above.
        adapter2.recordings = list;
        adapter2.notifyDataSetChanged();
        RecordingsAdapter adapter3 = activity.myRecordingAdapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myRecordingAdapter");
            throw null;
        }
        // True after a check and false after an uncheck, so the adapter's mode ends matching the
        // box.
        adapter3.setSelectionMode(isChecked);
    }

    public SelectAllUncheckedListener(MyRecordingActivity myRecordingActivity) {
        this.activity = myRecordingActivity;
    }
}
