/*
 * Counts down over a recording's duration and, every 200 ms, shows playback progress on the row
 * owned by the PlayClickAction that created it. onTick updates the progress bar and the
 * elapsed/total time text only while the adapter's player is playing and that row is still flagged
 * playing. onFinish does nothing.
 */
package app.recording;

import android.os.CountDownTimer;

public final class ProgressTimer extends CountDownTimer {
    public final PlayClickAction action;

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (this.action.holder.adapter.mediaPlayer != null && this.action.holder.adapter.mediaPlayer.isPlaying() && this.action.holder.adapter.recordings.get(this.action.position).playing) {
            this.action.holder.binding.lineProgress.setProgress(this.action.holder.adapter.mediaPlayer.getCurrentPosition());
            StringBuilder sb = new StringBuilder();
            String timeText;
            try {
                int elapsed = Integer.parseInt(String.valueOf(this.action.holder.adapter.mediaPlayer.getCurrentPosition()));
                // Splits milliseconds into clock parts. For example, 3725000 ms gives seconds 5,
                // minutes 2 and hours 1, shown as "01 : 02 : 05". Under one hour the hours part is
                // left out, as in "02 : 05".
                int seconds = (elapsed / 1000) % 60;
                int minutes = (elapsed / 60000) % 60;
                int hours = (elapsed / 3600000) % 24;
                String secondsText = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
                String minutesText = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
                String hoursText = hours < 10 ? "0" + hours : String.valueOf(hours);
                StringBuilder timeBuilder;
                if (hours > 0) {
                    timeBuilder = new StringBuilder();
                    timeBuilder.append(hoursText);
                    timeBuilder.append(" : ");
                    timeBuilder.append(minutesText);
                } else {
                    timeBuilder = new StringBuilder();
                    timeBuilder.append(minutesText);
                }
                timeBuilder.append(" : ");
                timeBuilder.append(secondsText);
                timeText = timeBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
                timeText = "Error";
            }
            // The total after the slash is the item's stored duration text, not a value read from
            // the player.
            this.action.holder.binding.recDuration.setText(sb.append(timeText).append(" / ").append(this.action.holder.adapter.recordings.get(this.action.position).duration).toString());
            this.action.holder.adapter.notifyItemChanged(this.action.position);
        }
    }

    public ProgressTimer(PlayClickAction playClickAction, long millisInFuture) {
        super(millisInFuture, 200);
        this.action = playClickAction;
    }
}
