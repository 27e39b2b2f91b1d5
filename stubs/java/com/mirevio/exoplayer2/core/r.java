// Stand-in for the video engine's player interface and its event listener.
package com.mirevio.exoplayer2.core;

public interface r {

    interface a {

        void onTimelineChanged(x timeline, Object manifest);

        void onTracksChanged(com.mirevio.exoplayer2.core.g.p trackGroups,
                             com.mirevio.exoplayer2.core.i.h trackSelections);

        void onLoadingChanged(boolean isLoading);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onRepeatModeChanged(int repeatMode);

        void onPlayerError(e_2 error);

        void onPositionDiscontinuity();

        void onPlaybackParametersChanged(q playbackParameters);

        void onSeekProcessed();
    }
}
