// Stand-in for ExoPlayer r1's upstream.DataSource: a holder, passed through.
package com.google.android.exoplayer.upstream;

public interface DataSource {
}
