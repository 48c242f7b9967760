// Stand-in for ExoPlayer r1's hls.HlsPlaylist: an HLS playlist (named only; nothing fetches one).
package com.google.android.exoplayer.hls;

public abstract class HlsPlaylist {
}
