/*
 * A FrameLayout that stacks three children built in its constructor: an overlay frame, a `c`
 * instance kept as controller, and a RelativeLayout holding a centred white TextView that starts
 * hidden. setCustomMessage fills the text and shows that layout, and hideRelLayoutRetry hides it
 * again. setFullScreen switches the layout height between MATCH_PARENT and the 16:9 height from
 * Util and asks the activity for landscape or portrait. getFullScreen reads that height back.
 * pause, resume and stop act on the stored player field only when it is non-null, and onDestroy
 * clears it through setPlayer(null).
 */
package com.mirevio.bongoplayerlib;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirevio.exoplayer2.core.w;
import com.mirevio.exoplayer2.ui.c;

public class BongoPlayerView extends FrameLayout {

    private final FrameLayout overlayFrameLayout;
    private final c controller;
    private final RelativeLayout relLayoutRetry;
    private final TextView tvCustomMessage;

    private w player;
    private c.c_2 controllerVisibilityListener;
    private int resizeMode;
    private int fastForwardIncrementMs;
    private int rewindIncrementMs;

    public BongoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        overlayFrameLayout = new FrameLayout(context);
        controller = new c(context);
        tvCustomMessage = new TextView(context);
        tvCustomMessage.setGravity(Gravity.CENTER);
        tvCustomMessage.setTextColor(Color.WHITE);
        relLayoutRetry = new RelativeLayout(context);
        relLayoutRetry.addView(tvCustomMessage, new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts GONE, so no message shows until setCustomMessage is called.
        relLayoutRetry.setVisibility(GONE);

        // Ads overlay above the video, the controller above the ads, the error message on top.
        addView(overlayFrameLayout);
        addView(controller);
        addView(relLayoutRetry);
    }

    public void setPlayer(w player) {
        this.player = player;
        // The field and the controller get the same reference here, so passing null (as onDestroy
        // does) clears both together.
        controller.setPlayer(player);
    }

    public c getController() {
        return controller;
    }

    public void setControllerVisibilityListener(c.c_2 listener) {
        this.controllerVisibilityListener = listener;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void setFastForwardIncrementMs(int fastForwardIncrementMs) {
        this.fastForwardIncrementMs = fastForwardIncrementMs;
    }

    public void setRewindIncrementMs(int rewindIncrementMs) {
        this.rewindIncrementMs = rewindIncrementMs;
    }

    /**
     * The context must be the activity that holds this view.
     */
    public void setFullScreen(Context context, boolean fullScreen) {
        // The view must already have layout params, which it gets once it is attached to a parent;
        // unlike getFullScreen, this line has no null check.
        getLayoutParams().height = fullScreen
                ? ViewGroup.LayoutParams.MATCH_PARENT : Util.getPlayerHeightInPx(context);
        // The height is changed on the existing params object, which by itself does not trigger a
        // new layout pass.
        requestLayout();
        ((Activity) context).setRequestedOrientation(fullScreen
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Full screen is the view filling its parent's height, whether set here or by the player on a
     * turn to landscape.
     */
    public boolean getFullScreen() {
        // Before the view has layout params this returns false instead of throwing.
        return getLayoutParams() != null && getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void pause() {
        // With no player set, pause, resume and stop do nothing.
        if (player != null) player.setPlayWhenReady(false);
    }

    public void resume() {
        if (player != null) player.setPlayWhenReady(true);
    }

    public void stop() {
        if (player != null) player.stop();
    }

    public void onDestroy() {
        setPlayer(null);
    }

    public void setCustomMessage(String message) {
        tvCustomMessage.setText(message);
        // The message stays visible until hideRelLayoutRetry is called.
        relLayoutRetry.setVisibility(VISIBLE);
    }

    public void hideRelLayoutRetry() {
        relLayoutRetry.setVisibility(GONE);
    }

    public FrameLayout getOverlayFrameLayout() {
        return overlayFrameLayout;
    }

    public boolean onKeyDownAction(int keyCode, KeyEvent event) {
        return controller.onKeyDown(keyCode, event);
    }
}
