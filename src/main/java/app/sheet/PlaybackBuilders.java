/*
 * Static helpers that each forward one value to a platform API: the top-right rounded corner of
 * window insets, a playback metrics builder's dropped video frames and media duration in
 * milliseconds, a track change event's state set to on, and a content info builder's flags. noop
 * does nothing.
 */
package app.sheet;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

public final class PlaybackBuilders {

    @NonNull
    public static RoundedCorner getRoundedCornerOne(@NonNull WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static void noop() {
    }
    public static void setVideoFramesDropped(@NonNull PlaybackMetrics.Builder builder, int value) {
        builder.setVideoFramesDropped(value);
    }
    public static void setMediaDurationMillis(@NonNull PlaybackMetrics.Builder builder, long value) {
        builder.setMediaDurationMillis(value);
    }

    public static void setTrackStateOne(@NonNull TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }
    public static void setFlags(@NonNull ContentInfo.Builder builder, int value) {
        builder.setFlags(value);
    }

}
