/*
 * Loads a content item's details for the player and then its related contents, reporting each
 * result or error to the view. getContentDetails asks the interactor for details; on success
 * processData hands the view the 480 URL and the details, then calls getRelatedContents with the
 * item's category, group and id. getRelatedContents picks the category request or the group
 * request by the group id. Both public methods check the view's network state first and, when
 * offline, report a fixed message instead of calling the interactor.
 */
package melmevio.com.bongo.watchmorenative.content_player.Presenter;

import android.util.Log;

import melmevio.com.bongo.watchmorenative.BuildConfig;
import melmevio.com.bongo.watchmorenative.base.Single;
import melmevio.com.bongo.watchmorenative.base.data.prefs.PreferencesHelper;
import melmevio.com.bongo.watchmorenative.content_player.ContentPlayerContract;
import melmevio.com.bongo.watchmorenative.content_player.model.ContentDetails;
import melmevio.com.bongo.watchmorenative.content_player.model.RelatedContentRes;

public class ContentPlayerPresenterImpl implements ContentPlayerContract.Presenter {

    private static final String TAG = "ContentPlayerPresenterI";
    private ContentPlayerContract.ContentPlayerView contentPlayerView;
    private ContentPlayerContract.Interactor interactor;
    private PreferencesHelper preferencesHelper;

    public ContentPlayerPresenterImpl(ContentPlayerContract.ContentPlayerView contentPlayerView, ContentPlayerContract.Interactor interactor, PreferencesHelper preferencesHelper) {
        this.contentPlayerView = contentPlayerView;
        this.interactor = interactor;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public void getContentDetails(String contentId) {

        if (contentPlayerView.isNetworkIsConnected()) {

            // Passes "0" as the msisdn, while the related-content requests below pass "1".
            interactor.getContentDetails(BuildConfig.PLATFORM_ID, contentId, "0")
                    .subscribe(new Single.Subscriber<ContentDetails>() {
                        @Override
                        public void onSuccess(ContentDetails data) {
                            processData(data);
                        }

                        @Override
                        public void onError(String message) {
                            contentPlayerView.onError(message);
                        }
                    });

        } else {
            contentPlayerView.onError("No network Connection");
        }

    }

    @Override
    public void getRelatedContents(String wapCatId,String contentGroupId, String contentId) {

        if (contentPlayerView.isNetworkIsConnected()) {

            // matches is a full regex match, so only exactly "0" takes the category path: "0" asks
            // for the first 10 items of wapCatId (offset 0, limit 10), while "12" or "00" asks for
            // that group's related list. A null group id throws here.
            if (contentGroupId.matches("0")){
                interactor.getRelatedContent(BuildConfig.PLATFORM_ID, "1", wapCatId, 0, 10).subscribe(new Single.Subscriber<RelatedContentRes>() {
                    @Override
                    public void onSuccess(RelatedContentRes data) {
                        contentPlayerView.onGetRelatedContent(data.getData());
                    }

                    @Override
                    public void onError(String message) {
                        contentPlayerView.onError(message);
                    }
                });

            }else {

                interactor.getGroupRelatedContent(BuildConfig.PLATFORM_ID, "1",contentId , contentGroupId).subscribe(new Single.Subscriber<RelatedContentRes>() {
                    @Override
                    public void onSuccess(RelatedContentRes data) {
                        contentPlayerView.onGetRelatedContent(data.getData());
                    }

                    @Override
                    public void onError(String message) {
                        contentPlayerView.onError(message);
                    }
                });

            }

        } else {
            contentPlayerView.onError("No network Connection");
        }

        // Logged on every call, including when offline.
        Log.d(TAG, "getRelatedContents() called with: wapCatId = [" + wapCatId + "]");
    }

    private void processData(ContentDetails data) {
        // A null result is dropped with no view callback, so the view gets neither a URL nor an
        // error.
        if (data != null) {
            // The URL is sent before the details, and related contents are requested last.
            contentPlayerView.onGetContentUrl(data.getContentLoc480());
            contentPlayerView.onContentDetailsInfo(data);
            getRelatedContents(data.getWapcat(),data.getContentGroupId(),data.getContentId());
        }

    }
}
