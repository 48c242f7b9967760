// Stand-in for ExoPlayer r1's MediaCodecAudioTrackRenderer: the audio renderer, holding its source's address; decodes nothing.
package com.google.android.exoplayer;

import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.hls.HlsSampleSource;

public class MediaCodecAudioTrackRenderer extends TrackRenderer {

    public MediaCodecAudioTrackRenderer(ExtractorSampleSource source, MediaCodecSelector selector) {
        super(source.getUri());
    }

    /**
     * An HLS source gives no address here, so playback always fails, unlike ExoPlayer, which plays
     * HLS.
     */
    public MediaCodecAudioTrackRenderer(HlsSampleSource source, MediaCodecSelector selector) {
        super(null);
    }
}
