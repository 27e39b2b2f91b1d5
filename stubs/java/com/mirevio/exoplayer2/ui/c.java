// Stand-in for the video engine's playback controller view: a back button and a title, plays nothing.
package com.mirevio.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mirevio.exoplayer2.core.w;

public class c extends FrameLayout {

    private final Button backButton;
    private final TextView titleView;
    private b listener;
    private w player;

    public c(Context context) {
        super(context);
        backButton = new Button(context);
        backButton.setText("Back");
        backButton.setVisibility(GONE);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.g();
            }
        });
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setBackButtonVisibility(int visibility) {
        backButton.setVisibility(visibility);
    }

    public void setVideoTitle(String title) {
        titleView.setText(title);
    }

    public void setPlayBackControllerListener(b listener) {
        this.listener = listener;
    }

    /**
     * Only kept: no listener is added to the player and no control follows its state, as the
     * engine's control view does.
     */
    public void setPlayer(w player) {
        this.player = player;
    }

    public w getPlayer() {
        return player;
    }

    public interface c_2 {

        void onVisibilityChange(int visibility);
    }
}
