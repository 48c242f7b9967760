package com.telviro.carinhomensagens;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telviro.feed.FeedServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

// The host's part for tests and AppStart: the feed stand-in, and the main looper where Volley delivers
final class Host {

    static FeedServer feed() throws Exception {
        return FeedServer.start(FeedServer.DEFAULT_PORT);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // After 15 seconds without the condition holding, the test fails instead of hanging.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            // The sleep lets background loads finish. Idling the looper for 100 ms then runs the
            // results they posted back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
