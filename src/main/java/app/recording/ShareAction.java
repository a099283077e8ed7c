/*
 * Forwards an open request for one row to the adapter's listener, passing the recording currently
 * at the position captured when the row was bound.
 */
package app.recording;

import app.audible.util.Action;

public final class ShareAction extends Action {
    public final int position;
    public final RecordingsAdapter.RecordingViewHolder holder;

    @Override
    public final void run() {
        this.holder.adapter.listener.onItemOpen(this.holder.adapter.recordings.get(this.position));
    }

    public ShareAction(RecordingsAdapter.RecordingViewHolder recordingViewHolder, int position) {
        this.holder = recordingViewHolder;
        this.position = position;
    }
}
