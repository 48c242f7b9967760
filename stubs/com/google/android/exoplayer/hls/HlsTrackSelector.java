// Stand-in for ExoPlayer r1's hls.HlsTrackSelector: a holder, passed through.
package com.google.android.exoplayer.hls;

public interface HlsTrackSelector {
}
