/*
 * Exercises Single, the lazy single-value wrapper. map runs only at subscribe. An error skips the
 * mapper, and a Single.Error thrown inside a mapper becomes onError with its message. A null value
 * gives ERROR_MSG_SINGLE_DATA_NULL. Single.from wraps a Retrofit call, which is sent only on
 * subscribe. Client errors and unparsable bodies both reach onError as strings.
 */
package melmevio.com.bongo.watchmorenative.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.api.ApiClient;
import melmevio.com.bongo.watchmorenative.home.model.category.CategoryResponse;

import org.junit.Test;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import stubserver.AppServers;

public class SingleTest extends AppTestCase {

    private final List<String> results = new ArrayList<>();

    /**
     * The subscriber appends "value <data>" or "error <message>" to results, so order and content
     * of every outcome can be compared in one list.
     */
    private <T> Single.Subscriber<T> record() {
        return new Single.Subscriber<T>() {
            @Override
            public void onSuccess(T data) {
                results.add("value " + data);
            }

            @Override
            public void onError(String error) {
                results.add("error " + error);
            }
        };
    }

    @Test
    public void mappingRunsAtSubscribeAndPassesValuesAndErrors() {
        List<Integer> mapped = new ArrayList<>();
        Single<String> single = Single.just(2).map(value -> {
            mapped.add(value);
            return "mapped " + value;
        });
        // Nothing is mapped before subscribe, which shows that map only builds the chain.
        assertTrue(mapped.isEmpty());
        single.subscribe(record());
        // The mapper here would add to mapped, and mapped still holding only 2 at the end shows
        // that an error skips the mapper.
        Single.<Integer>error("down").map(value -> "mapped " + mapped.add(value)).subscribe(record());
        Single.just(3).map(value -> {
            throw new Single.Error("cannot map " + value);
        }).subscribe(record());
        // A null value is reported through onError with ERROR_MSG_SINGLE_DATA_NULL rather than
        // passed to onSuccess.
        Single.just(null).subscribe(record());

        assertEquals(List.of(2), mapped);
        assertEquals(List.of("value mapped 2", "error down", "error cannot map 3", "error " + Single.ERROR_MSG_SINGLE_DATA_NULL),
                results);
    }

    @Test
    public void retrofitCallIsSentOnSubscribeAndItsFailuresBecomeErrors() throws Exception {
        Single<CategoryResponse> categories = Single.from(ApiClient.getApiService().getCategory(22));
        // The sleep gives an eager implementation time to send. An empty request list then shows
        // that from defers the call until subscribe.
        Thread.sleep(200);
        assertTrue(apiRequests().isEmpty());
        categories.map(response -> response.getData().size()).subscribe(record());
        waitFor(() -> results.size() == 1);
        assertEquals("value 4", results.get(0));

        // Content 9999 makes the servers answer with a client error, which Single reports with the
        // message asserted below.
        Single.from(ApiClient.getApiService().getContentDetailsInfo(22, "9999", "1")).subscribe(record());
        waitFor(() -> results.size() == 2);
        assertEquals("error Api returned null or empty list.Client Error", results.get(1));

        servers.shutdown();
        // With "categories" set to an array, Gson fails to parse the category response. The thrown
        // IllegalStateException text is passed to onError.
        servers = AppServers.start(null, new StringReader("{\"categories\": [1], \"contents\": []}"));
        Single.from(ApiClient.getApiService().getCategory(22)).subscribe(record());
        waitFor(() -> results.size() == 3);
        assertTrue(results.get(2), results.get(2).startsWith("error java.lang.IllegalStateException: Expected BEGIN_OBJECT"));
    }
}
