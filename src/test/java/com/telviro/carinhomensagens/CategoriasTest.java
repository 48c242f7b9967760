/*
 * Drives Categorias under Robolectric against a feed server started by Host.feed, and checks what
 * the user sees: titles of built rows, visibility, toasts, started intents, stored preferences and
 * favourites. Each test starts from a fresh feed, a static state of 0, and a screen whose three
 * categories have loaded. The helpers open a category's gender buttons and load the female message
 * list. Replies are asynchronous, so every step that depends on a feed polls with Host.waitFor.
 */
package com.telviro.carinhomensagens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.NoConnectionError;
import com.telviro.carinhomensagens.adater.TopsAdapter;
import com.telviro.carinhomensagens.database.MensagemDatabase;
import com.telviro.feed.FeedServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CategoriasTest {

    Categorias categorias;

    @Before
    public void start() throws Exception {
        // Host.feed brings the feed back up and returns its server, which one test stops to make
        // the feed unreachable.
        Host.feed();
        // state is static, so a message list left open by an earlier test would otherwise change
        // back handling and the waits below.
        Categorias.state = 0;
        categorias = Robolectric.buildActivity(Categorias.class).setup().get();
        // The feed has three categories, and the response listener fills the list after setup
        // returns.
        Host.waitFor(() -> categorias.categoryItems.size() == 3);
    }

    /**
     * Builds the row the adapter would show and reads its title view. The check therefore covers
     * the displayed text, not the model field.
     */
    static String title(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.title)).getText().toString();
    }

    void openGender(int category, Categorias target) throws Exception {
        shadowOf(target.categoriesList).performItemClick(category);
        // The buttons appear asynchronously after the tap, hence the wait.
        Host.waitFor(() -> target.femaleButton.getVisibility() == View.VISIBLE);
    }

    void loadFeminino() throws Exception {
        openGender(0, categorias);
        categorias.femaleButton.performClick();
        // The load is done only when state is 1 and listAdapter is on the message list, which
        // happens after the gender's messages arrive.
        Host.waitFor(() -> Categorias.state == 1 && categorias.messagesList.getAdapter() == categorias.listAdapter);
    }

    /**
     * Finds a row by the file name at the end of its link, so tests do not rely on row order. A
     * missing file fails the test with its name.
     */
    int positionOf(String file) {
        for (int i = 0; i < categorias.listAdapter.getCount(); i++) {
            if (categorias.listAdapter.getItem(i).getLink().endsWith(file)) {
                return i;
            }
        }
        throw new AssertionError(file);
    }

    @Test
    public void categoryListLoadsAndRefreshes() throws Exception {
        assertEquals("Aniversário", title(categorias.categoriesList, 0));
        assertEquals("Datas Especiais", categorias.categoryItems.get(2).getTitle());
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling it
        // directly does what a pull-to-refresh does, without a gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(categorias.swipeRefresh)).onRefresh();
        // The list is emptied at once, before any reply.
        assertEquals(0, categorias.categoryItems.size());
        // Both must hold: the rows are back and the spinner has stopped.
        Host.waitFor(() -> categorias.categoryItems.size() == 3 && !categorias.swipeRefresh.isRefreshing());
    }

    @Test
    public void unreachableFeedShowsThePlaceholderAndItsButtonLoadsAgain() throws Exception {
        FeedServer feed = Host.feed();
        // The feed is stopped before the activity is built, so its first loads fail.
        feed.stop();
        Categorias offline;
        try {
            offline = Robolectric.buildActivity(Categorias.class).setup().get();
            View placeholder = offline.findViewById(R.id.placeholder);
            Host.waitFor(() -> placeholder.getVisibility() == View.VISIBLE);
            assertEquals(1, offline.placeholderShown);
            // a later failure of another feed does not show it again
            placeholder.setVisibility(View.GONE);
            // An error listener of another load is fired by hand; with placeholderShown at 1, it
            // leaves the placeholder hidden.
            new CategoriasErrorListener(offline).onErrorResponse(new NoConnectionError());
            assertEquals(View.GONE, placeholder.getVisibility());
        } finally {
            // Restarting the feed in finally keeps a failed assertion from leaving later tests
            // without it.
            Host.feed();
        }
        // The retry button reloads from the restarted feed and hides the placeholder again.
        offline.findViewById(R.id.tentar).performClick();
        Host.waitFor(() -> offline.categoryItems.size() == 3);
        assertEquals(View.GONE, offline.findViewById(R.id.placeholder).getVisibility());
    }

    @Test
    public void searchFiltersCategoriesThenMessages() throws Exception {
        SearchView search = (SearchView) ((Toolbar) categorias.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // The query matches regardless of case: "amor" keeps only "Amor" of the three categories.
        search.setQuery("amor", false);
        assertEquals(1, categorias.categoriesList.getAdapter().getCount());
        assertEquals("Amor", title(categorias.categoriesList, 0));
        search.setQuery("", false);
        assertEquals(3, categorias.categoriesList.getAdapter().getCount());
        // an adapter made over a loaded list, then bound, still filters over each item once
        TopsAdapter loaded = new TopsAdapter(categorias, new ArrayList<>(categorias.categoryItems));
        loaded.getView(0, null, categorias.categoriesList);
        loaded.filter("");
        assertEquals(3, loaded.getCount());
        search.setQuery("zzz", false);
        assertEquals(0, categorias.categoriesList.getAdapter().getCount());
        search.setQuery("", false);
        loadFeminino();
        // With a message list open, the same box filters messages: "mae" keeps one of the three.
        search.setQuery("mae", false);
        assertEquals(1, categorias.messagesList.getAdapter().getCount());
        search.setQuery("", false);
        assertEquals(3, categorias.messagesList.getAdapter().getCount());
    }

    @Test
    public void playCategoryLoadsAGendersMessagesAndOpensThePlayer() throws Exception {
        loadFeminino();
        assertEquals("feminino", categorias.gender);
        assertEquals(3, categorias.messageItems.size());
        // A row's title comes from its file name: aniversario-feminino-amiga.mp3 is shown as "Aniv
        // Ersarioinino - Amiga".
        assertEquals("Aniv Ersarioinino - Amiga", title(categorias.messagesList, positionOf("aniversario-feminino-amiga.mp3")));
        shadowOf(categorias.messagesList).performItemClick(0);
        Host.waitFor(() -> shadowOf(categorias).peekNextStartedActivity() != null);
        assertEquals(Play_1.class.getName(), shadowOf(categorias).getNextStartedActivity().getComponent().getClassName());
        // Opening the player also stores, in the "msgs" preferences, the tapped message's link,
        // the category's image as both imagem and imagem2, and the category title.
        SharedPreferences msgs = categorias.getSharedPreferences("msgs", Context.MODE_PRIVATE);
        assertEquals(categorias.listAdapter.getItem(0).getLink(), msgs.getString("link", null));
        assertTrue(msgs.getString("imagem", "").endsWith("imagens/paisagem.jpg"));
        assertEquals(msgs.getString("imagem", null), msgs.getString("imagem2", null));
        assertEquals("Aniversário", msgs.getString("titulo", null));
    }

    @Test
    public void menuCategoryLoadsItsSubListAndASubCategorysMessages() throws Exception {
        // Position 2 is "Datas Especiais", a category whose tap replaces the list with its two
        // sub-categories instead of showing gender buttons.
        shadowOf(categorias.categoriesList).performItemClick(2);
        Host.waitFor(() -> categorias.categoryItems.size() == 2);
        assertEquals("Natal", categorias.categoryItems.get(0).getTitle());
        openGender(0, categorias);
        categorias.maleButton.performClick();
        Host.waitFor(() -> Categorias.state == 1 && categorias.messagesList.getAdapter() == categorias.listAdapter);
        assertEquals(1, categorias.messageItems.size());
        // The male list of "Natal" holds a single file.
        assertTrue(categorias.messageItems.get(0).getLink().endsWith("natal-masculino-familia.mp3"));
    }

    @Test
    public void longPressAddsAFavouriteOnceAndSharesTheApp() throws Exception {
        loadFeminino();
        ListView list = categorias.messagesList;
        int mae = positionOf("aniversario-feminino-mae.mp3");
        // A long press opens a choice dialog: item 0 adds a favourite and item 1 shares the app.
        list.getOnItemLongClickListener().onItemLongClick(list, null, mae, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(categorias.getString(R.string.adfav), ShadowToast.getTextOfLatestToast());
        // A new MensagemDatabase is opened for each check, so the counts come from what was
        // stored, not from the screen.
        assertEquals(1, new MensagemDatabase(categorias).getAll().size());
        assertEquals(categorias.listAdapter.getItem(mae).getLink(), new MensagemDatabase(categorias).getAll().get(0).getLink());
        list.getOnItemLongClickListener().onItemLongClick(list, null, mae, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Adding the same message again gives the "existe" toast, and the count stays at 1.
        assertEquals(categorias.getString(R.string.existe), ShadowToast.getTextOfLatestToast());
        assertEquals(1, new MensagemDatabase(categorias).getAll().size());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent chooser = shadowOf(categorias).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing starts a chooser around a send intent whose text carries this app's package
        // after "id=".
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + categorias.getPackageName()));
    }

    // The names a message gets from its file's name: in the list, and as a favourite (Play_1's clean-up)
    @Test
    public void fileNameCleanUpRules() throws Exception {
        loadFeminino();
        // In the list, "15anos" gets the generic name "Mensagem", while "mae" becomes "Mãe".
        int fifteen = positionOf("aniversario-feminino-15anos.mp3");
        int mae = positionOf("aniversario-feminino-mae.mp3");
        assertEquals("Aniv Ersarioinino - Mensagem", title(categorias.messagesList, fifteen));
        assertEquals("Aniv Ersarioinino - Mãe", title(categorias.messagesList, mae));
        ListView list = categorias.messagesList;
        list.getOnItemLongClickListener().onItemLongClick(list, null, mae, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        list.getOnItemLongClickListener().onItemLongClick(list, null, fifteen, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Favourites are read back in insertion order. Their names follow a different clean-up
        // that keeps extra spaces and leaves the "15anos" part blank.
        assertEquals("Aniv Ersario   -  Mãe ", new MensagemDatabase(categorias).getAll().get(0).getNome());
        assertEquals("Aniv Ersario   -   ", new MensagemDatabase(categorias).getAll().get(1).getNome());
    }

    @Test
    public void appsMenuOpensClosesAndOpensOrInstallsAnApp() throws Exception {
        // The apps list comes from apps.json, requested in onCreate, and its three entries may
        // arrive after setup.
        Host.waitFor(() -> categorias.menuItems.size() == 3);
        categorias.findViewById(R.id.apps).performClick();
        assertEquals(View.VISIBLE, categorias.menuList.getVisibility());
        // Entry 0 closes the menu. Entry 1 names a package that is not installed, so a toast asks
        // the user to install it and its market page is opened.
        shadowOf(categorias.menuList).performItemClick(0);
        assertEquals(View.GONE, categorias.menuList.getVisibility());

        shadowOf(categorias.menuList).performItemClick(1);
        assertEquals("Instale o App Mensagens de Bom Dia", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.example.naoinstalado",
                shadowOf(categorias).getNextStartedActivity().getDataString());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.telviro.outroapp";
        // Both steps are needed: installPackage lets the installed check succeed, and the launcher
        // ResolveInfo gives the package an activity to open, com.telviro.outroapp.Main.
        shadowOf(categorias.getPackageManager()).installPackage(installed);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.telviro.outroapp";
        launcher.activityInfo.name = "com.telviro.outroapp.Main";
        shadowOf(categorias.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.telviro.outroapp"), launcher);
        shadowOf(categorias.menuList).performItemClick(2);
        assertEquals("Abrindo App Outro App Telviro", ShadowToast.getTextOfLatestToast());
        assertEquals("com.telviro.outroapp.Main", shadowOf(categorias).getNextStartedActivity().getComponent().getClassName());
    }

    // The apps menu's and the partners' filters narrow their lists, and an empty query gives the whole list back
    @Test
    public void appsAndPartnerFiltersGiveTheWholeListBack() throws Exception {
        Host.waitFor(() -> categorias.menuItems.size() == 3 && categorias.partnerItems.size() == 1);
        // Filtering runs asynchronously, so each expected count is polled for.
        categorias.menuAdapter.getFilter().filter("bom dia");
        Host.waitFor(() -> categorias.menuAdapter.getCount() == 1);
        categorias.menuAdapter.getFilter().filter("");
        Host.waitFor(() -> categorias.menuAdapter.getCount() == 3);
        categorias.partnersAdapter.getFilter().filter(categorias.partnerItems.get(0).getTitle());
        Host.waitFor(() -> categorias.partnersAdapter.getCount() == 1);
        // A second partner is added after a filter has run, and the empty query must still give
        // back both.
        categorias.loadPartners();
        Host.waitFor(() -> categorias.partnerItems.size() == 2);
        categorias.partnersAdapter.getFilter().filter("");
        Host.waitFor(() -> categorias.partnersAdapter.getCount() == 2);
    }

    @Test
    public void aRandomPartnerIsListedAndOpensItsLink() throws Exception {
        Host.waitFor(() -> categorias.partnerItems.size() == 1);
        ListView partners = categorias.findViewById(R.id.list_parceiros);
        // The partners list is shown once a partner has loaded.
        assertEquals(View.VISIBLE, partners.getVisibility());
        shadowOf(partners).performItemClick(0);
        Intent open = shadowOf(categorias).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // A tap opens the partner's link as an ACTION_VIEW intent.
        assertEquals(categorias.partnerItems.get(0).getLink(), open.getDataString());
    }

    @Test
    public void backOnTheCategoryListAsksToExitAndBackOnMessagesReturns() throws Exception {
        loadFeminino();
        // From a message list, back returns to the categories without building the exit dialog.
        categorias.onBackPressed();
        assertEquals(0, Categorias.state);
        assertEquals(null, categorias.exitDialog);
        assertEquals(View.VISIBLE, categorias.categoryLayout.getVisibility());
        // On the top list, back shows the dialog; Cancel hides it and Exit finishes the activity.
        categorias.onBackPressed();
        assertTrue(categorias.exitDialog.isShowing());
        categorias.exitDialog.findViewById(R.id.cancelar).performClick();
        assertFalse(categorias.exitDialog.isShowing());
        categorias.onBackPressed();
        categorias.exitDialog.findViewById(R.id.sair).performClick();
        assertTrue(categorias.isFinishing());
    }

    @Test
    public void optionsMenuOpensFavoritosAndEnviados() {
        shadowOf(categorias).clickMenuItem(R.id.action_favoritos);
        assertEquals(Favoritos.class.getName(), shadowOf(categorias).getNextStartedActivity().getComponent().getClassName());
        shadowOf(categorias).clickMenuItem(R.id.action_enviados);
        assertEquals(Enviados.class.getName(), shadowOf(categorias).getNextStartedActivity().getComponent().getClassName());
    }
}
