/*
 * Tests ContentPlayerPresenterImpl against a dynamic-proxy view that reports a fixed network state
 * and logs every other call. With a network, group "0" fetches related contents by category
 * through GetContentGroup, and any other group uses GetContentDownloadGroup with the content and
 * group ids. The related content ids are passed to onGetRelatedContent. Without a network, both
 * calls report onError and send nothing.
 */
package melmevio.com.bongo.watchmorenative.content_player.Presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.base.data.prefs.PreferencesHelperImpl;
import melmevio.com.bongo.watchmorenative.content_player.ContentPlayerContract.ContentPlayerView;
import melmevio.com.bongo.watchmorenative.content_player.model.ContentDetailsInteractorImpl;
import melmevio.com.bongo.watchmorenative.content_player.model.RelatedContent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ContentPlayerPresenterImplTest extends AppTestCase {

    private final List<Object> calls = new ArrayList<>();

    private ContentPlayerPresenterImpl presenter(boolean network) {
        // The proxy answers isNetworkIsConnected with the given flag. Every other view method is
        // logged as "<name> <first argument>" and returns null.
        ContentPlayerView view = (ContentPlayerView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ContentPlayerView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("isNetworkIsConnected")) {
                        return network;
                    }
                    // A list argument is logged as its content ids. For example, three
                    // RelatedContent items log as [1001, 1002, 1003].
                    Object arg = args[0] instanceof List ? ((List<?>) args[0]).stream()
                            .map(item -> ((RelatedContent) item).getContentId()).collect(Collectors.toList()) : args[0];
                    calls.add(method.getName() + " " + arg);
                    return null;
                });
        return new ContentPlayerPresenterImpl(view, new ContentDetailsInteractorImpl(),
                new PreferencesHelperImpl(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void groupZeroAsksByCategoryOtherGroupsByGroup() throws Exception {
        ContentPlayerPresenterImpl presenter = presenter(true);
        // With group "0", the request uses the category 313 as wap_category at offset 0, and
        // content 1001 does not appear in the URL.
        presenter.getRelatedContents("313", "0", "1001");
        waitFor(() -> calls.size() == 1);
        assertTrue(apiRequests().get(0).contains(
                "/GetContentGroup?contentSelectCount=0&contentDim=280&pullContentCount=10&wap_id=22&wap_category=313&"));

        // With group "7", the request names content 1101 and group 7 instead of a category.
        presenter.getRelatedContents("314", "7", "1101");
        waitFor(() -> calls.size() == 2);
        assertTrue(apiRequests().get(1).contains("/GetContentDownloadGroup?&content_id=1101&content_group_id=7&"));
        assertEquals("[onGetRelatedContent [1001, 1002, 1003], onGetRelatedContent [1102, 1103]]", calls.toString());
    }

    @Test
    public void withoutNetworkShowsErrorAndSendsNothing() throws Exception {
        ContentPlayerPresenterImpl presenter = presenter(false);
        presenter.getContentDetails("1001");
        presenter.getRelatedContents("313", "0", "1001");
        // The half-second pause gives any background request time to be sent before the empty
        // request list is checked.
        Thread.sleep(500);
        assertEquals("[onError No network Connection, onError No network Connection]", calls.toString());
        assertTrue(apiRequests().isEmpty());
    }
}
