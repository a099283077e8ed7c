/*
 * Toggles playback for one recording row on the single player held by the adapter. It refuses
 * while selection mode is on or while AudioGainService appears among the running services.
 * Otherwise it either stops the row that is playing, or clears every row and starts a new
 * MediaPlayer on this row's path. All state lives in the adapter: mediaPlayer, progressTimer,
 * playingPosition and each item's playing flag. This action also serves as the handle
 * ProgressTimer uses to reach the row's progress bar.
 */
package app.recording;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.audible.util.Action;

import jalralia.hearingaid.audiblevoice.service.AudioGainService;

import java.util.Iterator;

public final class PlayClickAction extends Action {
    public final int position;
    public final RecordingsAdapter.RecordingViewHolder holder;

    @Override
    public final void run() {
        if (this.holder.adapter.selectionMode) {
            Toast.makeText(this.holder.adapter.context, "You can't play audio while selection process is in progress ", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean serviceRunning;
        ActivityManager activityManager = (ActivityManager) this.holder.adapter.context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for all running services, using Integer.MAX_VALUE as the limit, and scans for one
        // whose class name equals AudioGainService. The loop ends at the first match or when the
        // list runs out.
        Iterator it = activityManager.getRunningServices(Integer.MAX_VALUE).iterator();
        while (true) {
            if (!it.hasNext()) {
                serviceRunning = false;
                break;
            } else if (AudioGainService.class.getName().equals(((ActivityManager.RunningServiceInfo) it.next()).service.getClassName())) {
                serviceRunning = true;
                break;
            }
        }
        if (serviceRunning) {
            Toast.makeText(this.holder.adapter.context, "Recording running, Please pause recording service first", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stops and releases a player that is currently playing, whichever row started it, before
        // the toggle below. A player that exists but is not playing is kept here and released
        // further down.
        if (!(this.holder.adapter.mediaPlayer == null || !this.holder.adapter.mediaPlayer.isPlaying() || this.holder.adapter.mediaPlayer == null)) {
            this.holder.adapter.mediaPlayer.stop();
            this.holder.adapter.mediaPlayer.release();
            this.holder.adapter.mediaPlayer = null;
            if (this.holder.adapter.progressTimer != null) {
                this.holder.adapter.progressTimer.cancel();
            }
        }
        // The row was marked playing, so this tap turns it off and hides its progress bar.
        if (this.holder.adapter.recordings.get(this.position).playing) {
            this.holder.binding.lineProgress.setVisibility(View.GONE);
            this.holder.adapter.recordings.get(this.position).playing = false;
            if (this.holder.adapter.mediaPlayer != null && this.holder.adapter.mediaPlayer.isPlaying()) {
                this.holder.adapter.mediaPlayer.stop();
                this.holder.adapter.mediaPlayer.release();
                this.holder.adapter.mediaPlayer = null;
                if (this.holder.adapter.progressTimer != null) {
                    this.holder.adapter.progressTimer.cancel();
                }
            }
            this.holder.adapter.notifyItemChanged(this.position);
        } else {
            this.holder.binding.lineProgress.setVisibility(View.VISIBLE);
            // Clears the playing flag on every row, so that afterwards at most one row, this one,
            // is marked playing.
            for (int i = 0; i < this.holder.adapter.recordings.size(); i++) {
                if (this.holder.adapter.mediaPlayer != null && this.holder.adapter.mediaPlayer.isPlaying() && this.holder.adapter.recordings.get(i).playing) {
                    this.holder.adapter.mediaPlayer.stop();
                    this.holder.adapter.mediaPlayer.release();
                    this.holder.adapter.mediaPlayer = null;
                    if (this.holder.adapter.progressTimer != null) {
                        this.holder.adapter.progressTimer.cancel();
                    }
                }
                this.holder.adapter.recordings.get(i).playing = false;
            }
            // Redraws the row that was playing before, because its flag was just cleared.
            this.holder.adapter.notifyItemChanged(this.holder.adapter.playingPosition);
            this.holder.adapter.recordings.get(this.position).playing = true;
            try {
                // A player left over, finished or never prepared, is released before the new one.
                if (this.holder.adapter.mediaPlayer != null) {
                    this.holder.adapter.mediaPlayer.release();
                }
                this.holder.adapter.mediaPlayer = new MediaPlayer();
                this.holder.adapter.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                this.holder.adapter.mediaPlayer.setDataSource(this.holder.adapter.recordings.get(this.position).path);
                this.holder.adapter.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this.holder.adapter));
                // prepare() runs synchronously. On any failure the exception is logged, the row is
                // reset to idle, and playingPosition keeps its old value.
                this.holder.adapter.mediaPlayer.prepare();
                this.holder.adapter.mediaPlayer.start();
                // Set only after start succeeds. The progress bar's maximum is the duration in
                // milliseconds, the same unit that getCurrentPosition reports to ProgressTimer.
                this.holder.adapter.playingPosition = this.position;
                this.holder.binding.lineProgress.setMax(this.holder.adapter.mediaPlayer.getDuration());
            } catch (Exception e) {
                Log.e("in_adapter", "exception " + e);
                this.holder.adapter.recordings.get(this.position).playing = false;
                this.holder.binding.lineProgress.setVisibility(View.GONE);
            }
        }
        // Only a successful start leaves this row flagged playing, so a timer is created only in
        // that case. Any old timer is cancelled first so that two timers never update the bar at
        // once. The new timer runs for the full duration and ticks every 200 ms.
        if (this.holder.adapter.mediaPlayer != null && this.holder.adapter.recordings.get(this.position).playing) {
            if (this.holder.adapter.progressTimer != null) {
                this.holder.adapter.progressTimer.cancel();
                this.holder.adapter.progressTimer = null;
            }
            this.holder.adapter.progressTimer = new ProgressTimer(this, (long) this.holder.adapter.mediaPlayer.getDuration());
            this.holder.adapter.progressTimer.start();
        }
        this.holder.adapter.notifyItemChanged(this.holder.adapter.playingPosition);
    }

    public PlayClickAction(RecordingsAdapter.RecordingViewHolder recordingViewHolder, int position) {
        this.holder = recordingViewHolder;
        this.position = position;
    }
}
