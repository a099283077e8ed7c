/*
 * Forwards a delete request for one row to the adapter's listener, passing the position captured
 * at bind time and the recording currently stored at that index.
 */
package app.recording;

import app.audible.util.Action;

public final class DeleteAction extends Action {
    public final int position;
    public final RecordingsAdapter.RecordingViewHolder holder;

    @Override
    public final void run() {
        this.holder.adapter.listener.onItemDelete(this.position, this.holder.adapter.recordings.get(this.position));
    }

    public DeleteAction(RecordingsAdapter.RecordingViewHolder recordingViewHolder, int position) {
        this.holder = recordingViewHolder;
        this.position = position;
    }
}
