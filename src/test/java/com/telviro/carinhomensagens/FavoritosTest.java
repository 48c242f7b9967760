/*
 * Drives the Favoritos screen over rows put into MensagemDatabase, and holds the checks
 * EnviadosTest reuses; each takes an Activity and its ListView, so either screen can be passed.
 * The shared checks cover the list and a click into Play_1, the long-press delete, and the
 * background loaded from the feed server that Host.feed starts before every test. Asynchronous
 * results are awaited with Host.waitFor, which sleeps and idles the main looper in turns until its
 * condition holds or fails with "timed out" after 15000 ms; dialog clicks are settled with a plain
 * main-looper idle.
 */
package com.telviro.carinhomensagens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.CursorIndexOutOfBoundsException;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.telviro.carinhomensagens.database.Mensagem;
import com.telviro.carinhomensagens.database.MensagemDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

// Favoritos as Categorias' menu opens it, over favourites saved as Categorias and Play_1 save them
@RunWith(RobolectricTestRunner.class)
public class FavoritosTest {

    // The feed's image, at the address the app's feed setting names
    static String image() {
        // open stores this as each row's image and listsAndOpensThePlayer expects it back in the
        // preferences, so every use must come from here.
        return RuntimeEnvironment.getApplication().getString(R.string.feed_url) + "imagens/paisagem.jpg";
    }

    @Before
    public void feed() throws Exception {
        Host.feed();
    }

    /**
     * Names are inserted in the order given, which fixes their list positions.
     */
    static Favoritos open(String... names) {
        for (String name : names) {
            new MensagemDatabase(RuntimeEnvironment.getApplication()).insert(new Mensagem(name, image(), name + ".mp3"));
        }
        return Robolectric.buildActivity(Favoritos.class).setup().get();
    }

    // Shared with EnviadosTest: the list, its thumbnails, a click to Play_1 through "msgs"
    static void listsAndOpensThePlayer(Activity screen, ListView list) throws Exception {
        // Position 0 is the row with no image: its title has each word capitalised and its
        // thumbnail is a TextDrawable of letters.
        assertEquals("Aniv Ersario - Mãe", CategoriasTest.title(list, 0));
        assertTrue(((ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.thumbnail)).getDrawable() instanceof TextDrawable);
        // Row 1's image is fetched from the feed server, so its BitmapDrawable arrives later and
        // is polled rather than checked once.
        ImageView loaded = list.getAdapter().getView(1, null, list).findViewById(R.id.thumbnail);
        Host.waitFor(() -> loaded.getDrawable() instanceof BitmapDrawable);
        shadowOf(list).performItemClick(1);
        // Waiting with peekNextStartedActivity leaves the intent queued, so getNextStartedActivity
        // can still take it on the next line.
        Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(Play_1.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The click stores row 1's link under "link", its image under both "imagem" and "imagem2",
        // and its name under "titulo": here "natal.mp3", the feed image twice and "natal".
        SharedPreferences msgs = screen.getSharedPreferences("msgs", Context.MODE_PRIVATE);
        assertEquals("natal.mp3 " + image() + " " + image() + " natal", msgs.getString("link", null) + " "
                + msgs.getString("imagem", null) + " " + msgs.getString("imagem2", null) + " " + msgs.getString("titulo", null));
    }

    // Shared with EnviadosTest: long-press asks, "sim" deletes and refreshes, the last one closes the screen
    static void simDeletesAndClosesOnTheLast(Activity screen, ListView list) {
        // With rows "amor" then "natal", long-pressing position 0 asks about "amor"; the listener
        // is called directly with a null view and id 0.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Deseja apagar amor da lista?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's delete, refresh and toast finish before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sucesso/Successful", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Natal", CategoriasTest.title(list, 0));
        // Deleting the one row left empties the list, and the screen finishes.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    // Shared with EnviadosTest: the feed's image as background, blurred where RenderScript can, plain where it can't;
    // the error toast when it can't be loaded
    static void background(Supplier<Activity> open) throws Exception {
        // The supplier calls open with no names, so the list is empty and only the background is
        // checked.
        Activity screen = open.get();
        View content = screen.findViewById(R.id.content_favoritos);
        Host.waitFor(() -> content.getBackground() instanceof BitmapDrawable);
        // A 3 by 5 ARGB_8888 bitmap is handed to the callback directly; the background that
        // follows has height 5 but is not the same object.
        Bitmap image = Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888);
        ((BackgroundImageTask.ImageLoadCallback) screen).onImageLoaded(image);
        Host.waitFor(() -> ((BitmapDrawable) content.getBackground()).getBitmap().getHeight() == 5);
        assertNotSame(image, ((BitmapDrawable) content.getBackground()).getBitmap());
        // An RGBA_F16 bitmap is checked by identity: the background holds that very instance.
        Bitmap plain = Bitmap.createBitmap(3, 5, Bitmap.Config.RGBA_F16);
        ((BackgroundImageTask.ImageLoadCallback) screen).onImageLoaded(plain);
        Host.waitFor(() -> ((BitmapDrawable) content.getBackground()).getBitmap() == plain);
        // Stopping the feed server makes the next screen's image load fail; finally starts it
        // again so later tests still have it.
        Host.feed().stop();
        try {
            open.get();
            Host.waitFor(() -> "Erro ao carregar a imagem de fundo".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Host.feed();
        }
    }

    @Test
    public void listsTheFavouritesAndAClickOpensThePlayer() throws Exception {
        // Inserted before open adds "natal", so this row takes position 0.
        new MensagemDatabase(RuntimeEnvironment.getApplication()).insert(new Mensagem("aniv ersario - mãe", null, null));
        Favoritos favoritos = open("natal");
        listsAndOpensThePlayer(favoritos, favoritos.listView);
    }

    @Test
    public void simDeletesAFavouriteAndClosesOnTheLast() throws Exception {
        // "amor" goes first so the first long-press hits it, matching the dialog text.
        Favoritos favoritos = open("amor", "natal");
        simDeletesAndClosesOnTheLast(favoritos, favoritos.listView);
    }

    @Test
    public void backgroundIsTheFeedImageOrTheErrorToast() throws Exception {
        background(FavoritosTest::open);
    }

    // MensagemDatabase's rules, on the helper Favoritos opens (Categorias and Play_1 reach the same ones)
    @Test
    public void favouritesDatabaseRules() throws Exception {
        // The same rules as in EnviadosTest's sentDatabaseRules: with no rows selectedItem is
        // null, getById(1) throws and findNameLike gives "!@#$%%".
        Favoritos favoritos = open();
        assertNull(favoritos.selectedItem);
        MensagemDatabase db = favoritos.dbHelper;
        assertThrows(CursorIndexOutOfBoundsException.class, () -> db.getById(1));
        assertEquals("!@#$%%", db.findNameLike("amor", favoritos));
        db.insert(new Mensagem("amor", image(), "amor.mp3"));
        db.insert(new Mensagem("amor 2", null, null));
        // "mor" finds the first row, "amor", although "amor 2" also contains it.
        assertEquals("amor", db.findNameLike("mor", favoritos));
        Mensagem first = db.getAll().get(0);
        assertEquals("amor " + image() + " amor.mp3", first.getNome() + " " + first.getImagem() + " " + first.getLink());
        // Delete and update each return 1 row changed, and the remaining row is at index 0.
        assertEquals(1, db.deleteByName("amor"));
        assertEquals("amor 2", db.getAll().get(0).getNome());
        Mensagem second = db.getAll().get(0);
        second.setNome("amor 3");
        assertEquals(1, db.update(second));
        assertEquals("amor 3", db.getAll().get(0).getNome());
    }
}
