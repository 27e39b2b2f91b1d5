/*
 * Declares the content API as a Retrofit interface of GET calls whose paths resolve against the
 * base URL of the Retrofit instance that creates it. Several paths fix some query parameters
 * inside the URL string, and Retrofit appends the @Query arguments after them. Paths built with
 * Constants.WAP_ID must be compile-time constants because they are annotation values.
 */
package melmevio.com.bongo.watchmorenative.api;

import melmevio.com.bongo.watchmorenative.MyAccount.SubscriptionHistory.SubscriptionHistoryModel;
import melmevio.com.bongo.watchmorenative.MyAccount.WatchlistModel.WatchlistModel;
import melmevio.com.bongo.watchmorenative.Overlay.LandingPageModel;
import melmevio.com.bongo.watchmorenative.Subscription.MsisdnDetector;
import melmevio.com.bongo.watchmorenative.content_player.model.ContentDetails;
import melmevio.com.bongo.watchmorenative.content_player.model.RelatedContentRes;
import melmevio.com.bongo.watchmorenative.home.banner.model.SliderRes;
import melmevio.com.bongo.watchmorenative.home.model.BannerImageModel;
import melmevio.com.bongo.watchmorenative.home.model.category.CategoryResponse;
import melmevio.com.bongo.watchmorenative.home.model.content.ContentResponse;
import melmevio.com.bongo.watchmorenative.home.model.drawer.DrawerResponse;
import melmevio.com.bongo.watchmorenative.utils.Constants;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Endpoint {

  /**
   * Both this method and getCategory hit the same URL; Gson parses the one JSON reply into a
   * different model for each.
   */
  @GET("api/Portal/GetPortalCategory?navigate_url=section")
  Call<DrawerResponse> getDrawerMenu(@Query("wap_id") int wapId);

  @GET("api/Portal/GetPortalCategory?navigate_url=section")
  Call<CategoryResponse> getCategory(@Query("wap_id") int wapId);

  /**
   * Fixed parameters in the path match those getQueryMapContent adds. For example, getContent(5,
   * "m", "c", 2) appends wap_id=5&msisdn=m&wap_category=c&contentSelectCount=2 after
   * is_category=1.
   */
  @GET("api/Content/GetContentGroup?contentDim=480&pullContentCount=10&sub_page_name=Subscription&stream_page_name=Player&is_category=1")
  Call<ContentResponse> getContent(@Query("wap_id") int wapId, @Query("msisdn") String msisd, @Query("wap_category") String categoryId,
      @Query("contentSelectCount") int pageIndex);
  /**
   * Meant to be paired with ApiClient.getQueryMapContent, which supplies every parameter as a
   * string.
   */
  @GET("api/Content/GetContentGroup")
  Call<ContentResponse> getContent(@QueryMap Map<String, String> options);

  @GET("api/Content/GetContentDownload")
  Call<ContentDetails> getContentDetailsInfo(@Query("wap_id")int wapId, @Query("content_id")String contentId, @Query("msisdn")String msisdn);

  /**
   * This is the same GetContentGroup endpoint with every parameter passed explicitly, parsed as
   * RelatedContentRes instead of ContentResponse.
   */
  @GET("api/Content/GetContentGroup")
  Call<RelatedContentRes> getRelatedContent(@Query("contentSelectCount") int contentSelectCount,
                                            @Query("contentDim") int contentDim,
                                            @Query("pullContentCount") int pullContentCount,
                                            @Query("wap_id") int wapId,
                                            @Query("wap_category") String wap_category,
                                            @Query("msisdn") String msisdn,
                                            @Query("sub_page_name") String sub_page_name,
                                            @Query("stream_page_name") String stream_page_name,
                                            @Query("is_category") int is_category
                                            );

  /**
   * Returns the other contents of one content's group, identified by both content_id and
   * content_group_id.
   */
  @GET("api/Content/GetContentDownloadGroup?")
  Call<RelatedContentRes> getGroupRelatedContents(@Query("content_id") String content_id,
                                            @Query("content_group_id") String content_group_id,
                                            @Query("wap_id") int wapId,
                                            @Query("msisdn") String msisdn);

  /**
   * WAP_ID is joined into the path at compile time, so changing the constant needs a rebuild and
   * cannot vary at runtime.
   */
  @GET("BackgroundImage/?operationType=1&wapID=" + Constants.WAP_ID)
  Call<LandingPageModel> getLandingPageImage();

  @GET("PortalBanner/?wapID=" + Constants.WAP_ID)
  Call<BannerImageModel> getBannerImage();



  @GET("History/GetDownloadHistory?wap_id=" + Constants.WAP_ID)
  Call<WatchlistModel> getWatchlist(@Query("msisdn") String msisdn);

  /**
   * service_id is fixed in the path; only msisdn varies per call.
   */
  @GET("History/GetSubscriptionHistory?service_id=22")
  Call<SubscriptionHistoryModel> getSubscriptionHistory(@Query("msisdn") String msisdn);

  /**
   * wap_category is an int here, whereas getContent and getRelatedContent pass it as a String.
   */
  @GET("api/Content/GetContentGroup")
  Call<SliderRes> getSliders(@Query("contentSelectCount") int icontentSelectCount,
                             @Query("contentDim") int contentDim,
                             @Query("pullContentCount") int pullContentCount,
                             @Query("wap_id") int wap_id,
                             @Query("wap_category") int wap_category,
                             @Query("msisdn") String msisdn,
                             @Query("sub_page_name") String sub_page_name,
                             @Query("stream_page_name") String stream_page_name,
                             @Query("is_category") int is_category
  );


  /**
   * This path has no api/Content prefix. It fixes contentDim at 280 rather than 480, fixes msisdn
   * at 1, and takes its three varying values as strings.
   */
  @GET("GetContentGroup?contentDim=280&pullContentCount=10&msisdn=1&sub_page_name=Subscription&stream_page_name=Player&is_category=1")
  Call<ContentResponse> videoSeeAll(@Query("contentSelectCount") String contentSelectCount,
                                                    @Query("wap_category") String wap_category,
                                                    @Query("wap_id") String wap_id
  );

  /**
   * Takes no parameters; the reply alone decides which msisdn is reported.
   */
  @GET("GetUserProfile")
  Call<MsisdnDetector> getMsisdn();

}
