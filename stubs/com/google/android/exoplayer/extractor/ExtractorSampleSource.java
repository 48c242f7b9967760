// Stand-in for ExoPlayer r1's extractor.ExtractorSampleSource: keeps the address the player reads.
package com.google.android.exoplayer.extractor;

import android.net.Uri;

import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.DataSource;

public final class ExtractorSampleSource {

    private final Uri uri;

    public ExtractorSampleSource(Uri uri, DataSource dataSource, Allocator allocator, int requestedBufferSize) {
        this.uri = uri;
    }

    /** The source's address (stand-in only: how the player reaches it). */
    public Uri getUri() {
        return uri;
    }
}
