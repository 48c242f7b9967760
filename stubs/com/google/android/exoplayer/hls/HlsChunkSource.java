// Stand-in for ExoPlayer r1's hls.HlsChunkSource: a holder, passed through.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;

public final class HlsChunkSource {

    /**
     * Every argument is ignored, unlike ExoPlayer's, which keeps them.
     */
    public HlsChunkSource(boolean isMaster, DataSource dataSource, HlsPlaylist playlist, HlsTrackSelector trackSelector,
            DefaultBandwidthMeter bandwidthMeter, PtsTimestampAdjusterProvider timestampAdjusterProvider, int adaptiveMode) {
    }
}
