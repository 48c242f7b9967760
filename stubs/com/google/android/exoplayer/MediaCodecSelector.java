// Stand-in for ExoPlayer r1's MediaCodecSelector: a holder, passed through.
package com.google.android.exoplayer;

public interface MediaCodecSelector {

    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
    };
}
