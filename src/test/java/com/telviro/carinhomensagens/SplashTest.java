/*
 * Checks that Splash shows the app name, a ® sign and the current year, and that with no ad loaded
 * it goes to Categorias by itself, starting it exactly once.
 */
package com.telviro.carinhomensagens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void showsNameAndYearAndWithNoAdOpensCategorias() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(splash.getString(R.string.app_name) + "\u00ae " + Calendar.getInstance().get(Calendar.YEAR),
                splash.appNameView.getText().toString());
        // The move to Categorias comes after setup returns, so it is polled.
        Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertFalse(splash.interstitialAd.isLoaded());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Categorias.class.getName(), next.getComponent().getClassName());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
