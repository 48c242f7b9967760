/*
 * Screen listing sent messages read from a local database. onCreate sets up the toolbar, starts a
 * background image download whose success callback posts a background update after 500 ms, loads a
 * banner ad and records a screen view. It then fills the list from the database and attaches tap
 * and long-press listeners. The rows live in the static sentMessages, which the delete handler
 * also replaces. onResume closes the screen when the favorites cache folder exists but is empty.
 * The progress dialog helper starts a worker thread that posts updates through a handler created
 * on the calling thread.
 */
package com.telviro.carinhomensagens;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.database.CursorIndexOutOfBoundsException;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.telviro.carinhomensagens.adater.FavsAdapter;
import com.telviro.carinhomensagens.ads.AdManager;
import com.telviro.carinhomensagens.database.MensagemEnviada;
import com.telviro.carinhomensagens.database.MensagemEnviadaDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Enviados extends AppCompatActivity implements Runnable, BackgroundImageTask.ImageLoadCallback {
    /**
     * Asks the package manager for the package; a NameNotFoundException means it is absent and
     * gives false.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Static, so it is shared by every instance and outlives the activity; the delete handler
     * reassigns it after each deletion.
     */
    public static List<MensagemEnviada> sentMessages = new ArrayList<MensagemEnviada>();

    ProgressDialog progressDialog;
    MensagemEnviadaDatabase messageDb;
    ListView listView;
    FavsAdapter messageAdapter;
    AdView adView;

    MensagemEnviada firstMessage;

    com.google.android.gms.ads.InterstitialAd interstitial;
    GoogleAnalytics analytics;
    Tracker tracker;
    RelativeLayout contentLayout;
    String lastUrl;
    String lastTitle;
    private Thread progressThread;
    private Handler handler;
    /**
     * Counts progress ticks from 0; the worker loop stops once it passes 4.
     */
    int progress = 0;
    public String backgroundUrl = "https://images.example/Telemensagens%202017/imagens%20das%20categorias/paisagem.jpg";

    @Override
    public void onImageLoaded(Bitmap result) {
        contentLayout = findViewById(R.id.content_favoritos);
        // The background change runs 500 ms later on a Handler bound to the calling thread's
        // looper and carries the loaded bitmap.
        new Handler().postDelayed(new BackgroundUpdater(this, result), 500);
    }

    @SuppressLint("NewApi")
    Bitmap blurBitmap(Bitmap bitmap) {
        try {
            RenderScript rs = RenderScript.create(getApplicationContext());
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setRadius(21.0f);
            script.setInput(input);
            // The output matches the input size, and ARGB_8888 pairs with the U8_4 element, four
            // 8-bit channels per pixel.
            Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Allocation output = Allocation.createFromBitmap(rs, result);
            script.forEach(output);
            output.copyTo(result);
            rs.destroy();
            return result;
        } catch (Exception e) {
            return bitmap;
        }
    }

    @Override
    public void onImageLoadFailed() {
        Toast.makeText(this, "Erro ao carregar a imagem de fundo", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritos);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Lets the window lay out beyond the screen limits, so content can extend under the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        contentLayout = findViewById(R.id.content_favoritos);
        // The content starts faded out before the background image has arrived.
        YoYo.with(Techniques.FadeOut).duration(700L).playOn(contentLayout);
        listView = findViewById(R.id.listfav);
        // Replaces the field's initial URL with one built from the feed_url resource, so the
        // field's default is not used on this path.
        backgroundUrl = getString(R.string.feed_url) + "imagens/paisagem.jpg";
        new BackgroundImageTask(this).execute(backgroundUrl);
        adView = new AdView(this);
        AdManager.loadBannerAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", findViewById(R.id.lretangle));
        analytics = GoogleAnalytics.getInstance(this);
        // Local analytics hits are batched and dispatched every 1800 seconds.
        analytics.setLocalDispatchPeriod(1800);
        tracker = analytics.newTracker("UA-XXXXXXXX-X");
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.setScreenName(org.apache.commons.lang3.text.WordUtils.capitalize("Enviados"));
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        analytics.reportActivityStart(this);
        messageDb = new MensagemEnviadaDatabase(this);
        try {
            // Looks up row 1. When the cursor has no such row, the trace is printed and
            // firstMessage keeps its prior value, which is null on a fresh start.
            firstMessage = messageDb.getById(1);
        } catch (CursorIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // Replaces the shared static list, which the new adapter then wraps.
        sentMessages = messageDb.getAll();
        messageAdapter = new FavsAdapter(this, sentMessages);
        listView.setAdapter(messageAdapter);
        listView.setOnItemClickListener(new EnviadosItemClickListener(this));
        listView.setOnItemLongClickListener(new EnviadosLongClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listView.setAdapter(null);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        String emptyMessage = getResources().getString(R.string.voceapag);
        // listFiles returns null when the folder is missing or unreadable, so a missing folder
        // keeps the screen open; only an existing empty folder closes it.
        File favoritesDir = new File(getCacheDir() + "/CarinhoMSG/Fav");
        File[] archives = favoritesDir.listFiles();
        if (archives != null && archives.length == 0) {
            Toast.makeText(this, emptyMessage, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void run() {
        try {
            // wait(850) needs the monitor of progressThread, so the thread waits on itself as a
            // timer. Trace: progress goes from 0 to 5 over five waits, posting one ProgressUpdater
            // each time, about 4.25 s in total.
            synchronized (progressThread) {
                // Advance the progress dialog every 850 ms, five steps in total
                while (progress <= 4) {
                    progressThread.wait(850);
                    progress++;
                    handler.post(new ProgressUpdater(this));
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        synchronized (progressThread) {
            // When showProgressDialog started it, this is the worker thread itself, which sets its
            // own interrupt flag before run returns.
            progressThread.interrupt();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void showInterstitial() {
        // Shows the ad only once it has finished loading; otherwise the call does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    public void showProgressDialog() {
        String message = getResources().getString(R.string.ofertas);
        String title = getResources().getString(R.string.porfavor);

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        // The range is 0 to 100 starting at 0; the worker thread started below drives the updates.
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();

        // Created on the calling thread so that posts from the worker run there; it must exist
        // before the thread starts, because run uses it.
        handler = new Handler();
        progressThread = new Thread(this, "ProgressDialogThread");
        progressThread.start();
    }
}
