/*
 * Groups the player's callback interfaces; errors arrive as a String, the others take no
 * arguments, and OnDisplayClickListener declares no method.
 */
package com.mirevio.bongoplayerlib;

public class VideoPlayerEvents {

    public interface OnErrorListener {
        void onError(String errorCode);
    }

    public interface OnBackButtonClickListener {
        void onBackButtonClicked();
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    public interface OnPlayClickListener {
        void onPlayClick();
    }

    public interface OnPauseClickListener {
        void onPauseClick();
    }

    public interface OnDisplayClickListener {
    }
}
