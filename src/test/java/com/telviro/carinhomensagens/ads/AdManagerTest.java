/*
 * Runs AdManager's banner and native loaders on a Favoritos activity. With no fill each banner
 * loader leaves its attempts in the box and hides it; with a fill one banner is added and the box
 * is shown; with the "code" preference's noads set, nothing is added at all and the native
 * template stays hidden.
 */
package com.telviro.carinhomensagens.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.telviro.carinhomensagens.Favoritos;
import com.telviro.carinhomensagens.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    static final String UNIT = "ca-app-pub-0000000000000000/0000000000";

    @Test
    public void failingBannersFallBackThenHideTheBoxALoadedOneShowsItAndNoadsRequestsNone() {
        // Favoritos (as Enviados) calls loadBannerAd with its box: its banner fails, then the icon banner
        Favoritos favoritos = Robolectric.buildActivity(Favoritos.class).setup().get();
        LinearLayout large = new LinearLayout(favoritos);
        AdManager.loadLargeBannerAd(favoritos, UNIT, large);
        LinearLayout fixed = new LinearLayout(favoritos);
        AdManager.loadFixedBannerAd(favoritos, UNIT, fixed);
        // Load results are delivered on the main looper, so it is idled before counting.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout box = favoritos.findViewById(R.id.lretangle);
        // Favoritos's own box and the large box end with two children, the fixed box with three,
        // and all three boxes are hidden.
        assertEquals(2, box.getChildCount());
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(2, large.getChildCount());
        assertEquals(View.GONE, large.getVisibility());
        assertEquals(3, fixed.getChildCount());
        assertEquals(View.GONE, fixed.getVisibility());

        LinearLayout loaded = new LinearLayout(favoritos);
        // The box starts GONE, so VISIBLE afterwards shows the loaded banner revealed it.
        loaded.setVisibility(View.GONE);
        AdRequest.fillNextLoadForTests();
        // One filled load adds a single child.
        AdManager.loadBannerAd(favoritos, UNIT, loaded);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded.getChildCount());
        assertEquals(View.VISIBLE, loaded.getVisibility());

        // Play_1's native ad and the banners with the "code" preference's noads
        favoritos.getSharedPreferences("code", Context.MODE_PRIVATE).edit().putBoolean("noads", true).commit();
        // With noads true none of the three loaders adds a child to none, and the template stays
        // GONE.
        LinearLayout none = new LinearLayout(favoritos);
        TemplateView template = new TemplateView(favoritos);
        template.setVisibility(View.GONE);
        AdManager.loadNativeAd(favoritos, UNIT, template, none, UNIT);
        AdManager.loadBannerAd(favoritos, UNIT, none);
        AdManager.loadLargeBannerAd(favoritos, UNIT, none);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, none.getChildCount());
        assertEquals(View.GONE, template.getVisibility());
    }
}
