package melmevio.com.bongo.watchmorenative.content_player.model;

import melmevio.com.bongo.watchmorenative.api.ApiClient;
import melmevio.com.bongo.watchmorenative.api.Endpoint;
import melmevio.com.bongo.watchmorenative.base.Single;
import melmevio.com.bongo.watchmorenative.content_player.ContentPlayerContract;

/**
 * Builds the Endpoint from ApiClient on every call and wraps each Retrofit-style call in
 * Single.from.
 */
public class ContentDetailsInteractorImpl implements ContentPlayerContract.Interactor {
    @Override
    public Single<ContentDetails> getContentDetails(int categoryID, String contentID, String symb) {

        Endpoint api = ApiClient.createApiService(Endpoint.class);

        return Single.from(api.getContentDetailsInfo(categoryID, contentID, symb));
    }

    @Override
    public Single<RelatedContentRes> getRelatedContent(int start, String contentID, String symb, int subcatID, int catID) {

        // The argument order differs from this method's parameters. subcatID comes first, then the
        // fixed 280, then catID and start.
        Endpoint api = ApiClient.createApiService(Endpoint.class);

        // "subscription", "Player" and 1 are passed unchanged on every related-content request.
        // Callers cannot vary them.
        return Single.from(api.getRelatedContent(subcatID,280,catID,start,symb,contentID,"subscription","Player",1));
    }

    @Override
    public Single<RelatedContentRes> getGroupRelatedContent(int start, String contentID, String symb, String groupID) {

        Endpoint api = ApiClient.createApiService(Endpoint.class);

        // Group lookups pass start and contentID like getRelatedContent but take none of its fixed
        // arguments.
        return Single.from(api.getGroupRelatedContents(symb,groupID,start,contentID));
    }
}
