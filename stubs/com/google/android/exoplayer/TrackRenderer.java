// Stand-in for ExoPlayer r1's TrackRenderer: carries its source's address to the player.
package com.google.android.exoplayer;

import android.net.Uri;

public abstract class TrackRenderer {

    final Uri uri;

    TrackRenderer(Uri uri) {
        this.uri = uri;
    }
}
