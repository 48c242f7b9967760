/*
 * Runs the main screen. It fetches a JSON category feed into a list, opens a category's sub-list
 * or gender buttons and then its messages, and fills an apps menu and a partners list from two
 * more feeds. onCreate binds views, adapters and listeners, sends an analytics screen view,
 * requests the categories and the apps list, and posts a runnable one second later. Every feed is
 * a Volley JsonArrayRequest queued on AppController. Its response and error listeners are separate
 * classes that get this activity and write into its lists, adapters and flags. onBackPressed uses
 * the static state and menuLink to step back to the category list, or to open the exit dialog once
 * there.
 */
package com.telviro.carinhomensagens;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.JsonArrayRequest;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.telviro.carinhomensagens.adater.AdsAdapter;
import com.telviro.carinhomensagens.adater.MenuAppsAdapter;
import com.telviro.carinhomensagens.adater.MessageListAdapter;
import com.telviro.carinhomensagens.adater.TopsAdapter;
import com.telviro.carinhomensagens.app.AppController;
import com.telviro.carinhomensagens.database.Mensagem;
import com.telviro.carinhomensagens.database.MensagemDatabase;
import com.telviro.carinhomensagens.model.AdItem;
import com.telviro.carinhomensagens.model.CategoriaTracker;
import com.telviro.carinhomensagens.model.CategoryItem;
import com.telviro.carinhomensagens.model.MensagemTexto;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Also receives BackgroundImageTask's callbacks: a loaded category image arrives in onImageLoaded,
 * and a failure in onImageLoadFailed.
 */
public class Categorias extends AppCompatActivity implements BackgroundImageTask.ImageLoadCallback {

    static final String TAG = Categorias.class.getSimpleName();
    /**
     * Static, so it outlives one instance of the screen. The tests reset it before each run and
     * see 1 once a message list is shown; onBackPressed sets it back to 0.
     */
    static int state = 0;
    static String selectedLink;
    static String categoryType;
    static int pendingCount = 0;

    LinearLayout headerLayout;
    RelativeLayout mainLayout;
    LinearLayout categoryLayout;
    LinearLayout buttonsLayout;
    Button femaleButton;
    Button maleButton;
    SwipeRefreshLayout swipeRefresh;
    ListView categoriesList;
    ListView messagesList;
    LinearLayout menuLayout;
    ListView menuList;
    ListView partnersList;
    LinearLayout placeholderLayout;
    Dialog exitDialog;
    ProgressBar exitProgress;
    LinearLayout adContainer;

    /**
     * The adapters below are built over these same list objects. The listeners change the rows by
     * editing the lists and calling notifyDataSetChanged, as loadCategories does.
     */
    List<CategoriaTracker> categoryItems = new ArrayList<>();
    TopsAdapter categoryAdapter;
    List<MensagemTexto> messageItems = new ArrayList<>();
    String[] messageLinks;
    MessageListAdapter listAdapter;
    List<CategoryItem> menuItems = new ArrayList<>();
    MenuAppsAdapter menuAdapter;
    List<AdItem> partnerItems = new ArrayList<>();
    AdsAdapter partnersAdapter;

    String partnerPackage;
    String gender;
    String imageUrl;
    String backgroundImageUrl;
    String categoryTitle;
    String menuLink;
    String menuTitle;
    String navState;
    int pageState = 0;
    /**
     * Reset to 0 by loadCategories. The tests see it at 1 once the placeholder has been shown, and
     * a later failure of another feed then leaves the placeholder hidden.
     */
    int placeholderShown = 0;
    int searching = 0;
    String searchQuery;
    String appPackage;
    String appName;
    ProgressDialog progressDialog;
    int progressCount = 0;
    String feedUrl;
    String oneDriveUrl;
    GoogleAnalytics analytics;
    Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Base of every feed address: the paths below are appended to it with no separator, so it
        // must end in a slash.
        feedUrl = getResources().getString(R.string.feed_url);
        oneDriveUrl = feedUrl + "download/categorias.json";

        headerLayout = findViewById(R.id.header);
        mainLayout = findViewById(R.id.main);
        categoryLayout = findViewById(R.id.categorias);
        buttonsLayout = findViewById(R.id.botoes);
        femaleButton = findViewById(R.id.feminino);
        maleButton = findViewById(R.id.masculino);
        swipeRefresh = findViewById(R.id.swipe);
        categoriesList = findViewById(R.id.list_categorias);
        messagesList = findViewById(R.id.list_mensagens);
        menuLayout = findViewById(R.id.menu_apps);
        menuList = findViewById(R.id.list_menu);
        partnersList = findViewById(R.id.list_parceiros);
        placeholderLayout = findViewById(R.id.placeholder);

        categoryAdapter = new TopsAdapter(this, categoryItems);
        categoriesList.setAdapter(categoryAdapter);
        categoriesList.setOnItemClickListener(new CategoriasItemClickListener2(this));
        swipeRefresh.setOnRefreshListener(new CategoriasRefreshListener(this));
        findViewById(R.id.fechar).setOnClickListener(new CategoriasToggleClickListener(this));
        findViewById(R.id.tentar).setOnClickListener(new CategoriasRetryClickListener(this));

        menuAdapter = new MenuAppsAdapter(this, menuItems);
        menuList.setAdapter(menuAdapter);
        menuList.setOnItemClickListener(new CategoriasItemClickListener(this));
        findViewById(R.id.apps).setOnClickListener(new CategoriasFadeInListener(this));

        partnersAdapter = new AdsAdapter(this, partnerItems);
        partnersList.setAdapter(partnersAdapter);
        partnersList.setOnItemClickListener(new AdItemClickListener(this));

        analytics = GoogleAnalytics.getInstance(this);
        // Analytics hits are dispatched every 1800 seconds, that is every half hour.
        analytics.setLocalDispatchPeriod(1800);
        tracker = analytics.newTracker("UA-00000000-0");
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.setScreenName("Tela Categorias");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        analytics.reportActivityStart(this);

        // Three loads start here: the categories now, the apps menu from apps.json next, and
        // CategoriasRefreshRunnable one second after creation. Their replies can come back in any
        // order.
        loadCategories();
        JsonArrayRequest menuRequest = new JsonArrayRequest(feedUrl + "apps.json",
                new MensagensResponseListener(this), new ErrorListener(this));
        AppController.getInstance().addToRequestQueue(menuRequest);
        new Handler().postDelayed(new CategoriasRefreshRunnable(this), 1000);
    }

    /**
     * Starts a fresh load of the top-level categories. The placeholder flag and view are reset,
     * the old rows are cleared at once so the list shows empty while waiting, and the spinner runs
     * until a listener stops it.
     */
    public void loadCategories() {
        placeholderShown = 0;
        placeholderLayout.setVisibility(View.GONE);
        categoryItems.clear();
        categoryAdapter.notifyDataSetChanged();
        swipeRefresh.setRefreshing(true);
        JsonArrayRequest request = new JsonArrayRequest(feedUrl + "categorias.json",
                new CategoriasResponseListener(this), new VolleyErrorListener(this));
        AppController.getInstance().addToRequestQueue(request);
    }

    public void loadMessages(String link) {
        // The fade lasts 700 ms and HideListRunnable runs at 701 ms, just after it ends, so the
        // category panel stays laid out until the animation is done. When the panel is already
        // hidden, neither step runs.
        if (categoryLayout.getVisibility() == View.VISIBLE) {
            YoYo.with(Techniques.FadeOut).duration(700L).playOn(categoryLayout);
            new Handler().postDelayed(new HideListRunnable(this), 701);
        }
        // The request goes to the given link as is. The tests see its reply fill messageItems and
        // put listAdapter on the message list.
        JsonArrayRequest request = new JsonArrayRequest(link,
                new CategoriasResponseListener2(this), new CategoriasErrorListener(this));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * The tests see each call add one more partner to partnerItems, going from 1 to 2, rather than
     * replace the list.
     */
    public void loadPartners() {
        JsonArrayRequest request = new JsonArrayRequest(feedUrl + "parceiros.json",
                new RandomItemResponseListener(this), new CategoriasErrorHandler(this));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * In the tests the placeholder appears when the feed is unreachable, and its retry button
     * loads the categories again.
     */
    public void onPlaceholder() {
        swipeRefresh.setRefreshing(false);
        placeholderLayout.setVisibility(View.VISIBLE);
    }

    public void updateLoadingVisibility() {
        partnersList.setVisibility(View.VISIBLE);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so the
     * catch gives the "not installed" answer. The detail that GET_ACTIVITIES asks for is
     * discarded.
     */
    boolean isPackageInstalled(String packagename) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Stores a favourite by name, image and link, with one toast for "added" and another when the
     * name is already stored. A new MensagemDatabase is opened for each call and closed at the
     * end.
     */
    void saveFavorite(String name, String image, String link) {
        MensagemDatabase favorites = new MensagemDatabase(this);
        if (favorites.getAll().size() == 0) {
            favorites.onUpgrade(favorites.getWritableDatabase(), 1, 2);
            favorites.insert(new Mensagem(name, image, link));
            Toast.makeText(this, getResources().getString(R.string.adfav), Toast.LENGTH_SHORT).show();
        } else if (favorites.findNameLike(name, this).contains(name)) {
            Toast.makeText(this, getResources().getString(R.string.existe), Toast.LENGTH_SHORT).show();
        } else {
            favorites.insert(new Mensagem(name, image, link));
            Toast.makeText(this, getResources().getString(R.string.adfav), Toast.LENGTH_SHORT).show();
        }
        favorites.close();
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // The bitmap is handed to BackgroundImageRunnable as a message posted on the calling
        // thread's looper, so it is applied after the current callback returns.
        new Handler().post(new BackgroundImageRunnable(this, bitmap));
    }

    @Override
    public void onImageLoadFailed() {
        Log.d(TAG, "Imagem da categoria não carregada");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The tests see a query narrow the category list, or the message list once one is open,
        // and an empty query restore it.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favoritos) {
            startActivity(new Intent(this, Favoritos.class));
            return true;
        } else if (item.getItemId() == R.id.action_enviados) {
            startActivity(new Intent(this, Enviados.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the app only from the top-level list with no menu sub-list open. Otherwise
        // it returns there first, so two presses are needed from a message list.
        if (state == 0 && menuLink == null) {
            showExitDialog();
            return;
        }
        state = 0;
        pageState = 0;
        menuLink = null;
        messagesList.setAdapter(null);
        buttonsLayout.setVisibility(View.GONE);
        categoryLayout.setVisibility(View.VISIBLE);
        categoriesList.setOnItemClickListener(new CategoriasItemClickListener2(this));
        getSupportActionBar().setTitle(R.string.app_name);
        loadCategories();
    }

    void showExitDialog() {
        // The dialog and its banner ad are built only on first use and kept in exitDialog, so
        // later presses reuse the dialog and the ad is requested once.
        if (exitDialog == null) {
            exitDialog = new Dialog(this);
            exitDialog.setContentView(R.layout.dialog_sair);
            exitProgress = exitDialog.findViewById(R.id.progresso);
            adContainer = exitDialog.findViewById(R.id.anuncio);
            // The tests check that Exit finishes the activity and Cancel dismisses the dialog; the
            // third button goes to ShowAdsClickListener.
            exitDialog.findViewById(R.id.sair).setOnClickListener(new ExitClickListener(this));
            exitDialog.findViewById(R.id.cancelar).setOnClickListener(new DialogDismissClickListener(this));
            exitDialog.findViewById(R.id.mais_apps).setOnClickListener(new ShowAdsClickListener(this));
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.LARGE_BANNER);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adView.setAdListener(new CategoriasAdListener(this));
            adContainer.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
        exitDialog.show();
    }

    // Tells the partner's address that its app is about to be installed
    class InstallTrackTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
                // getResponseCode sends the request and reads only the reply's status; the body is
                // never read, and network errors are printed and ignored.
                connection.getResponseCode();
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
