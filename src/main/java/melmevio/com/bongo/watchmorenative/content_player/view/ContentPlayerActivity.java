/*
 * Plays one content item in a video player and shows its details and related items beneath it.
 * Startup builds the presenter, the two-column related grid and the player, then reads the content
 * ID from the launch bundle and asks the presenter for details. The presenter answers through the
 * view callbacks, which load the stream URL, fill the text views and refresh the related list.
 * When playback completes, the next related item is requested, stepping a shared position counter
 * through the list the related-content callback fills. Player lifecycle calls are forwarded from
 * the activity's own, and on destroy a GET request reports the last content ID received.
 */
package melmevio.com.bongo.watchmorenative.content_player.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.mirevio.bongoplayerlib.BongoPlayer;
import com.mirevio.bongoplayerlib.BongoPlayerBuilder;
import com.mirevio.bongoplayerlib.BongoPlayerView;
import com.mirevio.bongoplayerlib.VideoPlayerEvents;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.app.AppController;
import melmevio.com.bongo.watchmorenative.base.data.prefs.PreferencesHelperImpl;
import melmevio.com.bongo.watchmorenative.base.model.Content;
import melmevio.com.bongo.watchmorenative.base.view.BaseActivity;
import melmevio.com.bongo.watchmorenative.content_player.ContentPlayerContract;
import melmevio.com.bongo.watchmorenative.content_player.Presenter.ContentPlayerPresenterImpl;
import melmevio.com.bongo.watchmorenative.content_player.model.ContentDetails;
import melmevio.com.bongo.watchmorenative.content_player.model.ContentDetailsInteractorImpl;
import melmevio.com.bongo.watchmorenative.content_player.model.RelatedContent;
import melmevio.com.bongo.watchmorenative.home.HomeContract;
import melmevio.com.bongo.watchmorenative.home.banner.model.Slider;
import melmevio.com.bongo.watchmorenative.home.view.ContentAdapter;
import melmevio.com.bongo.watchmorenative.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, the player's error and back-button listener, and the click
 * listener for related-content cards.
 */
public class ContentPlayerActivity extends BaseActivity implements
        VideoPlayerEvents.OnErrorListener,
        VideoPlayerEvents.OnBackButtonClickListener,
        ContentPlayerContract.ContentPlayerView,
        HomeContract.OnContentClickListener {

    private static final String TAG = "ContentPlayerActivity";
    /**
     * Extra under which the whole argument bundle travels; both start methods put their data
     * inside it and checkIntent reads it back.
     */
    public static final String KEY_BUNDLE = "KEY_BUNDLE";
    /// User agent
    public static final String USER_AGENT = "B Player";
    /**
     * Key inside that bundle for the content ID; a Slider parcel in the same bundle overrides it
     * when the Slider carries its own ID.
     */
    public static final String KEY_CONTENT_ID = "KEY_CONTENT_ID";
    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_TITLE = "KEY_TITLE";
    /**
     * Copy of the last related list received, read by the completion listener to pick the next
     * item; it is cleared and refilled on every related-content callback.
     */
    List<Content> contentListForAutoPlay = new ArrayList<>();
    /**
     * Index of the next auto-play candidate. It advances only after a request is made, so an entry
     * whose group ID is "0" halts auto-play rather than being skipped. Example: with three related
     * items, completions request items 0, 1 and 2, after which the counter equals the size and
     * auto-play stops.
     */
    int relatedContentPosition = 0;
    private BongoPlayer bongoPlayer;
    private BongoPlayerView bongoPlayerView;
    private ContentAdapter relatedContentAdapter;
    private ContentPlayerContract.Presenter presenter;
    private RecyclerView rvRelatedContent;

    //==========screen
    @BindView(R.id.playerContentTitle)
    TextView playerContentTitle;
    @BindView(R.id.playerContentRelease)
    TextView playerContentRelease;
    @BindView(R.id.playerAddtoFavourate)
    ImageView playerAddtoFavourate;
    @BindView(R.id.playerShareButton)
    ImageView playerShareButton;
    @BindView(R.id.playerDirectorName)
    TextView playerDirectorName;
    @BindView(R.id.directorContainar)
    LinearLayout directorContainar;
    @BindView(R.id.playerCastName)
    TextView playerCastName;
    @BindView(R.id.playerContentDescription)
    TextView playerContentDescription;

    /**
     * ID most recently requested, from the launch bundle or a clicked card.
     */
    private String currentContentId;

    private String receivedVideoName;
    /**
     * ID taken from the last details callback; it stays null until details arrive, and it is the
     * ID that onDestroy reports.
     */
    private String receivedVideoID;
    private static final String TAG1 = "playerkemerediyechi";

    /**
     * Wraps the caller's bundle under KEY_BUNDLE so checkIntent can find it; the bundle may carry
     * a content ID, a Slider parcel, or both.
     */
    public static void start(Context context, Bundle bundle) {
        Intent playerIntent = new Intent(context, ContentPlayerActivity.class);
        playerIntent.putExtra(KEY_BUNDLE, bundle);
        context.startActivity(playerIntent);
    }

    /**
     * Entry point for a bare content ID, packed under KEY_CONTENT_ID.
     */
    public static void start(Context context, String contentId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CONTENT_ID, contentId);
        start(context, bundle);
    }

    private void loadVod(String url) {
        bongoPlayer.load(url);
        Log.d(TAG, "loadVod() called with: url = [" + url + "]");
    }

    /**
     * Must run before checkIntent, because the first URL callback calls bongoPlayer; the
     * completion listener relies on the presenter that initVar creates.
     */
    private void playerInitialization() {
        bongoPlayerView = findViewById(R.id.playerView);
        // Seek buttons jump ten seconds (10000 ms) in each direction.
        bongoPlayerView.setFastForwardIncrementMs(10000);
        bongoPlayerView.setRewindIncrementMs(10000);

        bongoPlayer = new BongoPlayerBuilder(this)
                .setBongoPlayerView(bongoPlayerView)
                .addOnErrorListener(this)
                .setAutoPlay(true)
                .setUserAgent(USER_AGENT)
                .setResizeMode(3)
                .build();

        bongoPlayer.setBackButtonVisibility(View.VISIBLE);
        bongoPlayer.setOnBackButtonClickListener(this);

        bongoPlayer.setOnCompleteListener(
                new VideoPlayerEvents.OnCompleteListener() {
                    @Override
                    public void onComplete() {
                        // Fullscreen is left first so the details and related grid are visible
                        // when the next item starts; the player reports fullscreen as the int 1.
                        if (bongoPlayer.isFullScreen() == 1) {
                            bongoPlayer.setFullScreen(false);
                        }

                        // auto-play the next related content, if there is one
                        if (relatedContentPosition < contentListForAutoPlay.size()
                                && !contentListForAutoPlay.get(relatedContentPosition).getContentGroupID().matches("0")) {
                            // The position is advanced only after the request, so item 0 is
                            // requested first.
                            presenter.getContentDetails(contentListForAutoPlay.get(relatedContentPosition).getId());
                            relatedContentPosition++;
                        }

                    }
                }
        );
    }

    @Override
    public void onError(String errorCode) {
        Log.d(TAG, "onError() called with: errorCode = [" + errorCode + "]");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_content);
        ButterKnife.bind(this);
        // Views are bound before anything uses them, and checkIntent goes last because it triggers
        // the first presenter request, whose callbacks need the player and adapter.
        initVar();
        playerInitialization();
        checkIntent();
    }

    /**
     * Creates the presenter with this activity as its view, and a two-column grid whose card
     * clicks come back to onContentClick.
     */
    private void initVar() {
        presenter = new ContentPlayerPresenterImpl(
                this,
                new ContentDetailsInteractorImpl(),
                new PreferencesHelperImpl(this)
        );
        rvRelatedContent = findViewById(R.id.rvRecommended);
        relatedContentAdapter = new ContentAdapter(false);
        relatedContentAdapter.setListener(ContentPlayerActivity.this);
        rvRelatedContent.setLayoutManager(new GridLayoutManager(this, 2));
        rvRelatedContent.setAdapter(relatedContentAdapter);

        //==========keep screen on================
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The null check covers configuration changes that arrive before the player is built.
        if (bongoPlayer != null) {
            bongoPlayer.onConfigurationChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Each bundle read has its own try, so a failed ID read does not stop the Slider read.
     * Example: ID "a" with a Slider carrying "b" requests "b"; a Slider with a null ID leaves "a";
     * with no bundle both reads fail, no ID remains and no request is made.
     */
    private void checkIntent() {
        try {
            Bundle bundle = getIntent().getBundleExtra(KEY_BUNDLE);
            String contentId = null;

            try {
                contentId = bundle.getString(KEY_CONTENT_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Slider slider = null;
            try {
                slider = bundle.getParcelable(Slider.SLIDER_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (null != slider) {
                if (null != slider.getContentId()) {
                    contentId = slider.getContentId();
                }
            }

            if (null != contentId) {
                presenter.getContentDetails(contentId);
                currentContentId = contentId;
                Log.d(TAG, "checkIntent() called contentID = " + contentId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        if (bongoPlayer != null) {
            bongoPlayer.onResume();
        }
        Log.d(TAG1, "onResume: ");
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (bongoPlayer != null) {
            bongoPlayer.onPause();
        }
        Log.d(TAG1, "onPause:");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The report is sent only when the player was built; it uses receivedVideoID from the last
        // details callback.
        if (bongoPlayer != null) {
            bongoPlayer.onDestroy();

            try {
                // The msisdn is URI-encoded while the content ID is appended as is; the reply is
                // only logged.
                sendDownloadNduration("https://api.example/api/Content/ContentDownloadInsert?wapid=" + Constants.WAP_ID + "&msisdn="
                        + Uri.encode(Splash.receivedMsisdn) + "&contentID=" + receivedVideoID + "&consumeID=" + Constants.STREAMING_CONSUMEID);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        Log.d(TAG1, "onDestroy: ");


    }

    /**
     * Presenter callback with the stream URL; playback starts without user action because the
     * player was built with setAutoPlay(true).
     */
    @Override
    public void onGetContentUrl(String contentUrl) {
        loadVod(contentUrl);
        Log.d(TAG1, "onGetContentUrl: ");
    }

    /**
     * Presenter callback that sets the title on both the player and the screen, and stores the
     * name and ID for later use.
     */
    @Override
    public void onContentDetailsInfo(ContentDetails contentDetails) {
        bongoPlayer.setTitle(contentDetails.getNameEn());
        receivedVideoName = contentDetails.getNameEn();

        receivedVideoID = contentDetails.getContentId();

        playerContentTitle.setText(contentDetails.getNameEn());
        playerContentRelease.setText(contentDetails.getReleaseDate());

        // An empty director name hides the whole director row instead of showing a blank label.
        if (contentDetails.getDirectorName().matches("")) {
            directorContainar.setVisibility(View.GONE);
        } else {
            directorContainar.setVisibility(View.VISIBLE);
            playerDirectorName.setText(contentDetails.getDirectorName());
        }

        playerCastName.setText(contentDetails.getArtistName());
        playerContentDescription.setText(contentDetails.getDescription());

        Log.d(TAG, "onContentDetailsInfo() called with: contentDetails = [" + contentDetails + "]");
    }

    @Override
    public void onGetRelatedContent(List<RelatedContent> data) {

        // The copy into a List<Content> lets the adapter take the items, which the language allows
        // because RelatedContent is a subtype of Content.
        List<Content> contentList = new ArrayList<>();
        contentList.addAll(data);
        // relatedContentPosition is not reset here, so after an auto-play the next completion
        // requests the entry at the same index of the new list.
        contentListForAutoPlay.clear();
        contentListForAutoPlay.addAll(data);
        relatedContentAdapter.addNewItems(contentList);
        Log.d(TAG, "onGetRelatedContent() called with: data = [" + data + "]");

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * The player's own back button goes through onBackPressed so both share the fullscreen
     * handling.
     */
    @Override
    public void onBackButtonClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // A back press in fullscreen only leaves fullscreen; only a press outside fullscreen
        // closes the screen.
        if (bongoPlayer.isFullScreen() == 1) {
            bongoPlayer.setFullScreen(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onContentClick(Content content) {
        currentContentId = content.getId();
        // Picking a card restarts auto-play from the top of whatever related list arrives next.
        relatedContentPosition = 0;
        presenter.getContentDetails(currentContentId);
    }

    /**
     * Sends a GET with no body through the app-wide request queue. On success the "reply" string
     * is read only for logging, and a missing key is caught and printed.
     */
    public void sendDownloadNduration(String url){

        Log.d("JsonURLSubs", url);

        JsonObjectRequest volleyRequest = new JsonObjectRequest(Request.Method.GET, url,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.i("VollyResponse", response.toString());
                        try {

                            String responseBalance = response.getString("reply");

                            Log.d("Subsctioption", responseBalance + "---" + responseBalance);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("Volly Error", "Error: " + error.getMessage());
                    }
                });
        AppController.getInstance().addToRequestQueue(volleyRequest);
    }

    /**
     * Returns the fixed prefix followed by a random number from 0 to 999999999; the suffix has no
     * padding, so it is one to nine digits long.
     */
    public String genRanforStreamID(){
        int RandomStreamID = new Random().nextInt(1000000000);
        String StreamID = "20002598"+ RandomStreamID;


        return StreamID;
    }
}
