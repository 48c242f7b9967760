// Stand-in for ExoPlayer r1's hls.HlsMasterPlaylist: a master HLS playlist (named only).
package com.google.android.exoplayer.hls;

public final class HlsMasterPlaylist extends HlsPlaylist {
}
