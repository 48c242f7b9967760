/*
 * Drives Play_1 against the feed server: each test writes the "msgs" preferences a list screen
 * would write, builds the activity and moves it through its lifecycle until ExoPlayer reports
 * STATE_READY. The tests cover the loading title and image, the playback buttons and volume, an
 * audio that cannot be read, favourites, sharing and its record, the options menu, rotation, the
 * name rewriting and leaving with back. Results are read back from MensagemDatabase,
 * MensagemEnviadaDatabase, the cache folder, toasts and started intents, and every network wait
 * goes through Host.waitFor.
 */
package com.telviro.carinhomensagens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.view.View;

import androidx.core.content.FileProvider;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.android.exoplayer.ExoPlayer;
import com.telviro.carinhomensagens.database.Mensagem;
import com.telviro.carinhomensagens.database.MensagemDatabase;
import com.telviro.carinhomensagens.database.MensagemEnviada;
import com.telviro.carinhomensagens.database.MensagemEnviadaDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    String base;

    @Before
    public void feed() throws Exception {
        // Starts the feed server before each test and keeps its base URL for open.
        base = Host.feed().baseUrl();
        // FileProvider keeps the paths it read in a static cache, and each test here has its own cache folder
        Field paths = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, hence setAccessible, and static, hence get(null).
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    // As the message list opens it: the "msgs" preferences first, then the intent
    ActivityController<Play_1> open(String audio) {
        Context app = RuntimeEnvironment.getApplication();
        // apply updates the in-memory values at once, so the activity's create already reads them.
        app.getSharedPreferences("msgs", Context.MODE_PRIVATE).edit()
                .putString("link", base + "audio/" + audio)
                .putString("imagem", base + "imagens/paisagem.jpg")
                .putString("imagem2", base + "imagens/paisagem.jpg")
                .putString("titulo", "Aniversário").apply();
        // Only create runs, so a test can check the loading state before start and resume begin
        // playback.
        return Robolectric.buildActivity(Play_1.class, new Intent(app, Play_1.class)).create();
    }

    Play_1 ready(String audio) throws Exception {
        // The lifecycle steps run in order up to visible, and STATE_READY is polled because the
        // audio comes over the network.
        Play_1 play = open(audio).start().postCreate(null).resume().visible().get();
        Host.waitFor(() -> play.player.getPlaybackState() == ExoPlayer.STATE_READY);
        return play;
    }

    @Test
    public void openingAMessageLoadsThenPlaysIt() throws Exception {
        // "aniversario-feminino-amiga.mp3" gives the name "Aniv Ersarioinino - Amiga"; after
        // create alone it is prefixed "Carregando Mensagem" and the main image is still the letter
        // drawable.
        ActivityController<Play_1> controller = open("aniversario-feminino-amiga.mp3");
        Play_1 play = controller.get();
        assertEquals("Categoria - Aniversário", play.getSupportActionBar().getTitle());
        assertEquals("Carregando Mensagem Aniv Ersarioinino - Amiga", play.songName.getText().toString());
        assertTrue(play.mainImage.getBackground() instanceof TextDrawable);
        controller.start().postCreate(null).resume().visible();
        Host.waitFor(() -> play.player.getPlaybackState() == ExoPlayer.STATE_READY);
        // Once ready the prefix changes and both progress views are gone.
        assertEquals("Reproduzindo agora - Aniv Ersarioinino - Amiga", play.songName.getText().toString());
        assertEquals(View.GONE, play.progressBar.getVisibility());
        assertEquals(View.GONE, play.progressSeekBar.getVisibility());
        // The buttons and the typed text appear later than STATE_READY, so each is polled.
        Host.waitFor(() -> play.shareButton.getVisibility() == View.VISIBLE && play.favoriteButton.getVisibility() == View.VISIBLE);
        Host.waitFor(() -> play.typewriterView.getText().toString().equals("Clique No Botão Verde Para Compartilhar"));
        // backImage gets a background only once the feed image loads, which also replaces
        // mainImage's letter drawable.
        Host.waitFor(() -> play.backImage.getBackground() != null);
        assertFalse(play.mainImage.getBackground() instanceof TextDrawable);
    }

    @Test
    public void controlsPauseAndPlayAndSetTheVolume() throws Exception {
        Play_1 play = ready("aniversario-feminino-amiga.mp3");
        play.findViewById(R.id.pause).performClick();
        assertFalse(play.player.getPlayWhenReady());
        play.findViewById(R.id.play).performClick();
        assertTrue(play.player.getPlayWhenReady());
        play.findViewById(R.id.rewind).performClick();
        assertEquals("Função desabilitada no Player 1", ShadowToast.getTextOfLatestToast());
        // Resetting between the two checks means the second one passes only if forward shows its
        // own toast.
        ShadowToast.reset();
        play.findViewById(R.id.forward).performClick();
        assertEquals("Função desabilitada no Player 1", ShadowToast.getTextOfLatestToast());
        // Moving the volume bar to 3 sets the music stream to 3 through the activity's
        // AudioManager.
        play.volumeSeekBar.setProgress(3);
        assertEquals(3, play.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void anAudioThatCannotBeReadAsksForPlayer2() throws Exception {
        // Only create runs here, yet the toast is still awaited, so the read failure is reported
        // without start or resume.
        open("nao-existe.mp3");
        Host.waitFor(() -> "Tente o Player 2".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theStarAddsAFavouriteAndOnOneAlreadyThereAsksAndDeletes() throws Exception {
        Play_1 play = ready("aniversario-feminino-amiga.mp3");
        // The first click on a message not yet saved adds one row, shows R.string.adfav and
        // switches the star to btn_star_big_on.
        play.favoriteButton.performClick();
        assertEquals(play.getString(R.string.adfav), ShadowToast.getTextOfLatestToast());
        assertEquals(android.R.drawable.btn_star_big_on, shadowOf(play.favoriteButton.getDrawable()).getCreatedFromResId());
        assertEquals(1, new MensagemDatabase(play).getAll().size());
        // A second click finds the saved row and asks; the positive button and an idle delete it
        // and turn the star off.
        play.favoriteButton.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, new MensagemDatabase(play).getAll().size());
        assertEquals(android.R.drawable.btn_star_big_off, shadowOf(play.favoriteButton.getDrawable()).getCreatedFromResId());
        // a favourite's file is named after its image's address, slashes and all
        play.saveFavoriteFile(base + "imagens/paisagem.jpg", "Amiga", "amiga", play.messageLink);
        // The toast is the title passed, "Amiga", followed by R.string.adfavo.
        assertEquals("Amiga" + play.getString(R.string.adfavo), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareDownloadsTheAudioOffersItAndRecordsItOnce() throws Exception {
        Play_1 play = ready("aniversario-feminino-amiga.mp3");
        // Sharing downloads the audio before the chooser starts, so the started activity is
        // polled.
        play.shareButton.performClick();
        Host.waitFor(() -> shadowOf(play).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(play).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The stream offered is a content URI from the app's FileProvider, and the download lands
        // in CarinhoMSG/Mensagem.mp3 under the cache folder.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://com.telviro.carinhomensagens/"));
        assertTrue(new File(play.getCacheDir(), "CarinhoMSG/Mensagem.mp3").length() > 0);
        assertEquals(1, new MensagemEnviadaDatabase(play).getAll().size());
        // Sharing the same message again still opens a chooser but adds no second sent row.
        play.shareButton.performClick();
        Host.waitFor(() -> shadowOf(play).peekNextStartedActivity() != null);
        assertEquals(1, new MensagemEnviadaDatabase(play).getAll().size());
        // a failed download shows its error and does not share the file an earlier one left
        shadowOf(play).getNextStartedActivity();
        // With the feed server stopped the download fails and the toast names ConnectException;
        // finally starts the server again.
        Host.feed().stop();
        try {
            play.shareButton.performClick();
            Host.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("ConnectException"));
            // The second chooser was already taken off the queue, so an empty queue proves the
            // failed share started nothing.
            assertNull(shadowOf(play).peekNextStartedActivity());
        } finally {
            Host.feed();
        }
    }

    @Test
    public void optionsMenuSharesTheAppAndReportsAProblem() throws Exception {
        Play_1 play = ready("aniversario-feminino-amiga.mp3");
        // nav_share2 starts a chooser whose inner intent's text ends with "id=" and the package
        // name.
        shadowOf(play).clickMenuItem(R.id.nav_share2);
        Intent share = shadowOf(play).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + play.getPackageName()));
        // nav_problem2 starts a chooser around an e-mail intent of type message/rfc822.
        shadowOf(play).clickMenuItem(R.id.nav_problem2);
        Intent mail = shadowOf(play).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
    }

    @Test
    public void rotationKeepsThePlayerAndShowsTheRightAdBox() throws Exception {
        // The same controller is kept so configurationChange acts on this activity and the player
        // can be compared.
        ActivityController<Play_1> controller = open("aniversario-feminino-amiga.mp3").start().resume().visible();
        Play_1 play = controller.get();
        ExoPlayer player = play.player;
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // The same ExoPlayer after the change shows the player is kept rather than built again.
        assertEquals(player, controller.get().player);
        // In landscape ads is hidden and ads2 shown; back in portrait they swap.
        assertEquals(View.GONE, play.findViewById(R.id.ads).getVisibility());
        assertEquals(View.VISIBLE, play.findViewById(R.id.ads2).getVisibility());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(View.GONE, play.findViewById(R.id.ads2).getVisibility());
        assertEquals(View.VISIBLE, play.findViewById(R.id.ads).getVisibility());
    }

    // The name Play_1 makes of the file's name, and a name already among the favourites or the sent
    @Test
    public void nameCleanUpAndNamesAlreadySaved() throws Exception {
        // "15anos-mae.mp3" becomes "Mensagem - Mãe", "Parabens_Mae%20Querida.mp3" gets spaces for
        // its underscore and %20, and "amor-feminino-esposa-.mp3" keeps a trailing space from its
        // trailing dash.
        assertEquals("Carregando Mensagem Mensagem - Mãe", open("15anos-mae.mp3").get().songName.getText().toString());
        assertEquals("Carregando Mensagem Parabens Mãe Querida", open("Parabens_Mae%20Querida.mp3").get().songName.getText().toString());
        assertEquals("Carregando Mensagem Amorinino - Esposa ", open("amor-feminino-esposa-.mp3").get().songName.getText().toString());

        Play_1 play = ready("aniversario-feminino-amiga.mp3");
        // A favourite whose name contains the current one makes the star show R.string.existe and
        // add nothing.
        new MensagemDatabase(play).insert(new Mensagem("aniv ersarioinino - amiga de sempre", null, null));
        play.favoriteButton.performClick();
        assertEquals(play.getString(R.string.existe), ShadowToast.getTextOfLatestToast());
        assertEquals(1, new MensagemDatabase(play).getAll().size());
        // Likewise a sent row whose name contains the current one keeps sharing from recording it
        // again, so the count stays 1.
        new MensagemEnviadaDatabase(play).insert(new MensagemEnviada("Aniv Ersarioinino - Amiga De Sempre", null, null));
        play.shareButton.performClick();
        Host.waitFor(() -> shadowOf(play).peekNextStartedActivity() != null);
        assertEquals(1, new MensagemEnviadaDatabase(play).getAll().size());
    }

    @Test
    public void backStopsAndReleasesThePlayerAndLeavesWithNoAd() throws Exception {
        Play_1 play = ready("aniversario-feminino-amiga.mp3");
        // Back finishes the activity, leaves the player in STATE_IDLE and shows no interstitial,
        // which stays unloaded.
        play.onBackPressed();
        assertTrue(play.isFinishing());
        assertEquals(ExoPlayer.STATE_IDLE, play.player.getPlaybackState());
        assertFalse(play.interstitialAd.isLoaded());
    }
}
