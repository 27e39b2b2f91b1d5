/*
 * Shows the content of one category in a grid, fetching it from a content API in pages whose
 * offsets step by ten as the user scrolls to the end. onCreateView builds an empty SeeAllAdapter
 * and requests offset 0. It then adds a scroll listener that requests the next offset each time
 * the last item comes into view with a new item count. Each request opens a progress dialog, and
 * hidePDialog closes it whether the call succeeds or fails. A tap opens the player when
 * Splash.issubscribed is 1, and the subscription screen otherwise.
 */
package melmevio.com.bongo.watchmorenative.ViewAll;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import melmevio.com.bongo.watchmorenative.BuildConfig;
import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.Subscription.SubscriptionOption;
import melmevio.com.bongo.watchmorenative.api.ApiClient;
import melmevio.com.bongo.watchmorenative.api.Endpoint;
import melmevio.com.bongo.watchmorenative.content_player.view.ContentPlayerActivity;
import melmevio.com.bongo.watchmorenative.home.model.content.ContentResponse;
import melmevio.com.bongo.watchmorenative.home.model.content.DataItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeeAllActivity extends Fragment {

    public static String whichVideoSection = "";
    ProgressDialog pDialog;
    GridView videoSeeAllListVIew;
    SeeAllAdapter videoSeeAllAdapter;
    TextView videoCategoryTextview;
    View seeAllFragmentView;
    /**
     * Item count at which the last page was requested; it stops repeat requests while the bottom
     * of the list stays visible.
     */
    private int preLast;
    /**
     * Index of the next page; the offset is scrollCounter * 10, so it starts at 1 because offset 0
     * is requested in onCreateView.
     */
    int scrollCounter = 1;
    /**
     * Category id sent with every request; it stays null when the fragment is made with the no-arg
     * constructor.
     */
    String wapCategoryID;

    public SeeAllActivity() {
    }

    /**
     * When the system recreates a fragment it uses the no-arg constructor, so a category set here
     * is lost on recreation.
     */
    @SuppressLint("ValidFragment")
    public SeeAllActivity(String wapCategoryID) {
        this.wapCategoryID = wapCategoryID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                              Bundle savedInstanceState) {
        seeAllFragmentView = inflater.inflate(R.layout.activity_video_see_all, container, false);
        videoSeeAllListVIew = seeAllFragmentView.findViewById(R.id.videoSeeAllListView);
        videoCategoryTextview = seeAllFragmentView.findViewById(R.id.videoSeeAllCategoryTextView);

        videoSeeAllAdapter = new SeeAllAdapter(new ArrayList<DataItem>(), getActivity());
        videoSeeAllListVIew.setAdapter(videoSeeAllAdapter);
        videoSeeAllAdapter.clear();
        getVideoSeeAllData(0);

        videoSeeAllListVIew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DataItem dataItem = (DataItem) parent.getItemAtPosition(position);

                // 1 is the value SubscriptionWebView sets after a successful subscription.
                if (Splash.issubscribed == 1) {
                    ContentPlayerActivity.start(getActivity(), dataItem.getContentId());
                    // Zero for both animations switches off the transition.
                    getActivity().overridePendingTransition(0, 0);
                } else {
                    Intent subscriptionIntent = new Intent(getActivity(), SubscriptionOption.class);
                    startActivity(subscriptionIntent);
                    getActivity().overridePendingTransition(0, 0);
                }

            }
        });

        videoSeeAllListVIew.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // load the next page of 10 once the end of the list is reached
                final int lastItem = firstVisibleItem + visibleItemCount;
                // Example: a first page of 10 items with items 2 to 9 visible gives lastItem 10 ==
                // total; preLast is 0, so offset 10 is requested, preLast becomes 10 and
                // scrollCounter 2. The first callback on an empty grid gives 0 == 0 with preLast
                // 0, so it requests nothing. If a page adds no items, the total stays the same and
                // paging stops.
                if (lastItem == totalItemCount) {
                    if (preLast != lastItem) {
                        getVideoSeeAllData(scrollCounter * 10);
                        preLast = lastItem;
                        scrollCounter++;
                    }
                }
                mLastFirstVisibleItem = firstVisibleItem;
            }

            private int mLastFirstVisibleItem;
        });

        return seeAllFragmentView;
    }

    /**
     * start is the item offset sent to the API.
     */
    private void getVideoSeeAllData(int start) {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.show();

        // A Retrofit client is built for each request against the content base URL.
        Endpoint endpoint = ApiClient.getClient("http://content-api.example/api/Content/").create(Endpoint.class);
        // Offset, category and platform id are all sent as strings.
        Call<ContentResponse> contentResponseCall = endpoint.videoSeeAll(String.valueOf(start), wapCategoryID, String.valueOf(BuildConfig.PLATFORM_ID));
        contentResponseCall.enqueue(new Callback<ContentResponse>() {
            @Override
            public void onResponse(Call<ContentResponse> call, Response<ContentResponse> response) {
                // A non-2xx response has a null body, so getData throws; the catch still closes
                // the dialog.
                try {
                    ContentResponse result = response.body();
                    List<DataItem> dataList = result.getData();
                    videoSeeAllAdapter.setVideoSeeAllData(dataList);

                    hidePDialog();
                } catch (Exception ex) {
                    hidePDialog();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ContentResponse> call, Throwable t) {
                t.printStackTrace();
                hidePDialog();
            }
        });
    }

    /**
     * Setting the field to null after dismissing makes later calls do nothing.
     */
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }
}
