/*
 * Runs when the adapter's player finishes a recording. It clears every row's playing flag, and if
 * the player still reports playing for a flagged row, it stops and releases the player and cancels
 * the progress timer. Finally it redraws all rows.
 */
package app.recording;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final RecordingsAdapter adapter;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        for (int i = 0; i < this.adapter.recordings.size(); i++) {
            if (this.adapter.mediaPlayer != null && this.adapter.mediaPlayer.isPlaying() && this.adapter.recordings.get(i).playing) {
                this.adapter.mediaPlayer.stop();
                this.adapter.mediaPlayer.release();
                this.adapter.mediaPlayer = null;
                if (this.adapter.progressTimer != null) {
                    this.adapter.progressTimer.cancel();
                }
            }
            this.adapter.recordings.get(i).playing = false;
        }
        // A full refresh hides every progress bar, since no row is flagged playing any more.
        this.adapter.notifyDataSetChanged();
    }

    public PlayerCompletionListener(RecordingsAdapter recordingsAdapter) {
        this.adapter = recordingsAdapter;
    }
}
