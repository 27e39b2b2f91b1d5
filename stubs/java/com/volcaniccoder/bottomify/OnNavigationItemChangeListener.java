package com.volcaniccoder.bottomify;

import org.jetbrains.annotations.NotNull;

/**
 * Stand-in for the bottomify library's item listener.
 */
public interface OnNavigationItemChangeListener {
    void onNavigationItemChanged(@NotNull BottomifyNavigationView.NavigationItem navigationItem);
}
