/*
 * Groups the three roles of the content player screen: the presenter takes requests from the
 * screen, the interactor returns each result as a Single, and the view receives the details, the
 * playback URL and the related list, along with the error and network methods of BaseView.
 */
package melmevio.com.bongo.watchmorenative.content_player;

import melmevio.com.bongo.watchmorenative.base.BaseView;
import melmevio.com.bongo.watchmorenative.base.Single;
import melmevio.com.bongo.watchmorenative.content_player.model.ContentDetails;
import melmevio.com.bongo.watchmorenative.content_player.model.RelatedContent;
import melmevio.com.bongo.watchmorenative.content_player.model.RelatedContentRes;

import java.util.List;

public interface ContentPlayerContract {

    interface Presenter {

        void getContentDetails(String contentId);

        void getRelatedContents(String wapCatId, String groupId, String contentId);
    }

    interface Interactor {

        Single<ContentDetails> getContentDetails(int platformId, String contentId, String msisdn);

        Single<RelatedContentRes> getRelatedContent(int platformId, String msisdn, String wapCatId, int offset, int limit);

        /**
         * Fetches contents related to a content group rather than to a category.
         */
        Single<RelatedContentRes> getGroupRelatedContent(int platformId, String msisdn, String contentId, String groupId);

    }

    interface ContentPlayerView extends BaseView {

        void onContentDetailsInfo(ContentDetails contentDetails);

        void onGetContentUrl(String contentUrl);

        void onGetRelatedContent(List<RelatedContent> relatedContentList);

    }

}
