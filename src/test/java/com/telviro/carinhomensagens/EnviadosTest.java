/*
 * Drives the Enviados screen through Robolectric over rows put straight into
 * MensagemEnviadaDatabase, and reuses the checks in FavoritosTest for the list, deletion and
 * background, passing Enviados and its listView where those checks take any screen and list. Each
 * test first starts the feed server through Host.feed, so thumbnails and the background can load
 * from it.
 */
package com.telviro.carinhomensagens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.CursorIndexOutOfBoundsException;

import com.telviro.carinhomensagens.database.MensagemEnviada;
import com.telviro.carinhomensagens.database.MensagemEnviadaDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Enviados as Categorias' menu opens it, over messages recorded as sent the way Play_1 records them
@RunWith(RobolectricTestRunner.class)
public class EnviadosTest {

    @Before
    public void feed() throws Exception {
        Host.feed();
    }

    /**
     * Each name becomes a row whose image is the feed image and whose link is the name plus
     * ".mp3"; the rows go in before setup, so they already exist when the activity builds its
     * list.
     */
    static Enviados open(String... names) {
        for (String name : names) {
            new MensagemEnviadaDatabase(RuntimeEnvironment.getApplication())
                    .insert(new MensagemEnviada(name, FavoritosTest.image(), name + ".mp3"));
        }
        return Robolectric.buildActivity(Enviados.class).setup().get();
    }

    @Test
    public void listsTheSentMessagesAndAClickOpensThePlayer() throws Exception {
        // The row with no image or link is inserted first, so it sits at position 0 with a letter
        // thumbnail, while "natal" at position 1 carries the feed image the shared check waits
        // for.
        new MensagemEnviadaDatabase(RuntimeEnvironment.getApplication()).insert(new MensagemEnviada("aniv ersario - mãe", null, null));
        Enviados enviados = open("natal");
        FavoritosTest.listsAndOpensThePlayer(enviados, enviados.listView);
    }

    @Test
    public void simDeletesASentMessageAndClosesOnTheLast() throws Exception {
        Enviados enviados = open("amor", "natal");
        FavoritosTest.simDeletesAndClosesOnTheLast(enviados, enviados.listView);
    }

    @Test
    public void backgroundIsTheFeedImageOrTheErrorToast() throws Exception {
        FavoritosTest.background(EnviadosTest::open);
    }

    // MensagemEnviadaDatabase's rules, on the helper Enviados opens (Play_1 reaches the same ones)
    @Test
    public void sentDatabaseRules() throws Exception {
        Enviados enviados = open();
        assertNull(enviados.firstMessage);
        MensagemEnviadaDatabase db = enviados.messageDb;
        // With no rows, firstMessage is null and getById(1) throws because the cursor is empty;
        // findNameLike gives "!@#$%%" when nothing matches.
        assertThrows(CursorIndexOutOfBoundsException.class, () -> db.getById(1));
        assertEquals("!@#$%%", db.findNameLike("amor", enviados));
        db.insert(new MensagemEnviada("amor", FavoritosTest.image(), "amor.mp3"));
        db.insert(new MensagemEnviada("amor 2", null, null));
        // A fragment matches: "mor" finds "amor", the first row, although "amor 2" contains it
        // too.
        assertEquals("amor", db.findNameLike("mor", enviados));
        MensagemEnviada first = db.getAll().get(0);
        assertEquals("amor " + FavoritosTest.image() + " amor.mp3", first.getNome() + " " + first.getImagem() + " " + first.getLink());
        // deleteByName and update each return the number of rows changed, 1 here, and the survivor
        // is then at index 0.
        assertEquals(1, db.deleteByName("amor"));
        assertEquals("amor 2", db.getAll().get(0).getNome());
        MensagemEnviada second = db.getAll().get(0);
        second.setNome("amor 3");
        assertEquals(1, db.update(second));
        assertEquals("amor 3", db.getAll().get(0).getNome());
    }
}
