/*
 * Tests HomeRepository and ApiClient against the servers held by AppTestCase. subscribe records
 * each Single's outcome in results, success as "value " plus the data and failure as the raw
 * message, and blocks until that entry arrives, so results keeps the order of the calls.
 */
package melmevio.com.bongo.watchmorenative.home.model;

import static org.junit.Assert.assertEquals;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.api.ApiClient;
import melmevio.com.bongo.watchmorenative.base.Single;
import melmevio.com.bongo.watchmorenative.home.model.content.ContentResponse;
import melmevio.com.bongo.watchmorenative.home.model.content.DataItem;

import org.junit.Test;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.AppServers;

public class HomeRepositoryTest extends AppTestCase {

    private static final String EMPTY = "Api returned null or empty list.";

    private final List<String> results = new ArrayList<>();

    private <T> void subscribe(Single<T> single) throws InterruptedException {
        // Counting from the current size makes the wait end on this subscription's outcome, not on
        // an earlier one.
        int before = results.size();
        single.subscribe(new Single.Subscriber<T>() {
            @Override
            public void onSuccess(T data) {
                results.add("value " + data);
            }

            @Override
            public void onError(String error) {
                results.add(error);
            }
        });
        waitFor(() -> results.size() > before);
    }

    @Test
    public void emptyListsAndPagesPastTheEndAreErrors() throws Exception {
        HomeRepository repository = new HomeRepository();
        // Page 10 of category 313 lies past the end, so it gives the empty-list error.
        subscribe(repository.getContentData("313", 10));
        // One body has no categories key and the other has an empty categories array; both have
        // empty contents. The servers are restarted with each body before the call.
        for (String categories : new String[] {"", "\"categories\": [],"}) {
            servers.shutdown();
            servers = AppServers.start(null, new StringReader("{" + categories + "\"contents\": []}"));
            subscribe(repository.getCategoryData(22));
        }
        assertEquals(List.of(EMPTY, EMPTY, EMPTY), results);
    }

    @Test
    public void contentPageByParameters() throws Exception {
        // Fetches page 1 of category 313 straight from the API service and expects exactly these
        // two names, in this order.
        ContentResponse page = ApiClient.getApiService().getContent(22, "8801812345678", "313", 1).execute().body();
        assertEquals(List.of("Last Train", "Tea Garden"),
                page.getData().stream().map(DataItem::getNameEn).collect(Collectors.toList()));
    }
}
