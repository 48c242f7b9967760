/*
 * Fullscreen launch screen that shows the app name with a registered mark and the current year,
 * sends an analytics screen view, and requests an interstitial ad. The ad's events, handled by
 * InterstitialAdListener, decide when to move on to Categorias. A loaded ad is announced by a
 * non-cancelable dialog whose button calls showInterstitialAd, while closing or failing the ad
 * opens Categorias. startAdCheck adds a timed fallback through AdCheckRunnable, which shares
 * adDecision and elapsedTicks with this class.
 */
package com.telviro.carinhomensagens;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Date;

public class Splash extends Activity {

    private static final String TAG = Splash.class.getSimpleName();
    /**
     * showInterstitialAd displays the ad only while this is sim. AdCheckRunnable sets it to não at
     * its timeout when no ad has loaded.
     */
    String adDecision = "sim";
    LinearLayout rootLayout;
    TextView appNameView;
    TextView subtitleView;
    InterstitialAd interstitialAd;
    /**
     * Number of 500 ms polls made by AdCheckRunnable; polling stops once it reaches 20.
     */
    int elapsedTicks = 0;
    /**
     * Kept here so AdCheckRunnable can repost the same instance on each tick.
     */
    Runnable adCheckRunnable;

    /**
     * Shows the ad only when it has loaded and adDecision is still sim; in any other case the call
     * does nothing.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            if(adDecision.equals("sim")) {
                interstitialAd.show();
            }
        }
    }

    /**
     * setCancelable(false) means the dialog can be closed only with Continuar, which goes on to
     * show the ad.
     */
    final void showAdLoadedDialog(Context context) {
        // builds the alert dialog
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog
                .setTitle("An\u00fancio Carregado")
                .setMessage("Um An\u00fancio foi carregado e assim que voc\u00ea clicar em 'Continuar' ele ser\u00e1 exibido")
                .setCancelable(false)
                .setPositiveButton("Continuar",new AdLoadedDialogListener(this));

        // creates alert dialog
        final AlertDialog alert = alertDialog.create();
        // displays the custom alert dialog to the user
        alert.show();
    }

    /**
     * Starts the timeout poll. The first tick runs 500 ms later and each tick reposts itself until
     * elapsedTicks reaches 20. The Handler binds to the calling thread's looper.
     */
    public void startAdCheck() {
        Handler handler = new Handler();
        adCheckRunnable = new AdCheckRunnable(this, handler);
        handler.postDelayed(adCheckRunnable, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws if a window feature
        // is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash);

        // Firebase is initialized before FirebaseMessaging is used near the end of onCreate.
        FirebaseApp.initializeApp(this);

        final String appName = getResources().getString(R.string.app_name);
        final String copyrightSymbol = "\u00ae ";
        // Date.getYear returns years since 1900, so adding 1900 gives the full current year shown
        // after the app name.
        final String years = String.valueOf(new Date().getYear() + 1900);

        appNameView = findViewById(R.id.tvsplash);
        appNameView.setText(appName + copyrightSymbol + years);
        subtitleView = findViewById(R.id.txtitle);
        rootLayout = findViewById(R.id.ll);

        GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(this);
        // Analytics hits are dispatched every 1800 seconds.
        googleAnalytics.setLocalDispatchPeriod(1800);

        // createFromAsset throws when fonts/audiomsg.ttf is missing from assets, so the font must
        // ship with the app.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/audiomsg.ttf");
        subtitleView.setTypeface(font);

        Tracker tracker = googleAnalytics.newTracker("UA-00000000-0");
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        // Automatic activity tracking is enabled in addition to the manual Tela Splash screen view
        // sent below.
        tracker.enableAutoActivityTracking(true);
        tracker.setScreenName("Tela Splash");
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        googleAnalytics.reportActivityStart(this);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Requests from the listed test devices receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("B622851607F78F9CDA8568B026FDA65E")
                .addTestDevice("1DF365F258D6E1F85249F753806865D0")
                .build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialAdListener(this));

        // Reads the ads key from a private preferences file named ads. Nothing in this block runs
        // when the key is absent.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ads", Context.MODE_PRIVATE);
        if (pref.getString("ads", null) != null) {
            // A stored 1 becomes 2; any other stored value is left unchanged.
            if (pref.getString("ads", null).equals("1")) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("ads", "2");
                editor.apply();
            }
            // The app subscribes to the news topic only when the ads preference exists.
            FirebaseMessaging.getInstance().subscribeToTopic("news");
            // Launch intent extras are only logged by key and value. getString returns null for
            // extras that are not Strings, so those are logged as null.
            if (getIntent().getExtras() != null) {
                for (String key : getIntent().getExtras().keySet()) {
                    String value = getIntent().getExtras().getString(key);
                    Log.d(TAG, "Key: " + key + " Value: " + value);
                }
            }
        }
    }
}
