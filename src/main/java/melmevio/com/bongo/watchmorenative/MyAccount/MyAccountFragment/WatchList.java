/*
 * Fetches the watchlist for the value in Splash.MSISDN and fills a ListView with it. The sequence
 * matches the other account fragment: onCreateView builds the view and a progress dialog, then
 * starts an asynchronous getWatchlist call. The response callback passes the body's Data list to a
 * WatchlistAdapter. Errors and failures only dismiss the dialog and log. The dialog, created
 * before the request and cleared after dismissal, is the only state the callbacks share with the
 * request.
 */
package melmevio.com.bongo.watchmorenative.MyAccount.MyAccountFragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import melmevio.com.bongo.watchmorenative.MyAccount.WatchlistAdapter;
import melmevio.com.bongo.watchmorenative.MyAccount.WatchlistModel.Data;
import melmevio.com.bongo.watchmorenative.MyAccount.WatchlistModel.WatchlistModel;
import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.api.ApiClient;
import melmevio.com.bongo.watchmorenative.api.Endpoint;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchList extends Fragment {
    private static final String TAG = "WatchList";
    View watchListFragmentView;
    /**
     * Set to null after its first dismissal, so it can be shown only once per created view.
     */
    ProgressDialog pDialog;
    ArrayList<Data> wathlistArrayList;
    ListView watchListListView;
    WatchlistAdapter watchlistAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        watchListFragmentView = inflater.inflate(R.layout.fragment_watchlist,container,false);
        watchListListView = watchListFragmentView.findViewById(R.id.pointTableOneListView);
        // Created before getSubcriptionHistory, which shows it unconditionally.
        pDialog = new ProgressDialog(getContext());
        getSubcriptionHistory();
        return watchListFragmentView;
    }

    /**
     * Despite its name, this requests the watchlist through Endpoint.getWatchlist.
     */
    private void getSubcriptionHistory() {

        Endpoint apiService =
                ApiClient.getClient("http://backend.example/api/").create(Endpoint.class);

        pDialog.setMessage("Loading...");
        pDialog.show();
        // Logs both Splash values side by side, although only Splash.MSISDN is sent in the
        // request.
        Log.d(TAG, "getSubcriptionHistory: "+ Splash.MSISDN +"--"+ Splash.receivedMsisdn);

        Call<WatchlistModel> call = apiService.getWatchlist(Splash.MSISDN);
        // Retrofit runs the call off the main thread and returns the result to the main thread,
        // where the ListView can be touched.
        call.enqueue(new Callback<WatchlistModel>() {
            @Override
            public void onResponse(Call<WatchlistModel> call, Response<WatchlistModel> response) {

                // A null body, such as one from an error status, makes the first getData() call
                // throw. The catch handles that case as well as adapter errors.
                try {

                    Log.d("res", response.body().getData().toString());

                    wathlistArrayList =  response.body().getData();
                    hidePDialog();

                    // The adapter gets the list reference returned by the response model. Each
                    // successful response replaces the adapter.
                    watchlistAdapter = new WatchlistAdapter(wathlistArrayList,getActivity());
                    watchListListView.setAdapter(watchlistAdapter);



                } catch(Exception e){
                    hidePDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WatchlistModel> call, Throwable t) {
                // Network or conversion failure: the dialog closes and the list stays without an
                // adapter.
                Log.d("ErronResponse", call.toString());
                hidePDialog();
                t.printStackTrace();
            }
        });

    }
    /**
     * Safe to call repeatedly, because only the first call finds a non-null dialog to dismiss.
     */
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }
}
