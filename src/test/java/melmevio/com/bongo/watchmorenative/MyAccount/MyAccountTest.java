/*
 * Runs My_Account against the test servers from AppTestCase. The first test subscribes a number
 * and sends a content download insert. It then checks the first row of each list and the two
 * history URLs the activity requested. The second test makes every plain-http request answer 500
 * and checks that both loading dialogs close.
 */
package melmevio.com.bongo.watchmorenative.MyAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

public class MyAccountTest extends AppTestCase {

    private static final String NUMBER = "8801812345678";

    @Test
    public void watchAndSubscriptionHistoryOfTheNumberAreListed() throws Exception {
        servers.subscribe(NUMBER);
        // The insert is sent before the activity is built, so the download history it then
        // requests already holds this entry.
        new URL("http://api.example/api/Content/ContentDownloadInsert?wapid=22&msisdn=" + NUMBER
                + "&contentID=1001&consumeID=2").openStream().close();
        // Set before the activity starts, because the history URLs checked below carry this number
        // as msisdn.
        Splash.MSISDN = NUMBER;

        My_Account account = Robolectric.buildActivity(My_Account.class).setup().get();
        View watched = account.findViewById(R.id.watchListContainer);
        View subscriptions = account.findViewById(R.id.subscriptionHistoryContainer);
        // The answers arrive on other threads, so the main looper is run until both lists have a
        // first row.
        waitFor(() -> row(watched) != null && row(subscriptions) != null);

        assertEquals("River Town", text(row(watched), R.id.watchlistContentName));
        // "2" is the consumeID sent with the insert above.
        assertEquals("2", text(row(watched), R.id.watchlistConsumeType));
        assertEquals("Subscribed", text(row(subscriptions), R.id.subscriptionHistoryStatus));
        assertEquals("watchmore", text(row(subscriptions), R.id.subscriptionHistoryKeyword));
        assertTrue(servers.requests().contains(
                "http://backend.example/api/History/GetDownloadHistory?wap_id=22&msisdn=" + NUMBER));
        assertTrue(servers.requests().contains(
                "http://backend.example/api/History/GetSubscriptionHistory?service_id=22&msisdn=" + NUMBER));
    }

    @Test
    public void errorAnswersCloseTheLoadingDialogs() throws Exception {
        // From here every plain-http request gets status 500, through the proxy port that
        // serversAnswer sets.
        serversAnswer(500);
        Splash.MSISDN = NUMBER;
        Robolectric.buildActivity(My_Account.class).setup();

        // Both dialogs are counted right after setup, then the test waits until neither is
        // showing.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private static View row(View container) {
        // Both containers hold a ListView with the same id, so the search starts at the given
        // container to find its own list; getChildAt(0) stays null until a row is laid out.
        return ((ListView) container.findViewById(R.id.pointTableOneListView)).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
