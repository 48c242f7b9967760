// Stand-in for ExoPlayer r1's upstream.DefaultUriDataSource: a holder, passed through (the player opens the address itself).
package com.google.android.exoplayer.upstream;

import android.content.Context;

public final class DefaultUriDataSource implements DataSource {

    public DefaultUriDataSource(Context context, DefaultBandwidthMeter listener, String userAgent) {
    }
}
