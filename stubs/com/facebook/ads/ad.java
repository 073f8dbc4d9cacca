// Stand-in for the ad SDK's media view listener: the playback events of a MediaView.
package com.facebook.ads;

public interface ad {
    /** Paused. */
    void a();

    /** Volume changed. */
    void a(float volume);

    /** Play. */
    void b();

    /** Fullscreen background. */
    void c();

    /** Fullscreen foreground. */
    void d();

    /** Exit fullscreen. */
    void e();

    /** Enter fullscreen. */
    void f();

    /** Completed. */
    void g();
}
