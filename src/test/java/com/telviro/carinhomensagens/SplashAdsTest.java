/*
 * Checks how Splash handles the "ads" preference and a loaded interstitial. With "ads" unset it
 * subscribes to no topic and logs nothing; with "1" it stores "2", subscribes to "news" and logs
 * each intent extra under the tag "Splash". When an ad loads, a dialog announces it, and its
 * Continuar button shows the ad, after which Splash opens Categorias and finishes.
 */
package com.telviro.carinhomensagens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {

    @Test
    public void theAdsPreferenceTurnsOneIntoTwoSubscribesToNewsAndLogsTheExtras() {
        // The topics set lives on the shared FirebaseMessaging instance, so it is emptied before
        // anything is counted.
        FirebaseMessaging.getInstance().topics.clear();
        SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("ads", 0);
        Robolectric.buildActivity(Splash.class, new Intent().putExtra("link", "a.mp3")).setup();
        assertTrue(FirebaseMessaging.getInstance().topics.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("Splash").isEmpty());

        // commit writes at once, so the next Splash reads "1".
        pref.edit().putString("ads", "1").commit();
        Robolectric.buildActivity(Splash.class, new Intent().putExtra("link", "a.mp3")).setup();
        assertEquals("2", pref.getString("ads", null));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("news"));
        // The extra link=a.mp3 is logged as "Key: link Value: a.mp3".
        assertEquals("Key: link Value: a.mp3", ShadowLog.getLogsForTag("Splash").get(0).msg);
    }

    @Test
    public void aLoadedAdIsAnnouncedShownOnContinuarAndClosingItOpensCategorias() throws Exception {
        // The next ad load succeeds, so Splash shows its dialog instead of going straight to
        // Categorias.
        AdRequest.fillNextLoadForTests();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("An\u00fancio Carregado", shadowOf(dialog).getTitle().toString());
        // Nothing is started until Continuar is pressed.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Button continuar = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Continuar", continuar.getText().toString());
        continuar.performClick();
        Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertFalse(splash.interstitialAd.isLoaded()); // shown: the stand-in closes it at once
        assertEquals(Categorias.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Exactly one activity was started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
