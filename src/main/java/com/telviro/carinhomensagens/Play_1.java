/*
 * Plays one audio message and lets the user share it or mark it as a favorite. onCreate reads the
 * link, image URLs and title from the "msgs" preferences, starts an ExoPlayer stream of the link,
 * requests a JSON config through Volley and loads a background image on a background task.
 * ExoPlayer state callbacks then drive the screen, deriving a display name from the link's file
 * name with cleanSongName. DownloadAudioTask saves the audio to the cache, opens a share chooser
 * and records the message as sent, after which Back shows an interstitial. The player, its
 * renderer and audio focus are shared state set up in onCreate and released on exit.
 */
package com.telviro.carinhomensagens;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.CursorIndexOutOfBoundsException;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.LoadControl;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.hls.DefaultHlsTrackSelector;
import com.google.android.exoplayer.hls.HlsChunkSource;
import com.google.android.exoplayer.hls.HlsMasterPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylist;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.hls.HlsTrackSelector;
import com.google.android.exoplayer.hls.PtsTimestampAdjusterProvider;
import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;
import com.google.android.exoplayer.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telviro.carinhomensagens.app.AppController;
import com.telviro.carinhomensagens.ads.AdManager;
import com.telviro.carinhomensagens.database.Mensagem;
import com.telviro.carinhomensagens.database.MensagemDatabase;
import com.telviro.carinhomensagens.database.MensagemEnviada;
import com.telviro.carinhomensagens.database.MensagemEnviadaDatabase;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class Play_1 extends AppCompatActivity implements
        AudioManager.OnAudioFocusChangeListener, BackgroundImageTask.ImageLoadCallback, ManifestFetcher.ManifestCallback<HlsPlaylist>, ExoPlayer.Listener,
        HlsSampleSource.EventListener {

    /**
     * Id passed to showDialog and dismissDialog and matched in onCreateDialog, which builds the
     * progress dialog that DownloadAudioTask updates.
     */
    public static final int DIALOG_DOWNLOAD_ID = 0;
    public static final int ERROR_STATE = 1;
    static final String TAG = Play_1.class.getSimpleName();
    private static final int PERMISSION_REQUEST_READ = 112;
    /**
     * Allocator segment size of 64 KiB (65,536 bytes); multiplied by a segment count it gives the
     * total buffer size handed to a sample source.
     */
    private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
    /**
     * Segment count for the extractor stream built in onCreate: 256 × 65,536 = 16,777,216 bytes
     * (16 MiB) of buffer.
     */
    private static final int BUFFER_SEGMENT_COUNT = 256;
    /**
     * Segment count for the HLS source built in onSingleManifest: 254 × 65,536 = 16,646,144 bytes
     * of buffer.
     */
    private static final int HLS_BUFFER_SEGMENT_COUNT = 254;
    private static final int PERMISSION_REQUEST_WRITE = 113;
    SeekBar progressSeekBar;
    public TextView songName;

    public TextView songDuration;
    public TextView nextText;
    /**
     * Single player behind all playback controls; created in onCreate, prepared again with an HLS
     * renderer in onSingleManifest, and released on back, on manifest errors and in onDestroy.
     */
    ExoPlayer player;
    /**
     * Renderer currently prepared on the player; onAudioFocusChange sends its volume messages to
     * this object, so it must be the one last passed to prepare.
     */
    TrackRenderer audioRenderer;
    Tracker tracker;
    GoogleAnalytics analytics;
    /**
     * onCreate replaces this with the feed_url string resource followed by "config.json" before
     * the Volley request is built, so this initial value is not the one requested.
     */
    public String configUrl = "https://onedrive.live.com/download?cid=YOUR_CID&resid=YOUR_RESID&authkey=YOUR_AUTHKEY";
    Bundle savedState;
    ProgressBar progressBar;
    LinearLayout adContainer;
    ProgressBar loadingSpinner;
    /**
     * Display name derived from the file name at the end of messageLink; recomputed in onCreate
     * and on each buffering and ready state, and used for the favorite check, the title text,
     * Analytics and the sent-messages record.
     */
    String messageName;
    SeekBar volumeSeekBar;
    RelativeLayout contentLayout;
    String activated = "não";
    AlertDialog.Builder confirmBuilder;
    Typewriter typewriterView;
    Animation titleAnimation;
    /**
     * Read when the player becomes ready: while it is 0, AnimateMenuRunnable is scheduled.
     */
    int typewriterStarted = 0;
    /**
     * Value of the "imagem2" preference; loaded as the background image and stored with the
     * message when it is shared.
     */
    String backgroundImageUrl;
    AudioManager audioManager;
    String imageUrl;
    /**
     * Value of the "link" preference; it is both the playback source and where the display name
     * comes from, so onCreate needs it to be present.
     */
    String messageLink;
    String title;
    AdView firstAd;
    AdView secondAd;
    ImageView mainImage;
    ImageView secondaryImage;
    ImageView backImage;
    private Handler mainHandler;
    String email;
    String site;
    private String userAgent;

    FloatingActionButton shareButton;

    InterstitialAd interstitialAd;

    Context appContext = this;
    /**
     * onCreate builds both databases again, so these instances are replaced before any query runs.
     */
    MensagemDatabase favoritesDatabase = new MensagemDatabase(this);
    MensagemEnviadaDatabase sentDatabase = new MensagemEnviadaDatabase(this);
    AlertDialog.Builder alertBuilder;
    FloatingActionButton favoriteButton;
    Mensagem currentFavorite;
    MensagemEnviada sentMessage;
    String messageAudioLinkDownloadMp3;
    /**
     * Set once DownloadAudioTask launches the share chooser; onBackPressed then shows a loaded
     * interstitial instead of leaving.
     */
    boolean audioShared = false;
    /**
     * Created in onCreateDialog; onProgressUpdate writes to it, so showDialog must have run
     * (onPreExecute does this) before progress arrives.
     */
    ProgressDialog downloadDialog;

    /**
     * Downloading file in background thread
     */
    @SuppressLint("SdCardPath")
    class DownloadAudioTask extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Makes sure the CarinhoMSG folder in the app cache exists before doInBackground opens
            // Mensagem.mp3 inside it; the output stream cannot be opened in a missing folder.
            final File cacheDir = new File(getCacheDir() + "/CarinhoMSG");

            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // Runs on the UI thread before the download; on the first call onCreateDialog creates
            // and assigns downloadDialog.
            showDialog(DIALOG_DOWNLOAD_ID);

        }

        /**
         * Downloading file in background thread
         */
        @Override
        @SuppressLint("SdCardPath")
        protected String doInBackground(String... urls) {
            int count;
            try {
                // Only the first URL argument is downloaded; any further arguments are ignored.
                URL url = new URL(urls[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a tipical 0-100%
                // progress bar
                int lengthOfFile = connection.getContentLength();
                // The reported length is -1 when the server sends none, which makes the percentage
                // below negative; a length of 0 makes the long division throw ArithmeticException,
                // which the catch returns as error text.
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lengthOfFile);

                // download the file
                InputStream input = new BufferedInputStream(url.openStream());
                // Every download writes the same cache file, which is the path onPostExecute
                // checks afterwards; an earlier file there is overwritten.
                OutputStream output = new FileOutputStream(getCacheDir() + "/CarinhoMSG/Mensagem.mp3");

                // 1 KiB copy buffer; a read may fill less than that, so each write uses the
                // returned count.
                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // The progress value is total × 100 / length as a whole percent: for a
                    // 200,000-byte file, after 50,000 bytes it is 5,000,000 / 200,000 = 25.
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                // Any failure, whether connection, file or arithmetic, ends the task with the
                // exception text, which onPostExecute shows as a toast.
                return e.toString();
            }
            // A null result tells onPostExecute the download succeeded.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage

            Log.d("ANDRO_ASYNC", progress[0]);
            // Progress arrives as text from publishProgress and is parsed back into an int for the
            // horizontal bar.
            downloadDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/

        @Override
        protected void onPostExecute(String error) {
            // dismiss the dialog after the file was downloaded
            dismissDialog(DIALOG_DOWNLOAD_ID);
            // On error the dialog is already gone, so the toast is the only report and no share is
            // attempted.
            if (error != null) {
                Toast.makeText(Play_1.this, error, Toast.LENGTH_SHORT).show();
                return;
            }

            // Same file doInBackground wrote; the leading slash in the child name still resolves
            // inside the CarinhoMSG folder.
            File audioFile = new File(getCacheDir() + "/CarinhoMSG", "/Mensagem.mp3");

            if (audioFile.exists()) {

                // Marks the share so onBackPressed shows the interstitial on the way out.
                audioShared = true;
                // FileProvider turns the cache file into a content URI under this authority, which
                // has to match a provider declared for the app; the read-permission flag lets the
                // chosen app open it.
                final Uri uri = FileProvider.getUriForFile(appContext, "com.telviro.carinhomensagens", audioFile);
                final Intent shareIntent = ShareCompat.IntentBuilder.from(Play_1.this)
                        .setType("audio/*")
                        .setSubject("Telemensagem pra você")
                        .setStream(uri)
                        .setChooserTitle("Compartilhar usando")
                        .createChooserIntent()
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                appContext.startActivity(shareIntent);

                // The record is stored right after the chooser is launched, whether or not the
                // user completes the share; the name is stored with each word capitalized.
                storeSentMessage(org.apache.commons.lang3.text.WordUtils.capitalize(messageName), backgroundImageUrl, messageLink);
            } else {

                // Reached when the download reported success but the file is not there.
                Toast.makeText(Play_1.this, "Seu aparelho ainda não é compatível, por favor nos desculpe.", Toast.LENGTH_SHORT).show();

            }

        }

    }

    /**
     * Strips extensions, digits and gender or category tags from a lowercased file name and spaces
     * out separators. Keys are regular expressions, so "\\." matches a literal dot and "\\(" a
     * parenthesis; in a replacement "\\ " stands for a plain space, so "(" becomes " ( ".
     */
    static String cleanSongName(String name) {
        // HashMap iteration order is not defined, so the replacements run in no set order and a
        // result that depends on one rule running before another can differ between runtimes. A
        // key put twice keeps a single entry.
        Map<String, String> replacements = new HashMap<>();

        replacements.put("mp3", "");
        replacements.put("ff", "");
        replacements.put("mm", "");
        replacements.put("wmv", "");
        replacements.put("\\.", " ");
        replacements.put("1", "");
        replacements.put("2", "");
        replacements.put("3", "");
        replacements.put("4", "");
        replacements.put("5", "");
        replacements.put("6", "");
        replacements.put("7", "");
        replacements.put("8", "");
        replacements.put("9", "");
        replacements.put("0", "");
        replacements.put("Mp", " ");
        replacements.put("&", "");
        replacements.put("_", " ");
        replacements.put("%", " ");
        replacements.put("Wmv", " ");
        replacements.put("\\(", "\\ ( ");
        replacements.put("\\)", "\\ ) ");
        replacements.put("-f ", "- F ");
        replacements.put("-m ", "- M ");
        replacements.put("-fem", "");
        replacements.put("- -", "-");
        replacements.put("  ", " ");
        replacements.put("-", " - ");
        replacements.put("anos", "");
        replacements.put("femin", "");
        replacements.put("ina ", " ");
        replacements.put("feminino", " ");
        replacements.put("masc", "");
        replacements.put("ulino", "");
        replacements.put(" nino", "");
        replacements.put("feminino", " ");
        replacements.put(" S ", "");
        replacements.put("mae", "mãe");
        replacements.put("--", "-");
        replacements.put("maes", "mães");
        replacements.put("aniv", "aniv ");
        replacements.put("artista", "");
        replacements.put("trilha", "");
        replacements.put("aniv ersario", "aniversário ");
        replacements.put("aniv ersário", "aniversário ");


        for (Map.Entry<String, String> entry : replacements.entrySet()) {
            // Each replaceAll works on the previous output. Example: "parabens_mae.mp3" loses
            // "mp3", has "_" and "." turned into spaces and "mae" into "mãe", giving "parabens mãe
            // " whichever order these rules run in.
            name = name.replaceAll(entry.getKey(), entry.getValue());

        }

        return name;
    }

    /**
     * Starts loading the interstitial at once so it may be ready when onBackPressed checks
     * isLoaded; AdCloseListener is attached as its ad listener.
     */
    private void initAds(final Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdCloseListener(this));
    }

    // Shows the interstitial only once it has loaded.
    private void showInterstitial() {

        // Shows nothing when the ad has not finished loading.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }

    /**
     * Binds the volume seek bar to the music stream: its range is the stream's maximum index and
     * its start position the current index, so each bar step is one volume step, and
     * VolumeSeekBarListener receives the changes. Any failure, such as a missing view, is logged
     * and leaves the bar unbound.
     */
    private void setupVolumeControl() {
        try {
            volumeSeekBar = findViewById(R.id.volume);
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            volumeSeekBar
                    .setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback from BackgroundImageTask; the bitmap goes to BackgroundSetupRunnable 500 ms later
     * on a Handler bound to the calling thread's looper.
     */
    @Override
    public void onImageLoaded(final Bitmap bitmap) {

        final Handler handler = new Handler();
        handler.postDelayed(new BackgroundSetupRunnable(this, bitmap), 500);
    }

    /**
     * Builds an HLS pipeline from a fetched playlist: an allocator and load control for buffering,
     * one bandwidth meter shared by the data source and chunk source, a default track selector,
     * and a sample source with a 16,646,144-byte buffer, wrapped in an audio renderer. The new
     * renderer replaces audioRenderer, so focus changes reach it. Playback starts only if audio
     * focus is granted; otherwise the player stays prepared but paused.
     */
    @Override
    public void onSingleManifest(HlsPlaylist manifest) {

        Allocator allocator = new DefaultAllocator(BUFFER_SEGMENT_SIZE);

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        LoadControl loadControl = new DefaultLoadControl(allocator);
        PtsTimestampAdjusterProvider timestampAdjusterProvider = new PtsTimestampAdjusterProvider();

        HlsMasterPlaylist masterPlaylist = (manifest instanceof HlsMasterPlaylist) ?
                (HlsMasterPlaylist) manifest : null;

        DataSource dataSource = new DefaultUriDataSource(this, bandwidthMeter, userAgent);

        HlsTrackSelector trackSelector = DefaultHlsTrackSelector.newDefaultInstance(this);

        HlsChunkSource chunkSource = new HlsChunkSource(true, dataSource, manifest, trackSelector, bandwidthMeter,
                timestampAdjusterProvider, 1);

        HlsSampleSource sampleSource = new HlsSampleSource(chunkSource, loadControl, HLS_BUFFER_SEGMENT_COUNT * BUFFER_SEGMENT_SIZE,
                mainHandler, this, 0);

        audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource,
                MediaCodecSelector.DEFAULT);

        player.prepare(audioRenderer);
        player.addListener(this);


        // Asks for lasting focus on the music stream; see requestAudioFocus.
        if (requestAudioFocus()) {
            player.setPlayWhenReady(true);
        }

    }

    /**
     * Adds a sent-message record unless the name is already known. findNameLike returns a stored
     * name matching the given one: an exact match, or a stored name that contains it when the
     * table has rows, means nothing is inserted. An empty table is first passed through onUpgrade
     * from version 1 to 2 on a writable handle, then the row is inserted.
     */
    public void storeSentMessage(String name, String backgroundImageUrl,
                              String messageLink) {

        try {
            // The first row is kept in sentMessage; an empty table throws
            // CursorIndexOutOfBoundsException, which is logged so the method can carry on.
            sentMessage = sentDatabase.getById(1);
        } catch (CursorIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        if (sentDatabase.findNameLike(name, this).equals(name)) {
            // Already recorded, nothing to do

        } else {

            if (sentDatabase.getAll().size() == 0) {

                sentDatabase.onUpgrade(sentDatabase.getWritableDatabase(), 1, 2);
                sentDatabase.insert(new MensagemEnviada(name, backgroundImageUrl, messageLink));
            } else {

                if (sentDatabase.findNameLike(name, this).contains(name)) {

                    return;

                } else {

                    sentDatabase.insert(new MensagemEnviada(name, backgroundImageUrl, messageLink));
                }
            }
        }
    }

    public void saveFavoriteFile(String backgroundImageURL, String musicName, String searchString, String audioUrl) {
        File dir = new File(getCacheDir() + "/CarinhoMSG/Fav");
        String saved = getResources().getString(R.string.adfavo);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(getCacheDir() + "/CarinhoMSG/Fav/", (backgroundImageURL + "\n" + musicName).replace('/', '_'));

        try {
            FileWriter writer = new FileWriter(file);
            writer.append(backgroundImageURL).append("\n").append(musicName).append("\n").append(searchString).append("\n").append(audioUrl);
            writer.flush();
            writer.close();

            Toast.makeText(this, musicName + saved, Toast.LENGTH_SHORT).show();
            favoriteButton.setImageResource(android.R.drawable.btn_star_big_on);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Blurs a copy of the bitmap with RenderScript's intrinsic Gaussian blur and returns a new
     * ARGB_8888 bitmap of the same size, leaving the input as it is. If anything throws, such as
     * an unsupported bitmap format, the original bitmap is returned unblurred.
     */
    @SuppressLint("NewApi")
    Bitmap blurBitmap(Bitmap bitmap) {
        try {
            RenderScript renderScript = RenderScript.create(getApplicationContext());

            Allocation allocationIn = Allocation.createFromBitmap(renderScript, bitmap);

            //Intrinsic Gausian blur filter
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so 21 gives a strong blur
            // within that range.
            theIntrinsic.setRadius(21f);
            theIntrinsic.setInput(allocationIn);
            Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Allocation allocationOut = Allocation.createFromBitmap(renderScript, bitmap2);
            theIntrinsic.forEach(allocationOut);
            allocationOut.copyTo(bitmap2);
            // The RenderScript context is created anew on each call and freed only after the
            // result has been copied into bitmap2.
            renderScript.destroy();

            return bitmap2;
        } catch (Exception crash) {
            return bitmap;
        }
    }

    /**
     * Only a toast is shown; the background stays as it was.
     */
    @Override
    public void onImageLoadFailed() {
        Toast.makeText(this, "Erro ao carregar a imagem, nos desculpe...", Toast.LENGTH_SHORT).show();
    }

    /**
     * Seeking forward is not offered by this player; the button only shows a toast.
     */
    public void forward(View v) {

        Toast.makeText(this, "Função desabilitada no Player 1", Toast.LENGTH_SHORT).show();
    }

    /**
     * Audio focus gains come as positive codes and losses, transient ones included, as negative
     * codes, so any gain sets volume 1.0 and any loss 0.0 through message 1, which
     * MediaCodecAudioTrackRenderer treats as a volume setting. Playback keeps running while muted.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {

        if (focusChange > 0) {
            // restore full volume
            player.sendMessage(audioRenderer, 1, 1.f);
        } else {

            player.sendMessage(audioRenderer, 1, 0.f);
        }
    }

    /**
     * Three outcomes: with a loaded interstitial after a share, playback stops but the player is
     * kept and the ad is shown without leaving; otherwise an existing player is stopped and
     * released and the activity closes; with no player a toast asks the user to wait.
     */
    @Override
    public void onBackPressed() {

        if (interstitialAd.isLoaded() && audioShared) {


            if (player != null) {
                player.setPlayWhenReady(false);
                player.stop();
            }

            showInterstitial();

        } else if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            super.onBackPressed();
        } else {

            Toast.makeText(this, "Aguarde a Mensagem carregar para sair", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Android calls this only for configuration changes the activity declares it handles. In
     * landscape the rlcontatos panel is hidden and ads2 is the candidate banner; in portrait the
     * panel is shown and ads is the candidate. In both, the other banner is hidden and mainImage
     * fades in over 1000 ms while secondaryImage is removed from the layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        RelativeLayout myLayout = findViewById(R.id.rlcontatos);
        LinearLayout adsLayout;
        LinearLayout backupLayout;

        switch (newConfig.orientation) {

            case Configuration.ORIENTATION_LANDSCAPE:

                adsLayout = findViewById(R.id.ads);
                backupLayout = findViewById(R.id.ads2);

                myLayout.setVisibility(View.INVISIBLE);
                mainImage.setVisibility(View.VISIBLE);
                secondaryImage.setVisibility(View.GONE);

                com.daimajia.androidanimations.library.YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeIn)
                        .duration(1000)
                        .playOn(mainImage);

                SharedPreferences sharedPrefAjudar = getApplicationContext().getSharedPreferences("ajudar", Context.MODE_PRIVATE);

                String ajudar = sharedPrefAjudar.getString("ajuda", null);
                File ajudar1 = new File(getCacheDir(), "/CarinhoMSG/Ajudar1");

                // The candidate banner is shown unless the "ajuda" preference equals "ajudar" and
                // the Ajudar1 cache file is absent; a missing preference (null) therefore shows
                // it.
                if (!"ajudar".equals(ajudar) || (ajudar1.exists())) {

                    backupLayout.setVisibility(View.VISIBLE);

                } else {

                    backupLayout.setVisibility(View.GONE);
                }

                adsLayout.setVisibility(View.GONE);

                break;

            case Configuration.ORIENTATION_PORTRAIT:

                adsLayout = findViewById(R.id.ads2);
                backupLayout = findViewById(R.id.ads);

                myLayout.setVisibility(View.VISIBLE);
                mainImage.setVisibility(View.VISIBLE);
                secondaryImage.setVisibility(View.GONE);

                com.daimajia.androidanimations.library.YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeIn)
                        .duration(1000)
                        .playOn(mainImage);

                SharedPreferences sharedPrefAjudar1 = getApplicationContext().getSharedPreferences("ajudar", Context.MODE_PRIVATE);

                String ajudar2 = sharedPrefAjudar1.getString("ajuda", null);
                File ajudar3 = new File(getCacheDir(), "/CarinhoMSG/Ajudar1");

                // Same visibility rule as in landscape, applied to the ads banner instead of ads2.
                if (!"ajudar".equals(ajudar2) || (ajudar3.exists())) {

                    backupLayout.setVisibility(View.VISIBLE);

                } else {

                    backupLayout.setVisibility(View.GONE);
                }

                adsLayout.setVisibility(View.GONE);

                break;

        }
    }

    /**
     * Works in a fixed order: the layout is inflated before any view lookup, ads and volume are
     * bound, then the "msgs" preferences supply messageLink, which the player, the name derivation
     * and the favorite check all need. The player is prepared and started before the remaining
     * views are bound; the config request and image load run in the background and report through
     * their listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_play);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The Up arrow is enabled only when the layout has a toolbar; onSupportNavigateUp routes
        // it to onBackPressed.
        if (toolbar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        progressBar = findViewById(R.id.progress);
        favoriteButton = findViewById(R.id.btfav);
        favoritesDatabase = new MensagemDatabase(this);
        sentDatabase = new MensagemEnviadaDatabase(this);


        songName = findViewById((R.id.songName));

        initAds(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen decorations; it is
            // set only on API 17 and above.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        LinearLayout adsLayout = findViewById(R.id.lads);
        nextText = findViewById(R.id.txtnext);

        setupVolumeControl();

        // The native ad container starts hidden and is handed to AdManager.loadNativeAd below.
        adsLayout.setVisibility(View.GONE);

        SharedPreferences sharedPref1 = getApplicationContext().getSharedPreferences("ads", Context.MODE_PRIVATE);


        String ads = sharedPref1.getString("ads", null);

        // Any stored value other than "2", including no value, is replaced by "1"; a stored "2" is
        // left untouched.
        if (!"2".equals(ads) || ads == null) {

            final SharedPreferences.Editor editor = sharedPref1.edit();
            editor.putString("ads", "1");
            editor.apply();
        }

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested without checking the result; playback below starts either way.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        SharedPreferences sharedPref = this.getApplicationContext().getSharedPreferences("msgs", Context.MODE_PRIVATE);

        // messageLink must be set, since Uri.parse and the name derivation below both read it.
        messageLink = sharedPref.getString("link", null);
        imageUrl = sharedPref.getString("imagem", null);
        backgroundImageUrl = sharedPref.getString("imagem2", null);
        title = sharedPref.getString("titulo", null);

        // Built for exactly one renderer, matching the single audio renderer prepared here and in
        // onSingleManifest.
        player = ExoPlayer.Factory.newInstance(1);

        player.addListener(this);

        // ExoPlayer user set initialization
        Uri audioUri = Uri.parse(messageLink);
        Allocator allocator = new DefaultAllocator(BUFFER_SEGMENT_SIZE);

        // Kept in a field because onSingleManifest reuses it for its data source.
        userAgent = Util.getUserAgent(this.getApplicationContext(), "ExoPlayerDemo");
        DataSource dataSource = new DefaultUriDataSource(this.getApplicationContext(), null, userAgent);
        // Progressive (non-HLS) source reading the link directly, with a 16,777,216-byte buffer.
        ExtractorSampleSource sampleSource = new ExtractorSampleSource(audioUri, dataSource, allocator,
                BUFFER_SEGMENT_COUNT * BUFFER_SEGMENT_SIZE);
        audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource, MediaCodecSelector.DEFAULT);

        player.prepare(audioRenderer);
        // Plays as soon as enough is buffered; state changes then arrive at onPlayerStateChanged.
        player.setPlayWhenReady(true);

        configUrl = getString(R.string.feed_url) + "config.json";
        // Results of the config.json request go to PlayerJsonListener and failures to
        // PlayerErrorListener.
        com.android.volley.toolbox.JsonArrayRequest jsObjRequest = new com.android.volley.toolbox.JsonArrayRequest(configUrl, new PlayerJsonListener(this),
                new PlayerErrorListener(this));

        // Add the request to the RequestQueue.
        AppController.getInstance().addToRequestQueue(jsObjRequest);

        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Categoria - " + title);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Loads the background image off the UI thread; the result arrives at onImageLoaded or
        // onImageLoadFailed.
        BackgroundImageTask loadThumb = new BackgroundImageTask(this);
        loadThumb.execute(backgroundImageUrl);


        contentLayout = findViewById(R.id.content_main);
        mainImage = findViewById(R.id.imv1);

        final File musicDir = new File(getCacheDir() + "/CarinhoMSG");
        mainImage = findViewById(R.id.imv1);
        secondaryImage = findViewById(R.id.imv2);

        // mainImage starts hidden; onConfigurationChanged makes it visible after a rotation.
        mainImage.setVisibility(View.GONE);
        backImage = findViewById(R.id.imvback);
        shareButton = findViewById(R.id.btshare);

        // The CarinhoMSG folder is created here only on API 22 and below; DownloadAudioTask
        // creates it before each download anyway.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {

            if (!musicDir.exists()) {
                musicDir.mkdirs();
            }
        }

        AdManager.loadNativeAd(this, "ca-app-pub-0000000000000000/2222222222", findViewById(R.id.nt), adsLayout, "ca-app-pub-0000000000000000/3333333333");

        final File extractedMp3OnCache = new File(getCacheDir() + "/CarinhoMSG/musica.mp3");

        // A musica.mp3 left in the cache folder is deleted on each start.
        if (extractedMp3OnCache.exists()) {
            extractedMp3OnCache.delete();
        }

        progressSeekBar = findViewById(R.id.seekBar);
        loadingSpinner = findViewById(R.id.pb1);
        typewriterView = findViewById(R.id.tv2);

        RelativeLayout mainLayout = findViewById(R.id.rlcontatos);

        mainLayout.setVisibility(View.VISIBLE);

// start with two palettes
        com.amulyakhare.textdrawable.util.ColorGenerator p1 = com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL;
        com.amulyakhare.textdrawable.util.ColorGenerator p2 = com.amulyakhare.textdrawable.util.ColorGenerator.DEFAULT;

// one colour for the letter drawable, one for the content background
        int bgColor1 = p1.getRandomColor();
        int bgColor2 = p2.getRandomColor();

// configure the builder
        com.amulyakhare.textdrawable.TextDrawable.IBuilder builder = com.amulyakhare.textdrawable.TextDrawable.builder().beginConfig().withBorder(4).endConfig().round();

        try {
            // The last path segment of the link is URL-decoded as UTF-8, "15" becomes " Mensagem",
            // and the text is lowercased and cleaned before the trims below. Continuing the
            // cleanSongName example, "parabens mãe " loses its trailing space and the title reads
            // "Carregando Mensagem Parabens Mãe" beside a "P" letter drawable.
            // onPlayerStateChanged repeats these steps.
            String nameFile = URLDecoder.decode(messageLink.substring(messageLink.lastIndexOf('/') + 1), "UTF-8");

            if (nameFile.contains("15")) {

                nameFile = nameFile.replaceAll("15", " Mensagem");
            }

            messageName = cleanSongName(nameFile.toLowerCase());

            // Each of these two checks removes one leading space, so at most two are dropped.
            if (messageName.startsWith(" ")) {
                messageName = messageName.replaceFirst(" ", "");
            }
            if (messageName.startsWith(" ")) {
                messageName = messageName.replaceFirst(" ", "");
            }
            // A single pass over the text: three or four spaces in a row become two, not one.
            if (messageName.contains("  ")) {
                messageName = messageName.replaceAll("  ", " ");
            }

            if (messageName.contains(" - - - ")) {
                messageName = messageName.replaceAll(" - - - ", " - ");
            }

            if (messageName.contains(" - - ")) {
                messageName = messageName.replaceAll(" - - ", " - ");
            }

            if (messageName.startsWith("-")) {
                messageName = messageName.replaceFirst("-", "");
            }

            if (messageName.startsWith(" Mensagem")) {
                messageName = messageName.replaceFirst(" Mensagem", "Linda Mensagem ");
            }

            if (messageName.endsWith(" ")) {
                messageName = messageName.substring(0, messageName.length() - 1);
            }

            // This branch and the else branch differ only in dropping the trailing hyphen first.
            if (messageName.endsWith("-")) {
                messageName = messageName.substring(0, messageName.length() - 1);
                // The cleaned name must keep at least one non-space character, because the letter
                // is taken with substring(0, 1).
                com.amulyakhare.textdrawable.TextDrawable drawable = builder.build(org.apache.commons.lang3.text.WordUtils.capitalize(messageName.replaceAll(" ", "").substring(0, 1)),
                        bgColor1);

                // setBackground exists from API 16; older versions use setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mainImage.setBackground(drawable);
                } else {
                    mainImage.setBackgroundDrawable(drawable);
                }

                contentLayout.setBackgroundColor(bgColor2);

                songName.setText("Carregando Mensagem " + org.apache.commons.lang3.text.WordUtils.capitalize(messageName));
            } else {
                com.amulyakhare.textdrawable.TextDrawable drawable = builder.build(org.apache.commons.lang3.text.WordUtils.capitalize(messageName.replaceAll(" ", "").substring(0, 1)),
                        bgColor1);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mainImage.setBackground(drawable);
                } else {
                    mainImage.setBackgroundDrawable(drawable);
                }

                contentLayout.setBackgroundColor(bgColor2);

                songName.setText("Carregando Mensagem " + org.apache.commons.lang3.text.WordUtils.capitalize(messageName));
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        try {
            // Loads the first favorite row; an empty table throws CursorIndexOutOfBoundsException,
            // which is logged.
            currentFavorite = favoritesDatabase.getById(1);
        } catch (CursorIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // The star is on only when findNameLike returns exactly messageName.
        if (favoritesDatabase.findNameLike(messageName, this)
                .equals(messageName)) {
            favoriteButton
                    .setImageResource(android.R.drawable.btn_star_big_on);
        } else {
            favoriteButton
                    .setImageResource(android.R.drawable.btn_star_big_off);
        }

        favoriteButton.setOnClickListener(new FavoriteClickListener(this));

        shareButton.setOnClickListener(new StartTaskClickListener(this));

        songName.setVisibility(View.VISIBLE);

    }

    /**
     * Activity calls this once per id and reuses the returned dialog for later showDialog calls,
     * so downloadDialog is assigned on the first download only. The user cannot cancel the dialog;
     * onPostExecute dismisses it. Unknown ids get null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {

            case DIALOG_DOWNLOAD_ID:
                downloadDialog = new ProgressDialog(this);
                downloadDialog.setMessage("Baixando Mensagem de áudio");
                downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                downloadDialog.setCancelable(false);
                downloadDialog.show();
                return downloadDialog;
            default:
                return null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main2, menu);
        return true;
    }

    /**
     * Gives up audio focus and frees the player's codec and buffers before the activity goes away.
     */
    @Override
    public void onDestroy() {

        audioManager.abandonAudioFocus(this);
        player.release();

        super.onDestroy();
    }

    /**
     * This and the other HlsSampleSource.EventListener callbacks below have empty bodies, so load
     * events from the HLS source are ignored.
     */
    @Override
    public void onDownstreamFormatChanged(int sourceId, Format format, int trigger, long mediaTimeMs) {

    }

    @Override
    public void onLoadCanceled(int sourceId, long bytesLoaded) {

    }

    @Override
    public void onLoadCompleted(int sourceId, long bytesLoaded, int type, int trigger, Format format,
                                long mediaStartTimeMs,
                                long mediaEndTimeMs,
                                long elapsedRealtimeMs,
                                long loadDurationMs) {

    }

    @Override
    public void onLoadError(int sourceId, IOException e) {

    }

    @Override
    public void onLoadStarted(int sourceId, long length, int type, int trigger, Format format,
                              long mediaStartTimeMs,
                              long mediaEndTimeMs) {

    }

    /**
     * nav_share2 shares a text invitation with the app's Play Store link built from the package
     * name; nav_problem2 opens an email chooser with a support address, a subject ending in the
     * package name and a form in the body; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        String shareBody;
        Intent sharingIntent;
        String shareVia;

        final int id = item.getItemId();
        String subject;

        if (id == R.id.nav_share2) {
            shareBody = "Áudio Mensagens prontas,\nBaixe agora o melhor aplicativo de Telemensagens, ouça e envie as melhores mensagens em áudio para quem você ama, baixe no Google Play https://play.google.com/store/apps/details?id="
                    + getApplication().getPackageName();
            sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareVia = "Compartilhar usando...";
            startActivity(Intent.createChooser(sharingIntent, shareVia));

            return true;

        } else if (id == R.id.nav_problem2) {

            String appName = getApplication().getPackageName();

            Intent send = new Intent(Intent.ACTION_SEND);
            send.putExtra(Intent.EXTRA_EMAIL, new String[]{"suporte@app.example"});
            subject = "Relatar Problema com o App ";
            send.putExtra(Intent.EXTRA_SUBJECT, subject + appName);
            // The message/rfc822 type limits the chooser to apps that handle email.
            send.setType("message/rfc822");
            send.putExtra(Intent.EXTRA_TEXT,
                    "Nome:\nCidade:\nTelefone para contato, ou Whatsapp:\nDigite seu problema:");
            startActivity(Intent.createChooser(send, "Escolha um App de Email"));

            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    // ExoPlayer Listener Methods

    @Override
    public void onPlayWhenReadyCommitted() {

    }

    /**
     * Only a toast suggesting the other player is shown; the player is neither stopped nor
     * released here.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {

        Toast.makeText(this, "Tente o Player 2", Toast.LENGTH_SHORT).show();

    }

    /**
     * Buffering and ready states each repeat the name derivation from onCreate. Buffering shows a
     * loading title; the ready state hides the progress widgets, sends an Analytics screen view,
     * types the share hint and animates the title; the ended state stops the player.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // Update the messageName variable through each playback status
        if (playbackState == ExoPlayer.STATE_BUFFERING) {

            try {
                String nameFile = URLDecoder.decode(messageLink.substring(messageLink.lastIndexOf('/') + 1), "UTF-8");
                if (nameFile.contains("15")) {
                    nameFile = nameFile.replaceAll("15", " Mensagem");
                }

                messageName = cleanSongName(nameFile.toLowerCase());

                if (messageName.startsWith(" ")) {
                    messageName = messageName.replaceFirst(" ", "");
                }
                if (messageName.startsWith(" ")) {
                    messageName = messageName.replaceFirst(" ", "");
                }
                if (messageName.contains("  ")) {
                    messageName = messageName.replaceAll("  ", " ");
                }

                if (messageName.contains(" - - - ")) {
                    messageName = messageName.replaceAll(" - - - ", " - ");
                }

                if (messageName.contains(" - - ")) {
                    messageName = messageName.replaceAll(" - - ", " - ");
                }

                if (messageName.startsWith("-")) {
                    messageName = messageName.replaceFirst("-", "");
                }

                if (messageName.startsWith(" Mensagem")) {
                    messageName = messageName.replaceFirst(" Mensagem", "Linda Mensagem ");
                }

                if (messageName.endsWith(" ")) {
                    messageName = messageName.substring(0, messageName.length() - 1);
                }

                if (messageName.endsWith("-")) {
                    messageName = messageName.substring(0, messageName.length() - 1);

                    // Both buffering texts carry " - " between the prefix and the capitalized
                    // name.
                    songName.setText("Carregando Mensagem - " + org.apache.commons.lang3.text.WordUtils.capitalize(messageName));
                } else {
                    songName.setText("Carregando Mensagem " + " - " + org.apache.commons.lang3.text.WordUtils.capitalize(messageName));
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        if (playbackState == ExoPlayer.STATE_READY) {

            progressBar.setVisibility(View.GONE);
            // The duration text and seek bar are hidden each time playback is ready, so this
            // player shows no position.
            songDuration = findViewById(R.id.songDuration);
            songDuration.setVisibility(View.GONE);
            progressSeekBar = findViewById(R.id.seekBar);

            songName = findViewById(R.id.songName);

            progressSeekBar.setVisibility(View.GONE);
            try {
                String nameFile = URLDecoder.decode(messageLink.substring(messageLink.lastIndexOf('/') + 1), "UTF-8");
                if (nameFile.contains("15")) {
                    nameFile = nameFile.replaceAll("15", " Mensagem");
                }

                messageName = cleanSongName(nameFile.toLowerCase());

                if (messageName.startsWith(" ")) {
                    messageName = messageName.replaceFirst(" ", "");
                }
                if (messageName.startsWith(" ")) {
                    messageName = messageName.replaceFirst(" ", "");
                }
                if (messageName.contains("  ")) {
                    messageName = messageName.replaceAll("  ", " ");
                }
                if (messageName.contains(" - - - ")) {
                    messageName = messageName.replaceAll(" - - - ", " - ");
                }

                if (messageName.contains(" - - ")) {
                    messageName = messageName.replaceAll(" - - ", " - ");
                }

                if (messageName.startsWith("-")) {
                    messageName = messageName.replaceFirst("-", "");
                }

                if (messageName.startsWith(" Mensagem")) {
                    messageName = messageName.replaceFirst(" Mensagem", "Linda Mensagem ");
                }

                if (messageName.endsWith(" ")) {
                    messageName = messageName.substring(0, messageName.length() - 1);
                }

                if (messageName.endsWith("-")) {
                    messageName = messageName.substring(0, messageName.length() - 1);
                    // Both branches show "Reproduzindo agora - " and the capitalized name; this
                    // one drops the trailing hyphen first.
                    songName.setText("Reproduzindo agora - " + org.apache.commons.lang3.text.WordUtils.capitalize(messageName));
                } else {
                    songName.setText("Reproduzindo agora - " + org.apache.commons.lang3.text.WordUtils.capitalize(messageName));
                }

                // Adicionando Google Analytics
                analytics = GoogleAnalytics.getInstance(this);
                // Hits are dispatched every 1800 seconds (30 minutes). A new tracker is built and
                // a screen view sent each time the ready state is reached, named "Mensagem " plus
                // the name with each word capitalized.
                analytics.setLocalDispatchPeriod(1800);
                tracker = analytics.newTracker("UA-00000000-0");
                tracker.enableExceptionReporting(true);
                tracker.enableAdvertisingIdCollection(true);
                tracker.setScreenName(org.apache.commons.lang3.text.WordUtils.capitalize("Mensagem " + messageName));
                tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
                analytics.reportActivityStart(this);

                // 150 ms per character for the share hint.
                typewriterView.setCharacterDelay(150);
                typewriterView.animateText(org.apache.commons.lang3.text.WordUtils.capitalize("Clique no botão verde para compartilhar"));

                // AnimateMenuRunnable runs 2 seconds later while typewriterStarted is 0.
                if (typewriterStarted == 0) {
                    Handler handler = new Handler();
                    handler.postDelayed(new AnimateMenuRunnable(this),2000);
                }

                titleAnimation = AnimationUtils.loadAnimation(this,
                        R.anim.translate);
                songName.startAnimation(titleAnimation);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        if (playbackState == ExoPlayer.STATE_ENDED) {

            // The player is stopped at the end but not released; onDestroy or Back releases it.
            player.stop();

        }

    }

    /**
     * When the playlist cannot be loaded, a toast suggests the other player and the player is
     * stopped and released.
     */
    @Override
    public void onSingleManifestError(IOException e) {
        Toast.makeText(this, "Tente o Player 2", Toast.LENGTH_SHORT).show();
        player.setPlayWhenReady(false);
        player.stop();
        player.release();

    }

    @Override
    public void onUpstreamDiscarded(int sourceId, long mediaStartTimeMs, long mediaEndTimeMs) {

    }

    /**
     * Pauses by clearing play-when-ready; does nothing when there is no player or it is already
     * paused.
     */
    public void pause(View v) {

        if (player != null) {
            if (player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
            }
        }
    }

    /**
     * Resumes by setting play-when-ready; audio focus is not requested again here.
     */
    public void play(View v) {

        player.setPlayWhenReady(true);
    }

    public void rewind(View v) {
        // Disable rewind on player 1
        Toast.makeText(this, "Função desabilitada no Player 1", Toast.LENGTH_SHORT).show();
    }


    /**
     * Up follows the same path as Back, including the interstitial after a share.
     */
    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();
        return true;
    }

    /**
     * True only when the request is granted; any other result gives false.
     */
    public boolean requestAudioFocus() {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == this.audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

}
