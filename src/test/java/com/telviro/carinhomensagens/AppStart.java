/*
 * Starts the feed and lets Splash run until it starts its next screen, then opens Categorias with
 * that same intent. It waits for the categories and prints the app name, the action bar title, and
 * each category's title and genre.
 */
package com.telviro.carinhomensagens;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telviro.carinhomensagens.model.CategoriaTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The app's start in its host: the feed stand-in, Splash, and the screen it opens (run by the README's start command)
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.feed();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        System.out.println(splash.appNameView.getText());
        // Splash starts its next screen later, so the test polls for it; getNextStartedActivity
        // then takes it off the queue.
        Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Categorias categorias = Robolectric.buildActivity(Categorias.class, next).setup().get();
        // Categories arrive from the feed asynchronously, so printing waits until the list is
        // non-empty.
        Host.waitFor(() -> !categorias.categoryItems.isEmpty());
        System.out.println(categorias.getSupportActionBar().getTitle());
        for (CategoriaTracker item : categorias.categoryItems) {
            System.out.println("  " + item.getTitle() + " - " + item.getGenre());
        }
    }
}
