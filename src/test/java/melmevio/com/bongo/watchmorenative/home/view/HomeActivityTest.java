/*
 * Robolectric tests of HomeActivity's drawer, bottom bar, home list and category grids against the
 * servers held by AppTestCase. The helpers find views by their visible text: texts flattens a view
 * tree into its TextView texts, row picks the home-list child whose first text is a title, find
 * locates a text, and tap climbs from that text to the nearest clickable ancestor. Most checks
 * read either the server request log, through requested (GetContentGroup with its contentDim and
 * wap_category parameters), or the next started activity, through next. startHome and
 * waitForHomeList must run before a test reads the home list, since the rows fill in after setup.
 */
package melmevio.com.bongo.watchmorenative.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.Subscription.SubscriptionOption;
import melmevio.com.bongo.watchmorenative.ViewAll.SeeAllActivity;
import melmevio.com.bongo.watchmorenative.content_player.view.ContentPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;
import stubserver.AppServers;

/**
 * A tall 480x2400dp screen lets the home list lay out every category row at once, and row can only
 * see rows that are laid out.
 */
@Config(qualifiers = "w480dp-h2400dp")
public class HomeActivityTest extends AppTestCase {

    /**
     * One expected item per row title. The home list counts as loaded only when each row shows its
     * item.
     */
    private static final Map<String, String> LAST_ITEMS = Map.of("Explore More", "Comedy", "Movies", "Tea Garden",
            "Drama", "City Lights Ep 3", "Music", "Monsoon Song", "Comedy", "Office Hours");

    private HomeActivity home;

    @Test
    public void homeShowsDrawerBannerMenuRowAndCategoryRows() throws Exception {
        // Stops after create and start, so the progress view can be checked before postCreate and
        // resume. It must be GONE again once the list has loaded.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create().start();
        home = controller.get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.homeProgress).getVisibility());
        controller.postCreate(null).resume().visible();
        waitForHomeList();

        assertEquals(List.of("Home", "Movies", "Drama", "Music", "Comedy", "My Account", "Subscribe"),
                texts(home.findViewById(R.id.rvNav)));
        assertTrue(container() instanceof HomeFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.bannerImage).getVisibility());
        assertTrue(servers.requests().contains("http://media-api.example/img/top_banner.jpg"));
        // Child 0 of the home list is the banner slider. Its texts are sorted so the check does
        // not depend on slide order.
        List<String> slides = texts(list().getChildAt(0));
        Collections.sort(slides);
        assertEquals(List.of("City Lights Ep 1", "Monsoon Song", "River Town"), slides);
        // A row's texts are its title, then "See All", then its items. Explore More lists
        // categories, and Movies pairs each title with its cast.
        assertEquals(List.of("Explore More", "See All", "Movies", "Drama", "Music", "Comedy"), texts(row("Explore More")));
        assertEquals(List.of("Movies", "See All", "River Town", "Nadia Akter, Rafi Ahmed", "Last Train", "Tareq Hasan",
                "Tea Garden", "Mitu Roy"), texts(row("Movies")));
        // Each home row fetches its category with contentDim 480. The category grids use 280.
        for (String category : new String[] {"313", "314", "255", "258"}) {
            assertTrue(category, requested("480", category));
        }
        assertEquals(View.GONE, home.findViewById(R.id.homeProgress).getVisibility());
    }

    @Test
    public void drawerOpensCategoryGridHomeAndWebPages() throws Exception {
        startHome();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opening the drawer without animation makes its items tappable at once.
        drawer.openDrawer(GravityCompat.START, false);
        tap(home.findViewById(R.id.rvNav), "Drama");
        waitFor(() -> requested("280", "314"));
        assertTrue(container() instanceof SeeAllActivity);
        assertEquals("Drama", home.getTitle());

        drawer.openDrawer(GravityCompat.START, false);
        tap(home.findViewById(R.id.rvNav), "Home");
        waitForHomeList();
        assertTrue(container() instanceof HomeFragment);

        for (String[] page : new String[][] {{"FAQ", "About"}, {"Privacy Policy", "Privacy"}, {"License", "License"}}) {
            // These entries are searched in the whole drawer, not rvNav. Each one must launch an
            // ACTION_VIEW intent for its page under /Home/.
            tap(drawer, page[0]);
            Intent browser = next();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("http://videoportal.example/Home/" + page[1], browser.getDataString());
        }
        // Without the subscription fields set, the drawer hides My Account, offers Subscribe and
        // leaves the subtitle empty.
        assertEquals(View.GONE, home.findViewById(R.id.tvMyAccount).getVisibility());
        assertEquals("Subscribe", ((TextView) home.findViewById(R.id.tvSign)).getText().toString());
        assertEquals("", ((TextView) home.findViewById(R.id.tvNavHeaderSubTitle)).getText().toString());
    }

    @Test
    public void drawerOfSubscribedUserOffersUnsubscribeAndMyAccount() throws Exception {
        // Set before startHome so the drawer is built with them.
        Splash.issubscribed = 1;
        Splash.receivedMsisdn = "8801812345678";
        startHome();

        assertEquals(View.VISIBLE, home.findViewById(R.id.tvMyAccount).getVisibility());
        assertEquals("Unsubscribe", ((TextView) home.findViewById(R.id.tvSign)).getText().toString());
        assertEquals("Your MSISDN is: 8801812345678",
                ((TextView) home.findViewById(R.id.tvNavHeaderSubTitle)).getText().toString());
    }

    @Test
    public void bottomNavigationOpensHomeAndCategoryGrids() throws Exception {
        startHome();
        ViewGroup bar = home.findViewById(R.id.bottomify_nav);
        // Child 0 starts HomeActivity anew through an intent rather than swapping the fragment in
        // place.
        bar.getChildAt(0).performClick();
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());

        String[] categories = {"313", "314", "255", "258"};
        // Children 1 to 4 map in order to categories 313, 314, 255 and 258. Each one loads that
        // category's grid.
        for (int position = 1; position <= 4; position++) {
            bar.getChildAt(position).performClick();
            String category = categories[position - 1];
            waitFor(() -> requested("280", category));
            assertTrue(container() instanceof SeeAllActivity);
        }
    }

    @Test
    public void homeListTapsOpenPlayerSubscriptionOrGrid() throws Exception {
        startHome();
        // Set after the home list is built, so the tap itself decides: subscribed users get the
        // player with the content id, others get SubscriptionOption.
        Splash.issubscribed = 1;
        tap(row("Movies"), "Last Train");
        assertEquals("1002", playedContent());
        tap(list().getChildAt(0), "Monsoon Song");
        assertEquals("1201", playedContent());
        Splash.issubscribed = 0;
        tap(row("Movies"), "Last Train");
        assertEquals(SubscriptionOption.class.getName(), next().getComponent().getClassName());
        tap(list().getChildAt(0), "Monsoon Song");
        assertEquals(SubscriptionOption.class.getName(), next().getComponent().getClassName());

        tap(row("Drama"), "See All");
        waitFor(() -> requested("280", "314"));
        assertTrue(container() instanceof SeeAllActivity);
        // Back returns from the grid to HomeFragment. The list is rebuilt, hence the wait.
        home.onBackPressed();
        waitForHomeList();
        tap(row("Explore More"), "Comedy");
        waitFor(() -> requested("280", "258"));
        assertTrue(container() instanceof SeeAllActivity);
    }

    @Test
    public void categoryRowWithNoContentsStillShowsItsTitle() throws Exception {
        // Reads stubs/content.json from the working directory and drops every content of category
        // 258 (Comedy). Removing through Gson's asList view changes the array itself.
        JsonObject data = JsonParser.parseReader(Files.newBufferedReader(Paths.get("stubs", "content.json"))).getAsJsonObject();
        data.getAsJsonArray("contents").asList().removeIf(content -> content.getAsJsonObject().get("category_id").getAsString().equals("258"));
        servers.shutdown();
        servers = AppServers.start(null, new StringReader(data.toString()));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // row can be null until Music is laid out, so the check is guarded. The empty Comedy row
        // must still show its title and See All.
        waitFor(() -> row("Music") != null && texts(row("Music")).contains("Monsoon Song"));
        assertEquals(List.of("Comedy", "See All"), texts(row("Comedy")));
    }

    @Test
    public void closingHomeBeforeItsAnswersLeavesNothingPending() throws Exception {
        CountDownLatch closed = new CountDownLatch(1);
        // closed is counted down only after the activity is destroyed. The test then expects a log
        // under ErronResponse and no activity start, including the SubscriptionOption start
        // requested with a 1000 ms delay.
        serversAnswer(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST), closed);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().startActivityWithDelay(new Intent(controller.get(), SubscriptionOption.class), 1000);
        controller.pause().stop().destroy();
        closed.countDown();

        waitFor(() -> !ShadowLog.getLogsForTag("ErronResponse").isEmpty());
        // Idles 2 seconds of main-looper time, past the 1000 ms delay, so a pending delayed start
        // would have run before next is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(next());
    }

    private void startHome() throws InterruptedException {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForHomeList();
    }

    private void waitForHomeList() throws InterruptedException {
        // A row that is not laid out gives null, and texts(null) gives an empty list, so the
        // condition stays false and the wait goes on instead of throwing.
        waitFor(() -> list().getChildAt(0) instanceof SliderLayout
                && LAST_ITEMS.entrySet().stream().allMatch(e -> texts(row(e.getKey())).contains(e.getValue())));
    }

    private RecyclerView list() {
        return home.findViewById(R.id.rvHome);
    }

    /**
     * Returns null when no laid-out child has this title as its first text.
     */
    private View row(String title) {
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            if (texts(row).get(0).equals(title)) {
                return row;
            }
        }
        return null;
    }

    private Fragment container() {
        return home.getSupportFragmentManager().findFragmentById(R.id.containerHome);
    }

    private boolean requested(String dim, String category) {
        // Parses each logged request URL and matches on the path suffix and both query parameters.
        return servers.requests().stream().map(HttpUrl::get).anyMatch(url -> url.encodedPath().endsWith("/GetContentGroup")
                && dim.equals(url.queryParameter("contentDim")) && category.equals(url.queryParameter("wap_category")));
    }

    private static Intent next() {
        // Each call takes the next queued started intent. It returns null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String playedContent() {
        Intent player = next();
        assertEquals(ContentPlayerActivity.class.getName(), player.getComponent().getClassName());
        return player.getBundleExtra(ContentPlayerActivity.KEY_BUNDLE).getString(ContentPlayerActivity.KEY_CONTENT_ID);
    }

    private static void tap(View root, String text) {
        View view = find(root, text);
        // Climbs parents until one has a click listener, and fails if it reaches the root, whose
        // parent is not a View.
        while (!view.hasOnClickListeners()) {
            assertTrue(text + " cannot be tapped", view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first in child order, checking the view itself first, so the first match in tree order
     * wins.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Pre-order: a view's own text comes before its children's. A null view or a view without text
     * adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
