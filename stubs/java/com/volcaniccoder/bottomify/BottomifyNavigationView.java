package com.volcaniccoder.bottomify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the bottomify library's bottom navigation bar: the child views laid out in it are
 * its items, and a tap on one reports the item's position to the listener.
 */
public class BottomifyNavigationView extends LinearLayout {

    private OnNavigationItemChangeListener listener;

    public BottomifyNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final NavigationItem item = new NavigationItem(i);
            getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onNavigationItemChanged(item);
                    }
                }
            });
        }
    }

    public void setOnNavigationItemChangedListener(OnNavigationItemChangeListener listener) {
        this.listener = listener;
    }

    public static class NavigationItem {
        private final int position;

        NavigationItem(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
