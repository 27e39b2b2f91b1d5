/*
 * Lets a user start or end a subscription, choosing the screen from the status code in
 * Splash.issubscribed. For codes 0 and 2 it shows the pack layout. When chkInternetStatus reports
 * "wifi", it first asks for an 11-digit mobile number, fetches a code from the server, has the
 * server text that code to the number, and checks the PIN the user types before asking about
 * subscription status. For code 1 it takes the number from saved preferences or a server lookup
 * and offers unsubscription. The number and product keyword reach SubscriptionWebView through its
 * static fields, so they must be set before each startActivity.
 */
package melmevio.com.bongo.watchmorenative.Subscription;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.api.ApiClient;
import melmevio.com.bongo.watchmorenative.api.Endpoint;
import melmevio.com.bongo.watchmorenative.app.AppController;
import melmevio.com.bongo.watchmorenative.home.view.HomeActivity;
import melmevio.com.bongo.watchmorenative.utils.Constants;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One activity serves both layouts and handles every button click itself, dispatching on the view
 * id in onClick.
 */
public class SubscriptionOption extends AppCompatActivity implements View.OnClickListener {
    ImageView unsubscriptionOpeionButton, crossButton, SubscriptionCrossButton;
    ImageButton dailyPack, weeklyPack;
    ProgressDialog pDialog;
    String deepLinkID;
    /**
     * Name of the preferences file shared by the save, erase and retrieve methods; all three must
     * use the same name to see the same data.
     */
    public final String MY_PREFS_NAME = "subscriptionSharedPrefference";
    /**
     * Static, so the values outlive this instance; retrivePrefferanceData fills them at the start
     * of onCreate, and an empty string means nothing was saved.
     */
    public static String retrivedSubscriptionMSISDN = "", retrivedSubscriptionKeyword = "";
    public static String receivedMsisdn = "";
    public static boolean subscriptionStatusResponse;
    SubscriptionCheck subscriptionCheck = new SubscriptionCheck();
    Timer timer = new Timer();
    /**
     * Code returned by the GetWifiCode request; the typed PIN is checked against it, and it stays
     * empty until that reply arrives.
     */
    private String wifiCode = "";
    /**
     * Number typed by the user with "88" put in front, e.g. "01812345678" becomes "8801812345678".
     */
    String inputedMSISDN = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before any branch because getMSISDN, called below, reads
        // retrivedSubscriptionMSISDN.
        retrivePrefferanceData();
        Log.d("keyword", retrivedSubscriptionKeyword);

        // Status 0 or 2 gets the subscription layout and status 1 the unsubscription layout; any
        // other value sets no content view.
        if (Splash.issubscribed == 0 || Splash.issubscribed == 2) { // not subscribed: show subscription layout
            setContentView(R.layout.activity_subscription_option);


            if (chkInternetStatus(this).matches("wifi")) {
                hidePDialog();
                // Without a known number the user is asked to type one. The early return skips
                // subcriptionInitAll and the status bar colouring below.
                if (Splash.receivedMsisdn == "" || Splash.receivedMsisdn == "na") {
                    MSISDNDialogBox("msisdn");
                    return;
                } else {
                    if (Splash.issubscribed == 1) {
                        getMSISDN();
                    } else {
                        MSISDNDialogBox("msisdn");
                    }
                }
            }
            // Wires the pack buttons; a number starting with 016 or 018 also starts the weekly
            // flow at once.
            subcriptionInitAll();

        } else if (Splash.issubscribed == 1) { // 1 for unsubscription
            setContentView(R.layout.unsubscription_layout);
            // With a saved number this returns it at once. Otherwise the lookup runs
            // asynchronously, and the value returned is receivedMsisdn as it stood before the
            // reply.
            receivedMsisdn = getMSISDN();
            unsubscriptionInitAll();
        }

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // black status bar
            window.setStatusBarColor(Color.BLACK);
        }


    }

    /**
     * Makes this activity the click listener for the weekly pack and close buttons of the
     * subscription layout.
     */
    private void subcriptionInitAll() {

        dailyPack = findViewById(R.id.subscriptionDailyPack);
        weeklyPack = findViewById(R.id.subscriptionWeeklyPack);
        SubscriptionCrossButton = findViewById(R.id.subscriptionCrossButton);

        weeklyPack.setOnClickListener(this);
        SubscriptionCrossButton.setOnClickListener(this);

        // Simulates a tap so the weekly branch of onClick runs without user input when
        // Splash.MSISDN has one of these two prefixes.
        if (Splash.MSISDN.startsWith("016") || Splash.MSISDN.startsWith("018")) {
            weeklyPack.performClick();
        }

    }


    /**
     * Wires the unsubscribe and close buttons of the unsubscription layout to onClick.
     */
    private void unsubscriptionInitAll() {
        unsubscriptionOpeionButton = findViewById(R.id.unsubscriptionButton);
        crossButton = findViewById(R.id.UnSubscriptionCrossButton);

        unsubscriptionOpeionButton.setOnClickListener(this);
        crossButton.setOnClickListener(this);
    }

    /**
     * Shows a non-cancelable progress dialog, then takes the saved number unless it is empty or
     * "na". Otherwise it asks the profile-tracking endpoint through Retrofit. In every path the
     * dialog is dismissed once a number is set or the call fails.
     */
    public String getMSISDN() {
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Please Wait....");
        pDialog.show();
        Log.d("SubscriptionMSISDN", retrivedSubscriptionMSISDN);
        if (retrivedSubscriptionMSISDN.equals("") || retrivedSubscriptionMSISDN.equals("na") || retrivedSubscriptionMSISDN.equals(null)) {
            ApiClient.getClient("http://api.streamapp.example/api/UserProfileTrack/").create(Endpoint.class).getMsisdn().enqueue(new Callback<MsisdnDetector>() {
                @Override
                public void onResponse(Call<MsisdnDetector> call, Response<MsisdnDetector> response) {
                    // The detected number is copied into Splash.MSISDN and
                    // SubscriptionWebView.MSISDN too, so later screens read the same value.
                    receivedMsisdn = response.body().getMsisdn();
                    Splash.MSISDN = receivedMsisdn;
                    SubscriptionWebView.MSISDN = receivedMsisdn;
                    hidePDialog();
                }

                @Override
                public void onFailure(Call<MsisdnDetector> call, Throwable t) {
                    // On failure receivedMsisdn keeps its old value and only the stack trace is
                    // logged.
                    hidePDialog();
                    Log.d("ErronResponse", call.toString());
                    t.printStackTrace();
                }
            });
        } else {
            receivedMsisdn = retrivedSubscriptionMSISDN;
            Splash.MSISDN = receivedMsisdn;
            SubscriptionWebView.MSISDN = receivedMsisdn;
            hidePDialog();
        }
        return receivedMsisdn;
    }

    /**
     * The Ok action depends on the exact title text. "Subscription!!" opens the web view with the
     * given keyword, and "Unsubscribe!!" sends the unsubscription request and clears the saved
     * data. Any other title just closes the dialog. No finishes the activity.
     */
    private void subscriptionAlert(final String AlertDialogTitile, String alertMessage, Boolean unsubscription, final String keyword) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(AlertDialogTitile);
        builder.setMessage(alertMessage);
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AlertDialogTitile.equals("Subscription!!") || AlertDialogTitile.equals("Unsubscribe!!") || AlertDialogTitile.equals("Internet")) {
                    if (AlertDialogTitile.equals("Subscription!!")) {
                        pDialog = new ProgressDialog(SubscriptionOption.this);
                        pDialog.setMessage("Please Wait...");
                        pDialog.show();
                        // The statics are set before startActivity so the new activity reads the
                        // keyword and the verified typed number.
                        Intent subscriptionWebViewInbentRequest = new Intent(SubscriptionOption.this, SubscriptionWebView.class);
                        SubscriptionWebView.productID = keyword;
                        SubscriptionWebView.MSISDN = SubscriptionOption.this.inputedMSISDN;
                        Splash.MSISDN = SubscriptionOption.this.inputedMSISDN;
                        startActivity(subscriptionWebViewInbentRequest);
                    } else if (AlertDialogTitile.equals("Unsubscribe!!")) {

                        pDialog = new ProgressDialog(SubscriptionOption.this);
                        pDialog.setMessage("Please Wait...");
                        pDialog.show();
                        Log.d("Unsubscription", "http://api.streamapp.example/api/SubUnsub/UnSubscription?msisdn=" + Splash.receivedMsisdn + "&keyword=" + Splash.keyWord + "&channel=1");
                        // Unsubscribes the number in Splash.receivedMsisdn for Splash.keyWord with
                        // channel=1, through SubscriptionCheck.
                        subscriptionCheck.subUnsubscriptionMakeRequest(SubscriptionOption.this, "http://api.streamapp.example/api/SubUnsub/UnSubscription?msisdn=" + Splash.receivedMsisdn + "&keyword=" + Splash.keyWord + "&channel=1");
                        // Saved data is erased right after the request is queued, without waiting
                        // for its reply.
                        eraseSubscriptionDataToSharedPrefferance();
                        try {
                            Thread.sleep(6000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        hidePDialog();
                        // Reuses the close button's onClick case to open HomeActivity; crossButton
                        // is set only by unsubscriptionInitAll, so this depends on the
                        // unsubscription layout.
                        crossButton.performClick();
                    } else if (AlertDialogTitile.equals("Internet Error!!")) {

                        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(settingsIntent);
                    }

                }
                dialog.cancel();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Returns one of three labels. A connected or connecting wifi gives "wifi". Mobile data gives
     * the operator label only when receivedMsisdn contains 016 or 018 anywhere, e.g.
     * "8801812345678" contains "018"; otherwise mobile data also gives "wifi". With neither
     * connected it returns "no network".
     */
    public String chkInternetStatus(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mWifi.isConnectedOrConnecting()) {
            return "wifi";
        } else if (mMobile.isConnectedOrConnecting()) {
            if (receivedMsisdn.contains("016") || receivedMsisdn.contains("018"))
                return "Robi";
            else
                return "wifi";
        } else {
            return "no network";
        }
    }


    /**
     * commit writes synchronously, so the number and keyword are stored before the caller moves to
     * HomeActivity.
     */
    public void saveSubscriptionDataToSharedPrefferance(String mobileNo, String keyword) {
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        editor.putString(Constants.PREFERENCE_MSISDN_KEYWORD, mobileNo);
        editor.putString(Constants.PREFERENCE_KEYWORD_SUBSCRIPTION_KEYWORD, keyword);
        editor.commit();
    }

    /**
     * Writes empty strings rather than removing the keys; retrivePrefferanceData treats "" as
     * nothing saved.
     */
    private void eraseSubscriptionDataToSharedPrefferance() {
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        editor.putString(Constants.PREFERENCE_MSISDN_KEYWORD, "");
        editor.putString(Constants.PREFERENCE_KEYWORD_SUBSCRIPTION_KEYWORD, "");
        editor.commit();
    }

    private void retrivePrefferanceData() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);

        // Missing key defaults to "", which getMSISDN treats like "na" and so triggers a server
        // lookup.
        retrivedSubscriptionMSISDN = prefs.getString(Constants.PREFERENCE_MSISDN_KEYWORD, "");
        // The keyword is overwritten only by a non-empty saved value, so after an erase the static
        // keeps whatever it held before.
        if (!prefs.getString(Constants.PREFERENCE_KEYWORD_SUBSCRIPTION_KEYWORD, "").equals("")) {
            retrivedSubscriptionKeyword = prefs.getString(Constants.PREFERENCE_KEYWORD_SUBSCRIPTION_KEYWORD, "");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subscriptionDailyPack:
                // The outer test passes only when the status is the operator label. The inner "no
                // network" test can then never match, and each subscription status opens the web
                // view with the same Splash values.
                if (!chkInternetStatus(this).matches("wifi") && chkInternetStatus(this).equalsIgnoreCase("Robi")) {
                    if (chkInternetStatus(this).matches("no network")) {
                        subscriptionAlert("NO Internet", "Please Connect to  Internet", false, "0300409884");
                    } else if (chkInternetStatus(this).equalsIgnoreCase("Robi")) {
                        if (Splash.issubscribed == 2) {
                            Intent subscriptionWebViewInbentRequest = new Intent(SubscriptionOption.this, SubscriptionWebView.class);
                            SubscriptionWebView.productID = Splash.keyWord;
                            SubscriptionWebView.MSISDN = Splash.MSISDN;
                            startActivity(subscriptionWebViewInbentRequest);
                        } else if (Splash.issubscribed == 0) {
                            Intent subscriptionWebViewInbentRequest = new Intent(SubscriptionOption.this, SubscriptionWebView.class);

                            SubscriptionWebView.productID = Splash.keyWord;
                            SubscriptionWebView.MSISDN = Splash.MSISDN;
                            startActivity(subscriptionWebViewInbentRequest);
                        } else {
                            Intent subscriptionWebViewInbentRequest = new Intent(SubscriptionOption.this, SubscriptionWebView.class);
                            SubscriptionWebView.productID = Splash.keyWord;
                            SubscriptionWebView.MSISDN = Splash.MSISDN;
                            startActivity(subscriptionWebViewInbentRequest);
                        }
                    } else {
                        noInternetDialog("Internet", "Please Connect to Airtel Internet");
                    }
                } else {
                    // This title matches none in subscriptionAlert, so Ok only closes the dialog
                    // while No finishes the activity.
                    subscriptionAlert("NO Internet", "Please Connect to  Internet", false, "0300409884");
                }
                break;

            case R.id.subscriptionWeeklyPack:
                // The progress dialog shown here is not dismissed in this method. All three status
                // branches send Splash.keyWord and Splash.MSISDN to the web view.
                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Please Wait...");
                pDialog.show();
                if (Splash.issubscribed == 2) {
                    Intent subscriptionWebViewInbentRequest = new Intent(SubscriptionOption.this, SubscriptionWebView.class);
                    SubscriptionWebView.productID = Splash.keyWord;
                    SubscriptionWebView.MSISDN = Splash.MSISDN;
                    startActivity(subscriptionWebViewInbentRequest);
                } else if (Splash.issubscribed == 0) {
                    Intent subscriptionWebViewInbentRequest = new Intent(SubscriptionOption.this, SubscriptionWebView.class);
                    SubscriptionWebView.productID = Splash.keyWord;
                    SubscriptionWebView.MSISDN = Splash.MSISDN;
                    startActivity(subscriptionWebViewInbentRequest);
                } else {
                    Intent subscriptionWebViewInbentRequest = new Intent(SubscriptionOption.this, SubscriptionWebView.class);
                    SubscriptionWebView.productID = Splash.keyWord;
                    SubscriptionWebView.MSISDN = Splash.MSISDN;
                    startActivity(subscriptionWebViewInbentRequest);
                }
                break;

            case R.id.unsubscriptionButton:
                // The title comes from a string resource; the Ok action runs only if that text
                // equals "Unsubscribe!!" exactly.
                subscriptionAlert(getResources().getString(R.string.unsubscription_alert_title), "Do you wish to end your\nSubscription ?", true, retrivedSubscriptionKeyword);
                break;

            case R.id.UnSubscriptionCrossButton:
                // Opens home without finish, so this activity stays on the back stack.
                Intent homeIntent = new Intent(SubscriptionOption.this, HomeActivity.class);
                startActivity(homeIntent);
                break;


            case R.id.subscriptionCrossButton:
                homeIntent = new Intent(SubscriptionOption.this, HomeActivity.class);
                startActivity(homeIntent);
                break;
        }
    }

    /**
     * Null-safe and clears the field, so calling it again or with no dialog shown does nothing.
     */
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }

    /**
     * Yes opens the system settings screen and then finishes this activity; No just finishes it.
     */
    private void noInternetDialog(String dialogTitle, String dialogMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(dialogTitle);
        builder.setMessage(dialogMessage);
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                finish();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Builds one of two input dialogs, picked by the argument "msisdn" or "pinVerification"; any
     * other value shows nothing.
     */
    private void MSISDNDialogBox(String dialogTitle) {
        if (dialogTitle.matches("msisdn")) {
            final EditText inputedMSISDNEditText = new EditText(this);
            inputedMSISDNEditText.setHint("Enter 11 Digit Mobile No");
            inputedMSISDNEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Verify Your Mobile No")
                    .setView(inputedMSISDNEditText).setCancelable(false)
                    .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Accepts only input starting with 016 or 018 and exactly 11
                            // characters long. For example "01812345678" passes, while
                            // "0181234567" shows a toast and the dialog closes without retry. A
                            // different prefix sends the user home.
                            if (inputedMSISDNEditText.getText().toString().startsWith("016") || inputedMSISDNEditText.getText().toString().startsWith("018")) {
                                if (inputedMSISDNEditText.getText().length() == 11) {
                                    inputedMSISDN = "88" + inputedMSISDNEditText.getText();
                                    Splash.MSISDN = inputedMSISDN;
                                    Splash.receivedMsisdn = inputedMSISDN;
                                    // Starts the two-request chain in sendGetWifiMSISDNCode: get a
                                    // code, then text it, which then opens the PIN dialog.
                                    sendGetWifiMSISDNCode("http://api.streamapp.example/api/Wifi/GetWifiCode?msisdn=" + inputedMSISDN, "getCode");
                                } else {
                                    Toast.makeText(SubscriptionOption.this, "Please Enter A valid Mobile Number", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(SubscriptionOption.this, "Please Use Airtel Number", Toast.LENGTH_LONG).show();
                                Intent launchHomeIntent = new Intent(SubscriptionOption.this, HomeActivity.class);
                                startActivity(launchHomeIntent);
                                finish();
                            }
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    Intent launchHomeIntent = new Intent(SubscriptionOption.this, HomeActivity.class);
                    startActivity(launchHomeIntent);
                    finish();
                }
            }).create().show();

        } else if (dialogTitle.matches("pinVerification")) {
            final EditText pinEditText = new EditText(this);
            pinEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            pinEditText.setHint("Enter Pin Code");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Submit PIN")
                    .setCancelable(false)
                    .setView(pinEditText)
                    .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Compares the whole typed PIN with wifiCode through String.matches;
                            // on success the typed number becomes the app-wide number.
                            if (String.valueOf(pinEditText.getText()).matches(wifiCode)) {
                                Splash.MSISDN = inputedMSISDN;
                                Splash.receivedMsisdn = inputedMSISDN;
                                Toast.makeText(SubscriptionOption.this, Constants.SUCCESFULLY_VERIFIED, Toast.LENGTH_LONG).show();
                                // Starts the status check in SubscriptionCheck. The delayed
                                // runnable below reads Splash.issubscribed five seconds later, not
                                // when that check finishes.
                                subscriptionCheck.isSubscribed(SubscriptionOption.this, inputedMSISDN);

                                pDialog = new ProgressDialog(SubscriptionOption.this);
                                pDialog.setCancelable(false);
                                pDialog.setMessage("Please Wait....");
                                pDialog.show();
                                // wait for the subscription status check before deciding what to show
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Status 2 offers the paid weekly pack and status 0 the
                                        // free trial, each with its own keyword. Any other status
                                        // saves the number with Splash.keyWord and goes home.
                                        if (Splash.issubscribed == 2) {
                                            subscriptionAlert(getResources().getString(R.string.subscription_alert_title), "Are you sure want to Subscribe? You will be Charged 8.93BDT", false, Constants.WATCHMORE_WEEKLY_KEYWORD);
                                        } else if (Splash.issubscribed == 0) {
                                            subscriptionAlert(getResources().getString(R.string.subscription_alert_title), "Are you sure want to Subscribe For 7 days Free Trial?", false, Constants.WATCHMORE_FREE_KEYWORD);
                                        } else {
                                            Toast.makeText(SubscriptionOption.this, Constants.ALREADY_SUBSCRIBED_MSG, Toast.LENGTH_LONG).show();
                                            saveSubscriptionDataToSharedPrefferance(inputedMSISDN, Splash.keyWord);
                                            Intent launchHomeIntent = new Intent(SubscriptionOption.this, HomeActivity.class);
                                            startActivity(launchHomeIntent);
                                            finish();
                                        }
                                    }
                                }, 5000);
                            } else {
                                // A wrong PIN closes the screen with no message.
                                hidePDialog();
                                finish();
                            }
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    finish();
                }
            })
                    .create().show();

        }

    }


    /**
     * Sends a Volley GET and handles the reply by operation. "getCode" reads wifiCode from the
     * JSON and calls this method again with the SMS request as "sendSMS". A "sendSMS" reply opens
     * the PIN dialog without reading the body.
     */
    private void sendGetWifiMSISDNCode(String wifiGetCodeUrl, String whatOperation) {
        final String operation = whatOperation;
        JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.GET, wifiGetCodeUrl, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    if (operation.matches("sendSMS")) {
                        MSISDNDialogBox("pinVerification");
                    } else if (operation.matches("getCode")) {
                        // getString throws JSONException when the field is missing; the catch
                        // below only logs it, so the chain stops there.
                        wifiCode = response.getString("wifiCode");
                        sendGetWifiMSISDNCode("http://api.streamapp.example/api/SMS/SendFreeSMS?msisdn=" + inputedMSISDN + "&sms=%20" + wifiCode + "%20is%20Your%20Watchmore%20Pin%20Verification%20Code&sc=16443", "sendSMS");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged, so a failed request leaves the user with no dialog and
                // no message.
                VolleyLog.d("Volly Error", "Error: " + error.getMessage());
            }
        });
        // Queued on the app-wide Volley queue held by AppController.
        AppController.getInstance().addToRequestQueue(request);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home arrow is treated the same as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
