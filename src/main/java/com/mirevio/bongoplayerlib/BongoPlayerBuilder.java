/*
 * Collects the constructor arguments for BongoPlayer through chained setters and passes them all
 * in one call. Because the constructor runs setup right away, the view must be set before build;
 * the URL is only stored for later load calls.
 */
package com.mirevio.bongoplayerlib;

import android.content.Context;

public class BongoPlayerBuilder {

    private String videoUrl;
    private Context context;
    private BongoPlayerView bongoPlayerView;
    private boolean shouldAutoPlay;
    private VideoPlayerEvents.OnErrorListener errorListener;
    private int resizeMode;

    private String userAgent;

    public BongoPlayerBuilder(Context context) {
        this.context = context;
    }


    public BongoPlayerBuilder setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;


        return this;
    }

    public BongoPlayerBuilder addOnErrorListener(VideoPlayerEvents.OnErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    /**
     * Takes a boxed Boolean, so passing null throws when it is unboxed.
     */
    public BongoPlayerBuilder setAutoPlay(Boolean shouldAutoPlay) {
        this.shouldAutoPlay = shouldAutoPlay;
        return this;
    }

    public BongoPlayerBuilder setUserAgent(String userAgent) {

        this.userAgent = userAgent;

        return this;
    }

    public BongoPlayerBuilder setBongoPlayerView(BongoPlayerView bongoPlayerView) {
        this.bongoPlayerView = bongoPlayerView;


        return this;
    }

    public BongoPlayerBuilder setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        return this;
    }

    /**
     * Fields that were never set go through as null, false or 0. Each call creates a new player
     * bound to the same view.
     */
    public BongoPlayer build() {

        return new BongoPlayer(context, bongoPlayerView, videoUrl, shouldAutoPlay,
                errorListener, resizeMode, userAgent);
    }
}
