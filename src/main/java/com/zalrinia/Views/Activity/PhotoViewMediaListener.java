/*
 * Writes one info line under the log tag "g" for each playback event the PhotoView ad's media view
 * reports: play, pause, completion, volume change and the fullscreen transitions. It reads and
 * changes no state of PhotoView, so these callbacks can fire in any order without effect on the
 * screen.
 */
package com.zalrinia.Views.Activity;

import android.util.Log;

/**
 * Logs media view playback events from the PhotoView ad; it changes no state.
 */
final class PhotoViewMediaListener implements com.facebook.ads.MediaViewListener {

    private PhotoView view;

    PhotoViewMediaListener(PhotoView view) {
        this.view = view;
    }

    @Override
    public final void onPause() {
        Log.i("g", "MediaViewEvent: Paused");
    }

    @Override
    public final void onVolumeChange(float volume) {
        // The volume is logged as the raw float the SDK passes in, with no rounding or range
        // check.
        Log.i("g", "MediaViewEvent: Volume " + volume);
    }

    @Override
    public final void onPlay() {
        Log.i("g", "MediaViewEvent: Play");
    }

    @Override
    public final void onFullscreenBackground() {
        Log.i("g", "MediaViewEvent: FullscreenBackground");
    }

    @Override
    public final void onFullscreenForeground() {
        Log.i("g", "MediaViewEvent: FullscreenForeground");
    }

    @Override
    public final void onExitFullscreen() {
        Log.i("g", "MediaViewEvent: ExitFullscreen");
    }

    /**
     * Entering and leaving fullscreen are reported by separate callbacks, each with its own log
     * line.
     */
    @Override
    public final void onEnterFullscreen() {
        Log.i("g", "MediaViewEvent: EnterFullscreen");
    }

    @Override
    public final void onComplete() {
        Log.i("g", "MediaViewEvent: Completed");
    }
}
