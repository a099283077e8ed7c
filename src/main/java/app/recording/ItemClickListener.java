/*
 * Handles a tap on a row's card. Only while the adapter is in selection mode does it report the
 * recording at the bound position to onItemSelect; otherwise the tap does nothing.
 */
package app.recording;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final RecordingsAdapter.RecordingViewHolder holder;

    @Override
    public final void onClick(View view) {
        if (this.holder.adapter.selectionMode) {
            this.holder.adapter.listener.onItemSelect(this.holder.adapter.recordings.get(this.position));
        }
    }

    public ItemClickListener(RecordingsAdapter.RecordingViewHolder recordingViewHolder, int position) {
        this.holder = recordingViewHolder;
        this.position = position;
    }
}
