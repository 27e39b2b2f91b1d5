/*
 * Asks a remote service whether a number is subscribed and records the answer in Splash's static
 * fields, which Splash reads after a fixed delay. Requests go through the shared Volley queue in
 * AppController, so each answer arrives later on its listener rather than as a return value.
 * isSubscribed builds the status URL and queues the check, while subUnsubscriptionMakeRequest
 * sends a URL built by the caller and acts only on an "unsubscribed" reply.
 */
package melmevio.com.bongo.watchmorenative.Subscription;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;

import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.app.AppController;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionCheck {

    String reply = "";
    /**
     * Static, so it is shared by all instances and keeps the last answer from any of them.
     */
    public static int subscriptionStatusResponse ;
    String MSISDN ;
    String MY_PREFS_NAME = "subscriptionSharedPrefference";

    public int isSubscribed (Context context, String msisdn){
        MSISDN = msisdn;
        String subscriptionStatusURL;
        // An empty number skips the request and sets the status to 0 straight away.
        if(msisdn.matches("")){
            subscriptionStatusResponse = 0;
        }else{
            // Uri.encode escapes the number so characters such as + or spaces stay inside the
            // query value.
            subscriptionStatusURL = "http://api.service.example/api/SubscriptionCheck/CheckSubscription?msisdn="+Uri.encode(msisdn)+"&keyword=watchmore";
            jsonObjectRequest(subscriptionStatusURL);
        }
        // Returns the status already held when the request is queued, not this request's answer,
        // which arrives later in jsonObjectRequest's listener.
        return subscriptionStatusResponse;
    }



    public void jsonObjectRequest(String url) {
        Log.d("JsonURLSubs", url);

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.i("VollyResponse", response.toString());
                        try {
                            reply = response.getString("reply");
                            String keyword = response.getString("keyword");

                            Log.d("Subsctioption", reply + "---" + keyword);
                            // matches tests the whole string against a pattern; these literals
                            // hold no pattern characters, so each acts as an exact comparison.
                            // "subscribed" gives 1, "notrial" gives 2, and any other reply, such
                            // as "unsubscribed", gives 0.
                            if (reply.matches("subscribed")) {
                                subscriptionStatusResponse = 1;

                                Splash.issubscribed = subscriptionStatusResponse;
                                Splash.keyWord =keyword;

                            }else if (reply.matches("notrial")){
                                subscriptionStatusResponse = 2;

                                Splash.keyWord =keyword;
                                Splash.issubscribed = subscriptionStatusResponse;

                            }
                            else {
                                subscriptionStatusResponse = 0;
                                Splash.keyWord =keyword;

                                Splash.issubscribed = subscriptionStatusResponse;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Volly Error", "Error: " + error.getMessage());
                // Any network or HTTP error counts as not subscribed.
                subscriptionStatusResponse = 0;
                Splash.issubscribed = subscriptionStatusResponse;

            }
        });

        AppController.getInstance().addToRequestQueue(jsonRequest);

    }//End JSONObjectRequest


    public void subUnsubscriptionMakeRequest(final Context context, String url) {

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d("Volly Response", response.toString());
                try {
                    reply = response.getString("reply");
                    String keyword = response.getString("keyword");

                    // Other replies change nothing and show no message; the toast uses the passed
                    // context so it appears over the caller's screen.
                    if (reply.matches("unsubscribed")) {
                        Splash.issubscribed = 0;
                        Splash.keyWord = keyword;
                        Toast.makeText(context, "Successfully Un-Subscribed", Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Volly Error", "Error: " + error.getMessage());
                // An error sets the shared status to 0, the same value a successful unsubscribe
                // sets.
                subscriptionStatusResponse = 0;
                Splash.issubscribed = subscriptionStatusResponse;
            }
        });
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonRequest);
    }

}
