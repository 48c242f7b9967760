/*
 * Activity that lists the saved favourite messages from MensagemDatabase, over a blurred landscape
 * background, with a banner ad and an analytics screen view. onCreate fills the static favorites
 * list and binds it to the list view. Item clicks open the player and long clicks offer deletion;
 * both go through helper listener classes that reach back into this activity's package-private
 * fields. onResume closes the screen when the favourites cache folder exists but is empty. It also
 * acts as the Runnable for a progress thread started by showProgressDialog, and as the
 * BackgroundImageTask callback.
 */
package com.telviro.carinhomensagens;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.google.android.gms.ads.AdView;
import com.telviro.carinhomensagens.adater.FavsListAdapter;
import com.telviro.carinhomensagens.database.Mensagem;
import com.telviro.carinhomensagens.database.MensagemDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Favoritos extends androidx.appcompat.app.AppCompatActivity implements Runnable, BackgroundImageTask.ImageLoadCallback {

    /**
     * Static so that DeleteConfirmListener can replace it after a delete; onCreate reloads it from
     * the database each time the activity is created.
     */
    public static List<Mensagem> favorites = new ArrayList<>();

    /**
     * onCreate replaces this default with the feed_url resource plus "imagens/paisagem.jpg" before
     * the download starts.
     */
    public String imageUrl = "https://storage.example/imagens%20das%20categorias/paisagem.jpg";
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    AdView adView;
    com.google.android.gms.analytics.Tracker tracker;
    com.google.android.gms.analytics.GoogleAnalytics analytics;
    ListView listView;
    Mensagem selectedItem;
    MensagemDatabase dbHelper;
    FavsListAdapter adapter;
    /**
     * Counts progress-thread wakeups. run() loops while it is at most 4, so from 0 it reaches 5
     * after five waits of 850 ms, about 4.25 s.
     */
    int progressTicks = 0;
    ProgressDialog progressDialog;
    RelativeLayout contentLayout;
    String storedTitle, storedLabel;
    private Handler progressHandler;
    private Thread progressThread;

    /**
     * Returns true when the package manager resolves the name, and false when it throws
     * NameNotFoundException.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager packageManager = getPackageManager();
        boolean installed;
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // This callback runs on the UI thread from onPostExecute, so the Handler posts to the main
        // looper and FavoritosBackgroundRunnable runs there 500 ms later.
        contentLayout = findViewById(R.id.content_favoritos);
        Handler handler = new Handler();
        handler.postDelayed(new FavoritosBackgroundRunnable(this, bitmap), 500);
    }

    /**
     * Blurs the bitmap with RenderScript's intrinsic blur at radius 21, within the intrinsic's 0
     * to 25 range, into a new ARGB_8888 bitmap of the same size. Any exception returns the input
     * bitmap unchanged, so callers always receive an image.
     */
    @SuppressLint("NewApi")
    static Bitmap blurBitmap(Context context, Bitmap bitmap) {
        try {

            RenderScript rs = RenderScript.create(context.getApplicationContext());
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setRadius(21f);
            script.setInput(input);
            // The output bitmap must match the input's width and height, because forEach writes
            // one output element per allocation element.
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
        // The up arrow and home icon are enabled only when the layout supplies a toolbar.
        if (toolbar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // FLAG_LAYOUT_NO_LIMITS lets the window draw beyond the screen decorations, so the
        // background can reach under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        contentLayout = findViewById(R.id.content_favoritos);
        YoYo.with(Techniques.FadeOut)
                .duration(700)
                .playOn(contentLayout);

        listView = findViewById(R.id.listfav);

        imageUrl = getString(R.string.feed_url) + "imagens/paisagem.jpg";
        // The download runs off the UI thread; onImageLoaded or onImageLoadFailed is called when
        // it completes.
        new BackgroundImageTask(this).execute(imageUrl);

        adView = new AdView(this);
        LinearLayout bannerContainer = findViewById(R.id.lretangle);
        com.telviro.carinhomensagens.ads.AdManager.loadBannerAd(this, "ca-app-pub-0000000000000000/0000000000", bannerContainer);

        analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this);
        // 3600 / 2 gives a dispatch period of 1800 seconds, so hits are sent at most every half
        // hour.
        analytics.setLocalDispatchPeriod(3600 / 2);
        tracker = analytics.newTracker("UA-00000000-0");
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.setScreenName(org.apache.commons.lang3.text.WordUtils.capitalize("Favoritos"));
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        analytics.reportActivityStart(this);

        dbHelper = new MensagemDatabase(this);

        try {
            // When there is no row with id 1, getById throws CursorIndexOutOfBoundsException,
            // which is logged and leaves selectedItem null.
            selectedItem = dbHelper.getById(1);
        } catch (CursorIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        favorites = dbHelper.getAll();

        adapter = new FavsListAdapter(this, favorites);
        listView.setAdapter(adapter);
        // Both listeners read this activity's fields directly, so listView, dbHelper and adapter
        // must be set before any click arrives.
        listView.setOnItemClickListener(new FavoritosItemClickListener(this));
        listView.setOnItemLongClickListener(new FavoritosLongClickListener(this));

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Link", Context.MODE_PRIVATE);
        sharedPreferences.getString("contato", null);
        sharedPreferences.getString("categ", null);
        sharedPreferences.getString("site", null);
        sharedPreferences.getString("imagem", null);
        sharedPreferences.getString("titulo", null);
        sharedPreferences.getString("link", null);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        listView.setAdapter(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        String emptyMessage = getResources().getString(R.string.voceapag);
        // This is the same folder DeleteConfirmListener checks after a delete.
        String favoritesPath = getCacheDir() + "/CarinhoMSG/Fav";
        File favoritesDir = new File(favoritesPath);
        File[] archives = favoritesDir.listFiles();

        // A missing folder makes listFiles return null, and the screen stays open. Only an
        // existing, empty folder shows the toast and finishes.
        if (archives == null) {
            return;
        }

        if (archives.length == 0) {
            Toast.makeText(this, emptyMessage, Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    public void run() {

        try {
            // Runs on progressThread. It waits on the thread's own monitor, which wait() requires
            // holding, 850 ms at a time. After each wait it bumps progressTicks and posts a
            // FavoritosProgressRunnable to the UI handler: five posts in total, starting from 0.
            synchronized (progressThread) {
                while (progressTicks <= 4) {
                    progressThread.wait(850);
                    progressTicks++;
                    progressHandler.post(new FavoritosProgressRunnable(this));
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // After the loop ends, or after an interrupted wait, the thread interrupts itself while
        // holding the same lock.
        synchronized (progressThread) {
            progressThread.interrupt();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    public void showInterstitialIfLoaded() {
        // interstitialAd must be assigned before this is called; the ad is shown only once it has
        // finished loading.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void showProgressDialog() {
        String title = getResources().getString(R.string.porfavor);
        String message = getResources().getString(R.string.ofertas);

        // The dialog cannot be cancelled by the user, so it stays up until other code dismisses
        // it. Max and progress matter only for the horizontal style, not for the spinner used
        // here.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();
        // The Handler and thread are created before start(), because run() immediately locks on
        // progressThread and posts to progressHandler. The Handler binds to the calling thread's
        // looper.
        progressHandler = new Handler();
        progressThread = new Thread(this, "ProgressDialogThread");
        progressThread.start();
    }

}
