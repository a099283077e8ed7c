/*
 * Static helpers that each make one platform call: reading the top-left rounded corner from window
 * insets, setting a playback metrics builder's audio underrun count and stream type, and setting a
 * track change event's state to off. noop has an empty body.
 */
package app.sheet;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

public final class MetricsBuilders {

    @NonNull
    public static RoundedCorner getRoundedCorner(@NonNull WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static void noop() {
    }
    public static void setAudioUnderrunCount(@NonNull PlaybackMetrics.Builder builder, int value) {
        builder.setAudioUnderrunCount(value);
    }
    public static void setTrackState(@NonNull TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void setStreamType(@NonNull PlaybackMetrics.Builder builder, int value) {
        builder.setStreamType(value);
    }
}
