/*
 * Shows a consent page in a WebView and turns the result code in each URL the page moves to into a
 * toast and a jump to the home screen. onCreate sets up the WebView and loads a consent URL built
 * from the MSISDN held in Splash and the weekly keyword constant. It then installs a WebViewClient
 * whose shouldOverrideUrlLoading checks each URL for a result code. A success code sets the shared
 * Splash.issubscribed flag to 1, and SeeAllActivity reads that flag before it lets content play.
 * The static fields are read when the activity is created, so they must hold their values before
 * it starts.
 */
package melmevio.com.bongo.watchmorenative.Subscription;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.home.view.HomeActivity;
import melmevio.com.bongo.watchmorenative.utils.Constants;

public class SubscriptionWebView extends AppCompatActivity {
    WebView myWebview;
    /**
     * Name of the private preferences file that saveSubscriptionDataToSharedPrefferance writes to.
     */
    public final String MY_PREFS_NAME = "subscriptionSharedPrefference";
    int counter = 0;
    /**
     * Static, so every instance shares it; onCreate loads it as a URL, so it must be assigned
     * before the activity is launched.
     */
    public static String weburl = "";
    public static String packType = "";
    public static String productID = "";
    public static String MSISDN = "";
    SubscriptionOption subscriptionOption = new SubscriptionOption();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_web_view);
        myWebview = findViewById(R.id.webview);
        myWebview.setWebChromeClient(new WebChromeClient());
        myWebview.getSettings().setJavaScriptEnabled(true);
        // Wide viewport together with overview mode makes the page fit the screen width.
        myWebview.getSettings().setLoadWithOverviewMode(true);
        myWebview.getSettings().setUseWideViewPort(true);
        myWebview.loadUrl(weburl);
        // The logged URL is built with productID, while the request below uses the weekly keyword
        // constant.
        Log.d("RequestedURL", "http://consent.example/robiConsent.aspx?msisdn="+Splash.receivedMsisdn+"&productID="+ productID +"&callBackUrl=http://callback.example/");
        // The MSISDN is concatenated without encoding; a null Splash.receivedMsisdn becomes the
        // text "null" in the query.
        myWebview.loadUrl("http://consent.example/robiConsent.aspx?msisdn="+Splash.receivedMsisdn+"&productID=" + Constants.WATCHMORE_WEEKLY_KEYWORD + "&callBackUrl=http://callback.example/");

        myWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.i("webviewUrl: ", url);
                // Codes are matched as substrings that start with "&", so branch order decides the
                // result; for example "...&resultCode=0&x=1" takes the success branch, and a code
                // that follows "?" matches none of them.
                if (url.contains("&resultCode=0")) {
                    Toast.makeText(SubscriptionWebView.this, Constants.SUBCRIPTION_SUCCESS, Toast.LENGTH_LONG).show();
                    // Global flag read by the see-all grid: 1 lets a tapped item open the player
                    // instead of the subscription screen.
                    Splash.issubscribed = 1;

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(SubscriptionWebView.this, HomeActivity.class));
                }

                else if(url.contains("&resultCode=4")){
                    Toast.makeText(SubscriptionWebView.this, Constants.NOT_SUFFICIENT_BALANACE_MSG, Toast.LENGTH_LONG).show();

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(SubscriptionWebView.this, HomeActivity.class));
                }


                else if(url.contains("&resultCode=99")){
                    Toast.makeText(SubscriptionWebView.this, Constants.ROBI_INTERNET_ERROR, Toast.LENGTH_LONG).show();

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(SubscriptionWebView.this, HomeActivity.class));
                }

                else if(url.contains("&resultCode=4")&& Splash.issubscribed == 2){
                    Toast.makeText(SubscriptionWebView.this, Constants.NOT_SUFFICIENT_BALANCE_BUT_ENJOY_WATCHING_MSG, Toast.LENGTH_LONG).show();

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(SubscriptionWebView.this, HomeActivity.class));
                }

                else if(url.contains("&resultCode=-1")){
                    Toast.makeText(SubscriptionWebView.this, Constants.DIDNT_AGREED_TO_SUBSCRIBE, Toast.LENGTH_LONG).show();

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(SubscriptionWebView.this, HomeActivity.class));
                }

                else if(url.contains("&resultCode=6") || url.contains("&resultCode=99") ||
                        url.contains("&resultCode=7") || url.contains("&resultCode=5") ||
                        url.contains("&resultCode=3") || url.contains("&resultCode=1")){
                    Toast.makeText(SubscriptionWebView.this, Constants.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(SubscriptionWebView.this, HomeActivity.class));
                }



                // URLs with no known result code still load here, so the user can go on through
                // the page.
                view.loadUrl(url);
                counter++;
                return false;
            }
        });


    }
    /**
     * Stores the MSISDN and keyword under constant keys; commit writes synchronously, and its
     * boolean result is not checked.
     */
    public void saveSubscriptionDataToSharedPrefferance(String keyMSISDN, String keyPartnerCode) {
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        editor.putString(Constants.PREFERENCE_MSISDN_KEYWORD, keyMSISDN);
        editor.putString(Constants.PREFERENCE_KEYWORD_SUBSCRIPTION_KEYWORD, keyPartnerCode);
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        // Leaving with back lands the user on the home screen, because home is started right after
        // this activity finishes.
        super.onBackPressed();
        finish();
        startActivity(new Intent(SubscriptionWebView.this, HomeActivity.class));
    }

}
