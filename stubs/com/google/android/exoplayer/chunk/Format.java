// Stand-in for ExoPlayer r1's chunk.Format: named only in the HLS listener's callbacks.
package com.google.android.exoplayer.chunk;

public final class Format {

    private Format() {
    }
}
