// Stand-in for ExoPlayer r1's hls.HlsSampleSource: an HLS source with no address the player can read, and its listener.
package com.google.android.exoplayer.hls;

import android.os.Handler;

import com.google.android.exoplayer.LoadControl;
import com.google.android.exoplayer.chunk.Format;

import java.io.IOException;

public final class HlsSampleSource {

    /**
     * Every argument is ignored, so eventListener is never called. ExoPlayer's source reports its
     * loads to it through eventHandler.
     */
    public HlsSampleSource(HlsChunkSource chunkSource, LoadControl loadControl, int bufferSizeContribution,
            Handler eventHandler, EventListener eventListener, int eventSourceId) {
    }

    public interface EventListener {
        void onDownstreamFormatChanged(int sourceId, Format format, int trigger, long mediaTimeMs);

        void onLoadCanceled(int sourceId, long bytesLoaded);

        void onLoadCompleted(int sourceId, long bytesLoaded, int type, int trigger, Format format,
                long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs);

        void onLoadError(int sourceId, IOException e);

        void onLoadStarted(int sourceId, long length, int type, int trigger, Format format,
                long mediaStartTimeMs, long mediaEndTimeMs);

        void onUpstreamDiscarded(int sourceId, long mediaStartTimeMs, long mediaEndTimeMs);
    }
}
