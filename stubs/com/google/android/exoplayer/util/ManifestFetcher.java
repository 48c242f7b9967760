// Stand-in for ExoPlayer r1's util.ManifestFetcher: only its callback type, which Play_1 implements.
package com.google.android.exoplayer.util;

import java.io.IOException;

public final class ManifestFetcher {

    private ManifestFetcher() {
    }

    public interface ManifestCallback<T> {
        void onSingleManifest(T manifest);

        void onSingleManifestError(IOException e);
    }
}
