// Stand-in for ExoPlayer r1's upstream.DefaultBandwidthMeter: a holder, passed through.
package com.google.android.exoplayer.upstream;

public final class DefaultBandwidthMeter {
}
