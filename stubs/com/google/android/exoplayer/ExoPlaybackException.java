// Stand-in for ExoPlayer r1's ExoPlaybackException: why the player could not play its source.
package com.google.android.exoplayer;

public final class ExoPlaybackException extends Exception {

    private static final long serialVersionUID = 1L;

    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
