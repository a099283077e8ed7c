/*
 * Checks small static forwarders in MetricsBuilders, PlaybackBuilders and TrackEventBuilders
 * against real platform builders. Some forwarders take no value and are expected to write a fixed
 * one, such as track state off or on, or to read a fixed rounded corner from window insets. The
 * rest pass their argument straight to the builder. The test confirms this by building the object
 * and reading each field back.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformForwardersTest {

    @Test
    public void trackStateAndCornerPickTheirFixedSide() {
        TrackChangeEvent.Builder off = new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO);
        // With no state argument, setTrackState is expected to write TRACK_STATE_OFF.
        MetricsBuilders.setTrackState(off);
        assertEquals(TrackChangeEvent.TRACK_STATE_OFF, off.build().getTrackState());
        TrackChangeEvent.Builder on = new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO);
        // setTrackStateOne is expected to write TRACK_STATE_ON, while the change reason passes
        // through as given.
        PlaybackBuilders.setTrackStateOne(on);
        TrackEventBuilders.setTrackChangeReason(on, TrackChangeEvent.TRACK_CHANGE_REASON_MANUAL);
        TrackChangeEvent event = on.build();
        assertEquals(TrackChangeEvent.TRACK_STATE_ON, event.getTrackState());
        assertEquals(TrackChangeEvent.TRACK_CHANGE_REASON_MANUAL, event.getTrackChangeReason());

        // Two corners with different centres, so each getter can be told apart: top-left is
        // centred at (8, 8) and top-right at (90, 9).
        WindowInsets insets = new WindowInsets.Builder()
                .setRoundedCorner(RoundedCorner.POSITION_TOP_LEFT, new RoundedCorner(RoundedCorner.POSITION_TOP_LEFT, 8, 8, 8))
                .setRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT, new RoundedCorner(RoundedCorner.POSITION_TOP_RIGHT, 9, 90, 9))
                .build();
        // getRoundedCorner is expected to return the top-left corner.
        assertEquals(RoundedCorner.POSITION_TOP_LEFT, MetricsBuilders.getRoundedCorner(insets).getPosition());
        // getRoundedCornerOne is expected to return the top-right corner, whose centre x is 90.
        assertEquals(90, PlaybackBuilders.getRoundedCornerOne(insets).getCenter().x);
    }

    @Test
    public void valuesPassUnchanged() {
        PlaybackMetrics.Builder builder = new PlaybackMetrics.Builder();
        MetricsBuilders.setAudioUnderrunCount(builder, 3);
        MetricsBuilders.setStreamType(builder, PlaybackMetrics.STREAM_TYPE_HLS);
        PlaybackBuilders.setVideoFramesDropped(builder, 4);
        // A duration above Integer.MAX_VALUE (2,147,483,647) checks that the long reaches the
        // builder without narrowing.
        PlaybackBuilders.setMediaDurationMillis(builder, 3_000_000_000L);
        TrackEventBuilders.setVideoFramesPlayed(builder, 5);
        TrackEventBuilders.setPlaybackType(builder, PlaybackMetrics.PLAYBACK_TYPE_LIVE);
        PlaybackMetrics metrics = builder.build();
        assertEquals(3, metrics.getAudioUnderrunCount());
        assertEquals(PlaybackMetrics.STREAM_TYPE_HLS, metrics.getStreamType());
        assertEquals(4, metrics.getVideoFramesDropped());
        assertEquals(3_000_000_000L, metrics.getMediaDurationMillis());
        assertEquals(5, metrics.getVideoFramesPlayed());
        assertEquals(PlaybackMetrics.PLAYBACK_TYPE_LIVE, metrics.getPlaybackType());

        ContentInfo.Builder content = new ContentInfo.Builder(ClipData.newPlainText("l", "t"), ContentInfo.SOURCE_APP);
        // setFlags should pass the flag through, so the built ContentInfo reports exactly
        // FLAG_CONVERT_TO_PLAIN_TEXT.
        PlaybackBuilders.setFlags(content, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, content.build().getFlags());
    }
}
