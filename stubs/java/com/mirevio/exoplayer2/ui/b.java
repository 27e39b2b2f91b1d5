// Stand-in for the video engine's playback controller listener.
package com.mirevio.exoplayer2.ui;

import android.view.View;

public interface b {

    /** Play clicked. */
    void a();

    /** HD (track selection) clicked. */
    void a(View anchor);

    /** Pause clicked. */
    void b();

    /** Full screen clicked. */
    void c();

    /** Retry clicked. */
    void d();

    /** Whether the player is in error state. */
    boolean e();

    void f();

    /** Back clicked. */
    void g();
}
