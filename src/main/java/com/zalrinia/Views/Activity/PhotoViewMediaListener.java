package com.zalrinia.Views.Activity;

import android.util.Log;

/**
 * Logs media view playback events from the PhotoView ad; it changes no state.
 */
final class PhotoViewMediaListener implements com.facebook.ads.ad {

    private PhotoView view;

    PhotoViewMediaListener(PhotoView view) {
        this.view = view;
    }

    @Override
    public final void a() {
        Log.i("g", "MediaViewEvent: Paused");
    }

    @Override
    public final void a(float volume) {
        Log.i("g", "MediaViewEvent: Volume " + volume);
    }

    @Override
    public final void b() {
        Log.i("g", "MediaViewEvent: Play");
    }

    @Override
    public final void c() {
        Log.i("g", "MediaViewEvent: FullscreenBackground");
    }

    @Override
    public final void d() {
        Log.i("g", "MediaViewEvent: FullscreenForeground");
    }

    @Override
    public final void e() {
        Log.i("g", "MediaViewEvent: ExitFullscreen");
    }

    @Override
    public final void f() {
        Log.i("g", "MediaViewEvent: EnterFullscreen");
    }

    @Override
    public final void g() {
        Log.i("g", "MediaViewEvent: Completed");
    }
}
