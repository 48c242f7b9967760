// Stand-in for ExoPlayer r1's ExoPlayerImpl: opens and reads the source's address on a background thread, plays nothing.
package com.google.android.exoplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArraySet;

final class ExoPlayerImpl implements ExoPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private Uri uri;
    private boolean prepared;
    private boolean playWhenReady;
    private boolean released;
    private int state = STATE_IDLE;
    private int generation;

    @Override
    public void addListener(Listener listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    @Override
    public void prepare(TrackRenderer... renderers) {
        if (released) {
            return;
        }
        uri = null;
        for (TrackRenderer renderer : renderers) {
            if (renderer != null && renderer.uri != null) {
                uri = renderer.uri;
                break;
            }
        }
        generation++;
        prepared = true;
        setState(STATE_IDLE);
        maybeLoad();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        handler.post(() -> {
            for (Listener listener : listeners) {
                listener.onPlayWhenReadyCommitted();
            }
        });
        maybeLoad();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void sendMessage(TrackRenderer target, int messageType, Object message) {
        // Volume and the like: there is no sound to change.
    }

    @Override
    public void stop() {
        if (released) {
            return;
        }
        generation++;
        prepared = false;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        released = true;
        playWhenReady = false;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void maybeLoad() {
        // ExoPlayer prepares and buffers whether or not playWhenReady is set, but this stub starts
        // loading only after prepare and setPlayWhenReady(true) have both been called.
        if (!prepared || !playWhenReady || state != STATE_IDLE) {
            return;
        }
        setState(STATE_BUFFERING);
        final int loadGeneration = generation;
        final Uri source = uri;
        Thread loader = new Thread(() -> {
            Throwable failure = null;
            try {
                if (source == null) {
                    throw new IOException("no source address");
                }
                try (InputStream in = new URL(source.toString()).openStream()) {
                    byte[] buffer = new byte[8192];
                    while (in.read(buffer) != -1) {
                        // read it all; nothing is played
                    }
                }
            } catch (Throwable e) {
                failure = e;
            }
            final Throwable cause = failure;
            handler.post(() -> finishLoad(loadGeneration, cause));
        }, "ExoPlayer stand-in loader");
        loader.setDaemon(true);
        loader.start();
    }

    private void finishLoad(int loadGeneration, Throwable cause) {
        if (released || loadGeneration != generation) {
            return;
        }
        if (cause == null) {
            // Once the whole source has been read the state stays STATE_READY. It never becomes
            // STATE_ENDED, which ExoPlayer reaches when playback finishes.
            setState(STATE_READY);
            return;
        }
        prepared = false;
        setState(STATE_IDLE);
        ExoPlaybackException error = new ExoPlaybackException(cause);
        for (Listener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        final boolean ready = playWhenReady;
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(ready, newState);
        }
    }
}
