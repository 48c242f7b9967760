// Stand-in for ExoPlayer r1's hls.PtsTimestampAdjusterProvider: a holder, passed through.
package com.google.android.exoplayer.hls;

public final class PtsTimestampAdjusterProvider {
}
