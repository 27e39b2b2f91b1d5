/*
 * Fetches home-screen data from the network. Each method gets a call from
 * ApiClient.getApiService() and wraps it in Single.from. The category and content fetches add a
 * Single.Mapper that unwraps the response's data list and turns a null or empty list into a
 * Single.Error, so downstream handlers get an error instead of an empty list. Banner and drawer
 * responses pass through without mapping. The four-argument getContentData does the work, and the
 * two-argument overload delegates to it.
 */
package melmevio.com.bongo.watchmorenative.home.model;

import melmevio.com.bongo.watchmorenative.BuildConfig;
import melmevio.com.bongo.watchmorenative.api.ApiClient;
import melmevio.com.bongo.watchmorenative.base.Single;
import melmevio.com.bongo.watchmorenative.home.HomeContract;
import melmevio.com.bongo.watchmorenative.home.banner.model.SliderRes;
import melmevio.com.bongo.watchmorenative.home.model.category.CategoryResponse;
import melmevio.com.bongo.watchmorenative.home.model.category.DataItem;
import melmevio.com.bongo.watchmorenative.home.model.content.ContentResponse;
import melmevio.com.bongo.watchmorenative.home.model.drawer.DrawerResponse;

import java.util.List;

public class HomeRepository implements HomeContract.Repository {
    @Override
    public Single<SliderRes> getBannerData(int platformID, String msisdn, int wapCategory) {
        // Only platformID, wapCategory and msisdn vary between calls; the other getSliders arguments are fixed.
        return Single
                .from(ApiClient.getApiService()
                        .getSliders(0, 1080, 5, platformID, wapCategory, msisdn, "subscription", "Player", 2));
    }

    @Override
    public Single<List<DataItem>> getCategoryData(int platformID) {
        return Single
                .from(ApiClient.getApiService().getCategory(platformID))
                .map(new Single.Mapper<List<DataItem>, CategoryResponse>() {
                    @Override
                    public List<DataItem> map(CategoryResponse response) throws Single.Error {
                        if (response != null) {
                            List<DataItem> itemList = response.getData();
                            // For example, data [] throws, while data with one item returns that
                            // one-element list unchanged.
                            if (itemList != null && !itemList.isEmpty()) {
                                return itemList;
                            }
                        }
                        throw new Single.Error("Api returned null or empty list.");
                    }
                });
    }

    @Override
    public Single<List<melmevio.com.bongo.watchmorenative.home.model.content.DataItem>> getContentData(String categoryId, int pageNo) {
        // This overload uses the build-time BuildConfig.PLATFORM_ID and msisdn "1". Only the
        // category and page vary.
        return getContentData(BuildConfig.PLATFORM_ID, "1", categoryId, pageNo);
    }

    @Override
    public Single<List<melmevio.com.bongo.watchmorenative.home.model.content.DataItem>> getContentData(int platformID, String msisdn, String categoryId, int pageNo) {
        // ApiClient.getQueryMapContent takes its arguments in the order pageNo, platformID,
        // categoryId, msisdn, which differs from this method's parameter order, so keep the
        // mapping intact when editing.
        return Single
                .from(ApiClient.getApiService()
                        .getContent(ApiClient.getQueryMapContent(pageNo, platformID, categoryId, msisdn)))
                .map(new Single.Mapper<List<melmevio.com.bongo.watchmorenative.home.model.content.DataItem>, ContentResponse>() {
                    @Override
                    public List<melmevio.com.bongo.watchmorenative.home.model.content.DataItem> map(ContentResponse response) throws Single.Error {
                        List<melmevio.com.bongo.watchmorenative.home.model.content.DataItem> itemList = response.getData();
                        if (itemList != null && !itemList.isEmpty()) {
                            return itemList;
                        }
                        // Uses the same message text as the category mapper.
                        throw new Single.Error("Api returned null or empty list.");

                    }
                });
    }

    @Override
    public Single<DrawerResponse> getDrawerData(int platformID) {
        // The whole DrawerResponse is returned, so callers unwrap its items themselves.
        return Single.from(ApiClient.getApiService().getDrawerMenu(platformID));
    }
}
