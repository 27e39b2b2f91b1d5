/*
 * Shows the subscription history for the value in Splash.MSISDN as a list. onCreateView inflates
 * the layout, finds the ListView, creates a progress dialog and starts an asynchronous Retrofit
 * request. The response callback takes the data list from the body, dismisses the dialog and
 * attaches a SubscriptionHistoryAdapter to the ListView. On a missing body, an exception or a
 * network failure it only dismisses the dialog and logs, so no adapter is set. The dialog field is
 * the state shared by the request and its callbacks.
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

import melmevio.com.bongo.watchmorenative.MyAccount.SubscriptionHistory.Data;
import melmevio.com.bongo.watchmorenative.MyAccount.SubscriptionHistory.SubscriptionHistoryModel;
import melmevio.com.bongo.watchmorenative.MyAccount.SubscriptionHistoryAdapter;
import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.api.ApiClient;
import melmevio.com.bongo.watchmorenative.api.Endpoint;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionHistory extends Fragment {

    ListView pointTableListView;
    View subscriptionHistryFragmentView;
    ArrayList<Data> subscriptionHistoryArrayList;
    /**
     * Non-null from view creation until hidePDialog first runs, which dismisses it and sets it to
     * null.
     */
    ProgressDialog pDialog;
    SubscriptionHistoryAdapter subscriptionHistoryAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        subscriptionHistryFragmentView = inflater.inflate(R.layout.my_account_fragments,container,false);
        pointTableListView = subscriptionHistryFragmentView.findViewById(R.id.pointTableOneListView);
        // Has to exist before getSubcriptionHistory runs, because that method calls setMessage and
        // show on it without a null check.
        pDialog = new ProgressDialog(getContext());
        getSubcriptionHistory();
        return subscriptionHistryFragmentView;
    }

    private void getSubcriptionHistory() {

        // A new Endpoint is built from ApiClient on every call with this fragment's base URL.
        Endpoint apiService =
                ApiClient.getClient("http://backend.example/api/").create(Endpoint.class);

        pDialog.setMessage("Loading...");
        pDialog.show();



        Call<SubscriptionHistoryModel> call = apiService.getSubscriptionHistory(Splash.MSISDN);
        // enqueue returns at once and the request runs in the background. On Android, Retrofit
        // posts onResponse and onFailure to the main thread, so the callbacks can update the
        // ListView directly.
        call.enqueue(new Callback<SubscriptionHistoryModel>() {
            @Override
            public void onResponse(Call<SubscriptionHistoryModel> call, Response<SubscriptionHistoryModel> response) {

                // Non-success HTTP statuses still arrive in onResponse, with a null body. The
                // first body() dereference then throws and the catch only hides the dialog.
                try {

                    Log.d("res", response.body().getData().toString());

                    subscriptionHistoryArrayList =  response.body().getData();
                    // Dismissed before the adapter is built. If the adapter throws, the catch
                    // calls hidePDialog again, which does nothing the second time.
                    hidePDialog();

                    subscriptionHistoryAdapter = new SubscriptionHistoryAdapter(subscriptionHistoryArrayList,getActivity());
                    pointTableListView.setAdapter(subscriptionHistoryAdapter);



                } catch(Exception e){
                    hidePDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SubscriptionHistoryModel> call, Throwable t) {
                // Reached on connection errors or when the body cannot be converted. The ListView
                // keeps no adapter.
                Log.d("ErronResponse", call.toString());
                hidePDialog();
                t.printStackTrace();
            }
        });

    }
    /**
     * The null check plus clearing the field means success, catch and failure paths can each call
     * this and the dialog is dismissed at most once.
     */
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }
}
