/*
 * Shows a splash screen that checks connectivity, reads a saved number from shared preferences,
 * then asks a remote service for the device's MSISDN before opening HomeActivity. When a number
 * comes back it starts SubscriptionCheck and waits five seconds on a Timer, giving the Volley
 * callback time to write the static issubscribed before the choice is made. With no network it
 * offers a dialog that opens system settings, and returning from there runs the check again
 * through onActivityResult. Each path that reaches the home screen finishes this activity, and
 * onDestroy cancels the timer so a task still waiting does not fire.
 */
package melmevio.com.bongo.watchmorenative.SplashActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.Subscription.MsisdnDetector;
import melmevio.com.bongo.watchmorenative.Subscription.SubscriptionCheck;
import melmevio.com.bongo.watchmorenative.Subscription.SubscriptionOption;
import melmevio.com.bongo.watchmorenative.api.ApiClient;
import melmevio.com.bongo.watchmorenative.api.Endpoint;
import melmevio.com.bongo.watchmorenative.home.view.HomeActivity;
import melmevio.com.bongo.watchmorenative.utils.Constants;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends Activity {

    /**
     * One timer per activity instance; after cancel in onDestroy it cannot take new tasks.
     */
    Timer timer = new Timer();

    /**
     * Static so SubscriptionCheck can write them: MSISDN starts as the saved number and is
     * replaced by the detected one, issubscribed receives 0, 1 or 2 from the subscription
     * callbacks, and keyWord the keyword from the same reply.
     */
    public static String MSISDN ="";
    public static String receivedMsisdn="";
    public static int issubscribed;
    public static String keyWord="";
    String retrivedSubscriptionMSISDN ="";
    String retrivedSubscriptionKeyword ="";
    String MY_PREFS_NAME = "subscriptionSharedPrefference";
    String carrierName ="";


    SubscriptionCheck mainsubscriptioncheck = new SubscriptionCheck();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Order matters: chkInternetStatus must set carrierName before SplashInitAll reads it.
        chkInternetStatus();
        retrivePrefferanceData();
        SplashInitAll();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings that the no-network dialog opened: check the network again
        chkInternetStatus();
        SplashInitAll();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    private void SplashInitAll() {
        // Only the no-network case stops here; Wi-Fi and mobile both go on to the MSISDN lookup.
        if (carrierName == "no network"){
            noInternetDialog("No Internet Connection", "Would You Like to go Setting?");
        }else {
            getMSISDN();
        }
    }

    private void GotoMainPage() {
        Intent intent = new Intent(Splash.this, HomeActivity.class);
        // If a HomeActivity is already in the task, CLEAR_TOP removes the activities above it
        // instead of stacking another copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    /**
     * Queues the lookup and returns at once, so the value returned is whatever receivedMsisdn held
     * before this call; the callback fills in the new number later.
     */
    public String getMSISDN(){

        final Endpoint apiService = ApiClient.getClient("http://api.service.example/api/UserProfileTrack/").create(Endpoint.class);
        final Call<MsisdnDetector> call = apiService.getMsisdn();
        call.enqueue(new Callback<MsisdnDetector>() {
            @Override
            public void onResponse(Call<MsisdnDetector> call, Response<MsisdnDetector> response) {
                try{
                    // Retrofit leaves body() null on an HTTP error status; the resulting exception
                    // lands in the catch below, which still opens the home screen.
                    Log.d("Response", "MSISDN Not eror--" + response.body().toString());
                    receivedMsisdn = response.body().getMsisdn();
                    MSISDN = receivedMsisdn;
                    // Both the empty string and "na" mean no number was detected.
                    if(!"".equals(receivedMsisdn) && !"na".equals(receivedMsisdn)){
                            mainsubscriptioncheck.isSubscribed(Splash.this, receivedMsisdn);
                            // SubscriptionOption keeps its own copy of the detected number.
                            SubscriptionOption.receivedMsisdn = receivedMsisdn;
                            // Give the subscription check time to answer before leaving the splash
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // 1 means "subscribed" and 2 means "notrial", as set by
                                    // SubscriptionCheck; any other value, including 0 or no reply
                                    // within the five seconds, takes the second branch. Both
                                    // branches open HomeActivity and differ only in the CLEAR_TOP
                                    // flag.
                                    if(issubscribed == 1 || issubscribed ==2){
                                        GotoMainPage();
                                        Splash.this.finish();
                                    }else {
                                        Intent intent = new Intent(Splash.this, HomeActivity.class);
                                        startActivity(intent);
                                        Splash.this.finish();
                                    }
                                }
                            },5000);
                    }else {
                        // No detected number (as on Wi-Fi): go home, as on failure
                        GotoMainPage();
                        Splash.this.finish();
                    }

                }catch (Exception e){
                    GotoMainPage();
                    Splash.this.finish();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<MsisdnDetector> call, Throwable t) {
                // A failed lookup still opens the home screen, just without a number.
                GotoMainPage();
                Splash.this.finish();
                Log.d("ErronResponse", "MSISDN Error--" + call.toString());
                t.printStackTrace();
            }
        });

        return receivedMsisdn;
    }

    public void chkInternetStatus(){
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is checked first, so with both networks up the result is "wifi"; a connection
        // still being set up also counts.
        NetworkInfo wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (wifi != null && wifi.isConnectedOrConnecting() ){
            carrierName ="wifi";

        }else if(mobile != null && mobile.isConnectedOrConnecting()){
            carrierName ="career";
        }else {
            carrierName ="no network";
        }
    }

    private void retrivePrefferanceData() {

        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // Both keys default to the empty string when nothing was saved.
        retrivedSubscriptionMSISDN = prefs.getString(Constants.PREFERENCE_MSISDN_KEYWORD, "");
        retrivedSubscriptionKeyword = prefs.getString(Constants.PREFERENCE_KEYWORD_SUBSCRIPTION_KEYWORD, "");
        MSISDN = retrivedSubscriptionMSISDN;
        Log.d("MainMsisdn",retrivedSubscriptionMSISDN);
        Log.d("MainMsisdnkeyword",retrivedSubscriptionKeyword);
    }

    private void noInternetDialog(String title, String message) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Splash.this);

        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        // Not cancelable, so the user must pick Yes or No rather than dismiss the dialog and stay
        // on the splash.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int id) {

                // onActivityResult ignores the request and result codes and reruns the check
                // whenever settings returns.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                dialog.cancel();
            }
        });
        alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int id) {
                dialog.cancel();
                // Declining closes the splash without starting the home screen.
                Splash.this.finish();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();

    }
}
