// Stand-in for ExoPlayer r1's LoadControl: a holder, passed through.
package com.google.android.exoplayer;

public interface LoadControl {
}
