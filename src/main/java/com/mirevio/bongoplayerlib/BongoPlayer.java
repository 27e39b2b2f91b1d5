/*
 * Wraps a media player for a BongoPlayerView. The constructor calls setup, which wires the view's
 * controller callbacks and then calls initializePlayer to create the player, track selector and
 * event logger. Each load variant turns the shared currentUrl into a media source chosen by
 * inferred content type, optionally wraps it in an ad source built by reflection, and hands it to
 * loadPreparedMediaSource. Player callbacks keep inErrorState and the saved resume window and
 * position up to date, and send failures to logError as user-facing text. On SDK above 23 the
 * player is released in onStop and recreated in onResume when missing.
 */
package com.mirevio.bongoplayerlib;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mirevio.exoplayer2.core.c.d;
import com.mirevio.exoplayer2.core.c.g;
import com.mirevio.exoplayer2.core.c.h;
import com.mirevio.exoplayer2.core.c.l;
import com.mirevio.exoplayer2.core.d.c_2;
import com.mirevio.exoplayer2.core.d_2;
import com.mirevio.exoplayer2.core.e_2;
import com.mirevio.exoplayer2.core.g.i;
import com.mirevio.exoplayer2.core.g.p;
import com.mirevio.exoplayer2.core.g_2;
import com.mirevio.exoplayer2.core.i.e;
import com.mirevio.exoplayer2.core.j.f;
import com.mirevio.exoplayer2.core.j.k;
import com.mirevio.exoplayer2.core.j.q;
import com.mirevio.exoplayer2.core.r;
import com.mirevio.exoplayer2.core.w;
import com.mirevio.exoplayer2.core.x;
import com.mirevio.exoplayer2.ui.a;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.UUID;

/**
 * The instance registers itself as a player listener in initializePlayer and as the view's
 * controller visibility listener in setup. The click handler it installs on the root view has an
 * empty body.
 */
public class BongoPlayer
        implements
        View.OnClickListener,
        r.a,
        com.mirevio.exoplayer2.ui.c.c_2 {
    private static final String TAG = "BongoPlayer";
    /**
     * These three texts are what logError shows in the view and passes to errorListener in place
     * of raw messages that match known patterns.
     */
    public static final String CONTENT_COULD_NOT_LOAD = "Content not found.";
    public static final String UNABLE_TO_CONNECT = "No connection";
    public static final String UN_EXPECTED_ERROR = "An error occurred";

    /**
     * Static, so every instance shares one URL. A load call on any instance changes what load(),
     * retryInError and retryForBehindException parse next.
     */
    private static String currentUrl = "";

    /**
     * One meter for the whole process. It feeds the video track selection factory and every data
     * source factory built with useBandwidthMeter true.
     */
    private static final k BANDWIDTH_METER = new k();

    /**
     * Installed by setup as the process-wide default cookie handler. Only cookies from the
     * original server are accepted.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private f.a mediaDataSourceFactory;
    private w player;
    private TrackSelectionHelper trackSelectionHelper;
    private com.mirevio.exoplayer2.core.i.c trackSelector;
    private a debugViewHelper;
    private p lastSeenTrackGroupArray;
    private Handler mainHandler;
    private Context context;
    private BongoPlayerView bongoPlayerView;
    private int resizeMode;
    private String userAgent;

    private VideoPlayerEvents.OnDisplayClickListener onDisplayClickListener;
    private VideoPlayerEvents.OnPlayClickListener onPlayClickListener;
    private VideoPlayerEvents.OnPauseClickListener onPauseClickListener;
    private VideoPlayerEvents.OnBackButtonClickListener onBackButtonClickListener;
    private VideoPlayerEvents.OnCompleteListener onCompleteListener;

    private EventLogger eventLogger;

    /**
     * Set by onPlayerError. It is cleared by initializePlayer, both retry paths and
     * loadPreparedMediaSource, and the controller reads it through the listener's e().
     */
    private boolean inErrorState;


    /**
     * Becomes the play-when-ready value of each newly created player. releasePlayer overwrites it
     * with the old player's flag, so a recreated player keeps the user's play or pause choice.
     */
    private boolean shouldAutoPlay;

    /**
     * A value of -1 means no saved position. initializePlayer and retryInError seek only when it
     * is not -1.
     */
    private int resumeWindow;
    private long resumePosition;
    private VideoPlayerEvents.OnErrorListener errorListener;

    /**
     * Typed as Object because its class is loaded by name at runtime. Non-null means an ads loader
     * exists and its overlay view sits in the player's overlay frame.
     */
    private Object imaAdsLoader;
    /**
     * The ad tag of the current ads loader. adInit compares a new tag against it to decide whether
     * the loader must be released and rebuilt.
     */
    private Uri loadedAdTagUri;
    private ViewGroup adOverlayViewGroup;

    /**
     * Handed to the view's controller in setup. Each callback is identified here by the text of
     * its own log line.
     */
    private com.mirevio.exoplayer2.ui.b playBackControllerListener = new com.mirevio.exoplayer2.ui.b() {


        @Override
        public void a() {


            // Pressing play while in error rebuilds and prepares the source before the listener
            // hears about the click, so playback restarts from the saved position.
            if (inErrorState) {
                retryInError();
            }

            if (onPlayClickListener != null) onPlayClickListener.onPlayClick();


            Log.d(TAG, "onPlayClick() called");

        }

        @Override
        public void a(View anchor) {
            // trackSelector is null after releasePlayer, and a() may yield null before tracks are
            // mapped. In either case the dialog is skipped. The dialog is opened for renderer
            // index 0.
            e.a mappedTrackInfo = trackSelector != null ? trackSelector.a() : null;
            if (mappedTrackInfo != null) {
                trackSelectionHelper.showSelectionDialog(anchor, mappedTrackInfo, 0);
            }
            Log.d(TAG, "onHdButtonClick() called");

        }

        @Override
        public void b() {

            if (onPauseClickListener != null) onPauseClickListener.onPauseClick();
            Log.d(TAG, "onPauseClick() called");

        }

        @Override
        public void c() {

            Log.d(TAG, "onFullScreenClick() called");

        }

        @Override
        public void d() {

            // Unlike the play callback, this retries without checking inErrorState.
            retryInError();

        }

        @Override
        public boolean e() {

            // Lets the controller ask whether the player is in error state.
            return inErrorState;
        }

        @Override
        public void f() {

        }

        @Override
        public void g() {

            if (onBackButtonClickListener != null)
                onBackButtonClickListener.onBackButtonClicked();
        }

    };


    /**
     * Runs setup immediately, so bongoPlayerView and its controller must be non-null and context
     * and userAgent must already be usable. The URL is only stored here and is not played until a
     * load method runs.
     */
    protected BongoPlayer(Context context, BongoPlayerView bongoPlayerView, String videoUrl, boolean
            shouldAutoPlay, VideoPlayerEvents.OnErrorListener errorListener, int resizeMode, String userAgent) {

        this.context = context;
        this.bongoPlayerView = bongoPlayerView;

        this.shouldAutoPlay = shouldAutoPlay;
        this.errorListener = errorListener;
        this.currentUrl = videoUrl;
        this.resizeMode = resizeMode;

        this.userAgent = userAgent;

        setup();

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onTimelineChanged(x timeline, Object manifest) {
        // Do nothing.
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

        Log.d(TAG, "onLoadingChanged() called with: isLoading = [" + isLoading + "]");
    }

    @Override
    public void onPlaybackParametersChanged(com.mirevio.exoplayer2.core.q playbackParameters) {


    }

    @Override
    public void onPlayerError(e_2 e) {

        // The default text is the message of the exception's cause. It is replaced below only when
        // the type is 1 and the cause is a decoder initialization failure.
        String errorString = e.getCause().getMessage();

        if (e.a == 1) {
            Exception cause = e.b();
            if (cause instanceof com.mirevio.exoplayer2.core.e.b.a) {
                com.mirevio.exoplayer2.core.e.b.a decoderInitializationException = (com.mirevio.exoplayer2.core.e.b.a) cause;
                // When field c is null, the text comes from a string resource chosen by the nested
                // cause and flag b, followed by field a. Otherwise the instantiation resource is
                // followed by c.
                if (decoderInitializationException.c == null) {
                    if (decoderInitializationException.getCause() instanceof com.mirevio.exoplayer2.core.e.d.b) {
                        errorString = context.getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.b) {
                        errorString = context.getString(R.string.error_no_secure_decoder) +
                                decoderInitializationException.a;
                    } else {
                        errorString = context.getString(R.string.error_no_decoder) +
                                decoderInitializationException.a;
                    }
                } else {
                    errorString = context.getString(R.string.error_instantiating_decoder) +
                            decoderInitializationException.c;
                }
            }
        }

        // A type-0 error caused by g.b is retried silently with a rebuilt source; every other
        // error saves the resume position, puts the player in error state and is reported.
        if (isBehindLiveWindow(e)) {

            retryForBehindException();

        } else {

            // The position is saved before the error flag is set, so a later retry or play click
            // seeks back to where playback failed.
            updateResumePosition();
            inErrorState = true;

            // A null message, for example an exception with no message text, is reported as the
            // generic UN_EXPECTED_ERROR.
            if (errorString != null) {
                logError(errorString);
            } else {
                logError(UN_EXPECTED_ERROR);
            }
        }
    }

    /**
     * initializePlayer reuses the existing player, so this only re-prepares it with the rebuilt
     * source, from the live window's default position.
     */
    private void retryForBehindException() {

        // With resumeWindow reset to -1, initializePlayer skips its seek.
        clearResumePosition();
        initializePlayer();

        i mediaSource = buildMediaSource(Uri.parse(currentUrl), null);

        player.a(mediaSource, true, false);

        inErrorState = false;
    }

    @Override
    public void onPositionDiscontinuity() {

        // While the player is in error, any position jump overwrites the saved resume point, so a
        // retry uses the newest one.
        if (inErrorState) {
            updateResumePosition();
        }
    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // 2 is the buffering state
        if (playbackState == 2) {

            Log.d(TAG, "onPlayerStateChanged() called with: playWhenReady = [" + playWhenReady + "], playbackState = [" +
                    " STATE_BUFFERING  " + "]");

        }

        Log.d(TAG, "onPlayerStateChanged() called with: playWhenReady = [" + playWhenReady + "], playbackState = [" +
                playbackState + "]");

        // 4 is the ended state
        if (playbackState == 4 && onCompleteListener != null) onCompleteListener.onComplete();

    }

    @Override
    public void onTracksChanged(p trackGroups, com.mirevio.exoplayer2.core.i.h trackSelections) {


        // This is a reference comparison. Only the first callback for each new track group array
        // is checked, and initializePlayer resets the last seen array to null so a new player
        // checks again.
        if (trackGroups != lastSeenTrackGroupArray) {
            e.a mappedTrackInfo = trackSelector.a();

            if (mappedTrackInfo != null) {

                // Track type 2 is video, 1 is audio; support level 1 means unsupported tracks.
                if (mappedTrackInfo.c(2) == 1) {

                    // showToast goes through logError, so an unsupported track also shows text in
                    // the view and notifies errorListener.
                    showToast(R.string.error_unsupported_video);
                }
                if (mappedTrackInfo.c(1) == 1) {
                    showToast(R.string.error_unsupported_audio);
                }
            }
            lastSeenTrackGroupArray = trackGroups;
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {

    }

    public VideoPlayerEvents.OnBackButtonClickListener getOnBackButtonClickListener() {
        return onBackButtonClickListener;
    }

    public void setFullScreen(boolean isFullScreen) {
        // Does nothing after onDestroy, because onDestroy sets context to null.
        if (bongoPlayerView != null && context != null) {
            bongoPlayerView.setFullScreen(context, isFullScreen);
        }
    }

    public void setBackButtonVisibility(int visibility) {
        if (bongoPlayerView != null && bongoPlayerView.getController() != null) {
            bongoPlayerView.getController().setBackButtonVisibility(visibility);
        }
    }

    public void setTitle(String title) {
        if (bongoPlayerView != null && bongoPlayerView.getController() != null) {
            bongoPlayerView.getController().setVideoTitle(title);
        }
    }

    public com.mirevio.exoplayer2.ui.c getPlaybackController() {
        if (bongoPlayerView != null && bongoPlayerView.getController() != null) {
            return bongoPlayerView.getController();
        }

        return null;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Returns -1 when there is no player. Otherwise it reads field k of the object from
     * player.a(); getVideoWidth reads field j of the same object.
     */
    public int getVideoHeight() {

        if (player != null) {
            return player.a().k;
        }

        return -1;
    }

    public int getVideoWidth() {

        if (player != null) {
            return player.a().j;
        }

        return -1;
    }

    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }

        return -1;
    }

    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }

        return -1;
    }

    /**
     * Answers from the play-when-ready flag alone. The result is false only when there is no
     * player or that flag is off.
     */
    public boolean isPlaying() {
        if (player != null) {

            return player.getPlayWhenReady();
        }

        return false;
    }

    public void stop() {
        if (bongoPlayerView != null) {
            bongoPlayerView.stop();
        }
    }

    /**
     * Reports 1 for full screen and 0 otherwise, including when there is no view.
     */
    public int isFullScreen() {

        if (bongoPlayerView != null) {

            return bongoPlayerView.getFullScreen() ? 1 : 0;
        }
        return 0;
    }

    public void setOnPlayClickListener(VideoPlayerEvents.OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    public void setErrorListener(VideoPlayerEvents.OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setOnPauseClickListener(VideoPlayerEvents.OnPauseClickListener onPauseClickListener) {
        this.onPauseClickListener = onPauseClickListener;
    }

    public void setOnBackButtonClickListener(VideoPlayerEvents.OnBackButtonClickListener
                                                     onBackButtonClickListener) {
        this.onBackButtonClickListener = onBackButtonClickListener;
    }

    public void setOnCompleteListener(VideoPlayerEvents.OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public void setOnDisplayClickListener(VideoPlayerEvents.OnDisplayClickListener onDisplayClickListener) {
        this.onDisplayClickListener = onDisplayClickListener;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void onStart() {

        if (com.mirevio.exoplayer2.core.util.Util.SDK_INT > 23) {


        }

    }

    /**
     * Paired with onStop: on SDK above 23 the player was released there, so player is null and
     * gets recreated. On 23 and below initializePlayer runs on every resume; for an existing
     * player it only seeks to any saved position.
     */
    public void onResume() {

        bongoPlayerView.resume();

        if ((com.mirevio.exoplayer2.core.util.Util.SDK_INT <= 23 || player == null)) {

            initializePlayer();
        }

    }

    public void onPause() {

        // Only the view is paused here; the player object stays alive.
        bongoPlayerView.pause();

    }

    /**
     * Passing a null ad tag makes adInit release any existing ads loader, so this plays currentUrl
     * without ads.
     */
    public void load() {
        loadPreparedMediaSource(adInit(buildMediaSource(
                Uri.parse(currentUrl), null), null));
    }

    public void load(String videoUrl) {

        this.currentUrl = videoUrl;

        loadPreparedMediaSource(adInit(buildMediaSource(
                Uri.parse(currentUrl), null), null));
    }

    /**
     * A different adUrl than the last one releases the old ads loader before a new one is created.
     * The same adUrl reuses the existing loader.
     */
    public void load(String videoUrl, String adUrl) {

        this.currentUrl = videoUrl;

        loadPreparedMediaSource(adInit(buildMediaSource(
                Uri.parse(currentUrl), null), adUrl));

    }


    public void onStop() {

        bongoPlayerView.stop();

        // On SDK 23 and below the player survives onStop and is released by onDestroy.
        if (com.mirevio.exoplayer2.core.util.Util.SDK_INT > 23) {

            releasePlayer();
        }

    }


    /**
     * onStop runs first, then the player is released on every API level. The ads loader is
     * released before context is cleared, and the view is destroyed last because releaseAdsLoader
     * still uses its overlay.
     */
    public void onDestroy() {

        onStop();
        releasePlayer();
        releaseAdsLoader();

        onBackButtonClickListener = null;
        errorListener = null;
        context = null;

        bongoPlayerView.onDestroy();

    }


    public void onConfigurationChanged(Configuration newConfig) {

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                || newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
            bongoPlayerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {

            bongoPlayerView.getLayoutParams().height = Util.getPlayerHeightInPx(context);
        }
    }

    /**
     * Clearing the resume position makes the next source start fresh. Resetting the static
     * selectedIndex affects track selection for every instance.
     */
    public void onNewSource() {

        clearResumePosition();
        TrackSelectionHelper.selectedIndex = -1;
    }


    /**
     * The order matters. mediaDataSourceFactory and mainHandler must exist before buildMediaSource
     * runs, and the controller listener must be attached before initializePlayer hands the player
     * to the view.
     */
    public void setup() {

        clearResumePosition();

        mediaDataSourceFactory = buildDataSourceFactory(true);
        mainHandler = new Handler();
        // The default is replaced only when it is not already this manager, so repeated setups do
        // not reinstall it.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }

        bongoPlayerView.getRootView().setOnClickListener(this);
        bongoPlayerView.setControllerVisibilityListener(this);
        bongoPlayerView.requestFocus();
        bongoPlayerView.getController().setPlayBackControllerListener(playBackControllerListener);
        bongoPlayerView.setResizeMode(resizeMode);

        initializePlayer();

        Log.d(TAG, "setup() called with: bongoPlayerView = [" + bongoPlayerView + "]");


    }

    private void initializePlayer() {


        // An existing player is kept. In that case only the seek to the saved position and the
        // reset of the error flag below take effect.
        boolean needNewPlayer = (player == null);
        if (needNewPlayer) {

            com.mirevio.exoplayer2.core.i.a.a_2 videoTrackSelectionFactory =
                    new com.mirevio.exoplayer2.core.i.a.a_2(BANDWIDTH_METER);
            // The selector is built before the player because g_2.a takes it, and the event logger
            // and track selection helper also hold it.
            trackSelector = new com.mirevio.exoplayer2.core.i.c(videoTrackSelectionFactory);
            trackSelectionHelper = new TrackSelectionHelper(trackSelector, videoTrackSelectionFactory);
            lastSeenTrackGroupArray = null;
            eventLogger = new EventLogger(trackSelector);

            boolean useDecoderExtensionRenderers = new DataSourceHelper(context,
                    userAgent).useExtensionRenderers();
            // The extension-renderer choice from DataSourceHelper is passed to d_2 as 1 or 0.
            d_2 renderersFactory =
                    new d_2(bongoPlayerView.getContext(), null, useDecoderExtensionRenderers ? 1 : 0);


            player = g_2.a(renderersFactory, trackSelector);

            // The event logger is registered through several listener interfaces; the casts pick
            // which overload of a receives it.
            player.addListener(this);
            player.addListener(eventLogger);
            player.a((com.mirevio.exoplayer2.core.f.f.a) eventLogger);
            player.a((com.mirevio.exoplayer2.core.a.e) eventLogger);
            player.a((com.mirevio.exoplayer2.core.k.g) eventLogger);

            bongoPlayerView.setPlayer(player);
            player.setPlayWhenReady(shouldAutoPlay);


            Log.d(TAG, "initializePlayer() called" + trackSelector.a() + "  ");

        }


        // This also runs for a reused player. For example, resumeWindow 0 with resumePosition
        // 12000 seeks there before any source is prepared.
        boolean haveResumePosition = resumeWindow != -1;
        if (haveResumePosition) {
            player.seekTo(resumeWindow, resumePosition);
        }

        inErrorState = false;

    }

    private void releasePlayer() {
        if (player != null) {

            // Both the play flag and the position are saved before release, because player is set
            // to null right after.
            shouldAutoPlay = player.getPlayWhenReady();
            updateResumePosition();
            player.release();
            player = null;
            trackSelector = null;
            trackSelectionHelper = null;
            eventLogger = null;
        }
    }

    private void updateResumePosition() {
        resumeWindow = player.getCurrentWindowIndex();
        // Needs a non-null player. A negative content position is clamped, so -500 is stored as 0.
        resumePosition = Math.max(0, player.getContentPosition());
    }


    private void clearResumePosition() {
        resumeWindow = -1;
        // Only resumeWindow is tested as the marker for no saved position; this position value is
        // set together with it.
        resumePosition = -9223372036854775807L;
    }


    /**
     * Only errors of type 0 qualify. The whole cause chain is walked, so a g.b wrapped two levels
     * deep still returns true.
     */
    private static boolean isBehindLiveWindow(e_2 e) {
        if (e.a != 0) {
            return false;
        }
        Throwable cause = e.a();
        while (cause != null) {
            if (cause instanceof com.mirevio.exoplayer2.core.g.b) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    // Internal methods


    private f.a buildDataSourceFactory(boolean useBandwidthMeter) {

        // A new DataSourceHelper is made on every call, using whatever context and userAgent the
        // fields hold at that moment.
        return new DataSourceHelper(context, userAgent).buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null, context);
    }

    private q.b buildHttpDataSourceFactory(boolean useBandwidthMeter) {

        return new DataSourceHelper(context, userAgent).buildHttpDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    private d<g> buildDrmSessionManagerV18(UUID uuid,
                                           String licenseUrl, String[] keyRequestPropertiesArray) throws l {

        com.mirevio.exoplayer2.core.c.i drmCallback = new com.mirevio.exoplayer2.core.c.i(licenseUrl,
                buildHttpDataSourceFactory(false));

        if (keyRequestPropertiesArray != null) {
            // The array is read as key and value pairs. For a length of 5, indices 0-1 and 2-3 are
            // applied and the unpaired last entry is ignored.
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                drmCallback.a(keyRequestPropertiesArray[i],
                        keyRequestPropertiesArray[i + 1]);
            }
        }

        return new com.mirevio.exoplayer2.core.c.a<>(uuid,
                h.a(uuid), drmCallback, null, mainHandler, eventLogger);
    }

    private void loadPreparedMediaSource(i preparedSource) {

        // The error flag and the retry layout are cleared before any player check, so both happen
        // even when no source ends up prepared.
        inErrorState = false;

        if (bongoPlayerView != null)
            bongoPlayerView.hideRelLayoutRetry();

        if (player != null) {

            // The resume position and track selection index are reset before the new source is
            // prepared.
            onNewSource();

            if (currentUrl == null) {
                return;
            }

            player.a(preparedSource);
        } else {
            // Without a player, this branch only creates one; preparedSource is not passed to it
            // here.
            initializePlayer();
            Log.d(TAG, "setup player first");
        }

    }

    public i buildMediaSource(Uri uri, String overrideExtension) {
        // The type is inferred from the URI unless an extension is given. For example, "m3u8" is
        // checked as ".m3u8".
        int type = TextUtils.isEmpty(overrideExtension)
                ? com.mirevio.exoplayer2.core.util.Util.inferContentType(uri)
                : com.mirevio.exoplayer2.core.util.Util.inferContentType("." + overrideExtension);


        // Types 0 and 1 get a new factory built without the bandwidth meter plus a wrapper around
        // mediaDataSourceFactory. Types 2 and 3 use mediaDataSourceFactory directly. Any other
        // type throws IllegalStateException.
        switch (type) {
            case 0:
                return new com.mirevio.exoplayer2.a.c(uri,
                        buildDataSourceFactory(false),
                        new com.mirevio.exoplayer2.a.f.a(mediaDataSourceFactory), mainHandler, eventLogger);
            case 1:
                return new com.mirevio.exoplayer2.c.d(uri,
                        buildDataSourceFactory(false),
                        new com.mirevio.exoplayer2.c.a_2.a(mediaDataSourceFactory), mainHandler, eventLogger);
            case 2:
                return new com.mirevio.exoplayer2.b.h(uri, mediaDataSourceFactory, mainHandler, eventLogger);
            case 3:
                return new com.mirevio.exoplayer2.core.g.g(uri,
                        mediaDataSourceFactory, new c_2(), mainHandler, eventLogger);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }


    }

    /**
     * No toast is shown. The text goes through logError, so it appears in the view and reaches
     * errorListener, and context must still be set.
     */
    private void showToast(int messageId) {
        logError(context.getString(messageId));
        Log.d(TAG, "showToast() called with: messageId = [" + messageId + "]");

    }

    private void logError(String message) {


        if (message != null) {
            // Matching is by substring and in this order. A message such as "Unable to connect to
            // host" becomes UNABLE_TO_CONNECT, one containing "Response code: 404" becomes
            // CONTENT_COULD_NOT_LOAD, and any other text passes through unchanged.
            if (message.indexOf("Unable to connect to") != -1) {
                bongoPlayerView.setCustomMessage(UNABLE_TO_CONNECT);
                if (errorListener != null) {
                    errorListener.onError(UNABLE_TO_CONNECT);
                }
            } else if (message.indexOf("Response code: 404") != -1) {
                bongoPlayerView.setCustomMessage(CONTENT_COULD_NOT_LOAD);
                if (errorListener != null) {

                    errorListener.onError(CONTENT_COULD_NOT_LOAD);
                }
            } else {
                bongoPlayerView.setCustomMessage(message);
                if (errorListener != null) {
                    errorListener.onError(message);
                }
            }
        } else {
            bongoPlayerView.setCustomMessage(UN_EXPECTED_ERROR);
            errorListener.onError(null);
        }

        Log.d(TAG, "showToast() called with: message = [" + message + "]");

    }

    public void retryInError() {
        initializePlayer();
        // initializePlayer has already sought when a position is saved, so the seek happens again
        // here. The flag is also passed inverted to player.a: with saved window 0 the call gets
        // false, and with none it gets true.
        boolean haveResumePosition = resumeWindow != -1;
        if (haveResumePosition) {
            player.seekTo(resumeWindow, resumePosition);
        }

        // Rebuilds the source from the static currentUrl, so the source is recreated rather than
        // reused.
        i mediaSource = buildMediaSource(Uri.parse(currentUrl), null);

        player.a(mediaSource, !haveResumePosition, false);

        inErrorState = false;
    }

    private void releaseAdsLoader() {
        if (imaAdsLoader != null) {


            // The release method is looked up on the class loaded by name. Any reflection failure
            // is rethrown as IllegalStateException, and the fields below are then left unchanged.
            try {

                Class imaLoader = Class.forName("com.mirevio.exoplayer2.ext.ima.ImaAdsLoader");

                Method release = imaLoader.getMethod("release");

                release.invoke(imaAdsLoader);

            } catch (Exception e) {
                throw new IllegalStateException(e);
            }


            imaAdsLoader = null;
            loadedAdTagUri = null;
            // Removes the ad overlay, so the view must not be destroyed yet.
            bongoPlayerView.getOverlayFrameLayout().removeAllViews();
        }
    }

    private i adInit(i sourceMediaSource, String adTagUr) {
        if (adTagUr != null) {
            Uri adTagUri = Uri.parse(adTagUr);
            // A new tag releases the old loader first, so that createAdsMediaSource, which only
            // builds a loader when none exists, makes one for this tag.
            if (!adTagUri.equals(loadedAdTagUri)) {
                releaseAdsLoader();
                loadedAdTagUri = adTagUri;
            }

            try {
                // If the ad classes are missing or fail to construct, an error is shown and the
                // plain source is returned instead.
                return createAdsMediaSource(sourceMediaSource, Uri.parse(adTagUr));
            } catch (Exception e) {
                showToast(R.string.ima_not_loaded);
            }
        } else {
            releaseAdsLoader();
        }
        return sourceMediaSource;
    }

    private i createAdsMediaSource(i mediaSource, Uri adTagUri) throws
            ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {

        Class imaLoader = Class.forName("com.mirevio.exoplayer2.ext.ima.ImaAdsLoader");

        if (imaAdsLoader == null) {

            // The loader class must offer a public constructor taking Context and Uri.
            Constructor imaLoaderConstructor = imaLoader.getConstructor(Context.class, Uri.class);

            imaAdsLoader = imaLoaderConstructor.newInstance(context, adTagUri);

            adOverlayViewGroup = new FrameLayout(context);

            // The ads loader is created once by reflection and kept until released.


            bongoPlayerView.getOverlayFrameLayout().addView(adOverlayViewGroup);

        }

        // Build the media source and return it.


        Class imaAdsMediaSource = Class.forName("com.mirevio.exoplayer2.ext.ima.ImaAdsMediaSource");

        // The ad source is looked up by its constructor signature: media source, data source
        // factory, loader class and overlay ViewGroup. The overlay made with this loader is reused
        // for each ad source it serves.
        Constructor constructor = imaAdsMediaSource.getConstructor(i.class, f.a.class, imaLoader, ViewGroup
                .class);

        return (i) constructor.newInstance(mediaSource,
                mediaDataSourceFactory, imaAdsLoader, adOverlayViewGroup);
    }

    public boolean onBackPress() {


        // Returns false after leaving full screen, meaning the press was used here. It returns
        // true when the caller should handle back itself.
        if (bongoPlayerView != null && bongoPlayerView.getFullScreen()) {


            setFullScreen(false);

            return false;


        } else

            return true;


    }

    public boolean onKeyDownAction(int keyCode, KeyEvent event) {


        if (bongoPlayerView != null) {

            // Without a view, the key is reported as not handled.
            return bongoPlayerView.onKeyDownAction(keyCode, event);
        }


        return false;
    }


}
