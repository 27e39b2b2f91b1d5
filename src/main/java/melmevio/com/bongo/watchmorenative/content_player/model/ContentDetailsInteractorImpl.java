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
    public Single<ContentDetails> getContentDetails(int platformId, String contentId, String msisdn) {

        Endpoint api = ApiClient.createApiService(Endpoint.class);

        return Single.from(api.getContentDetailsInfo(platformId, contentId, msisdn));
    }

    @Override
    public Single<RelatedContentRes> getRelatedContent(int platformId, String msisdn, String wapCatId, int offset, int limit) {

        // The argument order differs from this method's parameters. offset comes first, then the
        // fixed 280, then limit and platformId.
        Endpoint api = ApiClient.createApiService(Endpoint.class);

        // "subscription", "Player" and 1 are passed unchanged on every related-content request.
        // Callers cannot vary them.
        return Single.from(api.getRelatedContent(offset,280,limit,platformId,wapCatId,msisdn,"subscription","Player",1));
    }

    @Override
    public Single<RelatedContentRes> getGroupRelatedContent(int platformId, String msisdn, String contentId, String groupId) {

        Endpoint api = ApiClient.createApiService(Endpoint.class);

        // Group lookups pass platformId and msisdn like getRelatedContent but take none of its fixed
        // arguments.
        return Single.from(api.getGroupRelatedContents(contentId,groupId,platformId,msisdn));
    }
}
