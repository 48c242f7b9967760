// Stand-in for ExoPlayer r1's upstream.DefaultAllocator: a holder, passed through.
package com.google.android.exoplayer.upstream;

public final class DefaultAllocator implements Allocator {

    public DefaultAllocator(int individualAllocationSize) {
    }
}
