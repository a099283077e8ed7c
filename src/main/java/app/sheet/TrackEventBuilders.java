/*
 * Static helpers that forward a single value to platform metrics builders: frames played and
 * playback type on a playback builder, and the change reason on a track change event. noop does
 * nothing.
 */
package app.sheet;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import androidx.annotation.NonNull;

public final class TrackEventBuilders {

    public static void noop() {
    }

    public static void setVideoFramesPlayed(@NonNull PlaybackMetrics.Builder builder, int value) {
        builder.setVideoFramesPlayed(value);
    }

    public static void setTrackChangeReason(@NonNull TrackChangeEvent.Builder builder, int value) {
        builder.setTrackChangeReason(value);
    }

    public static void setPlaybackType(@NonNull PlaybackMetrics.Builder builder, int value) {
        builder.setPlaybackType(value);
    }
}
