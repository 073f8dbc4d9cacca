/*
 * Shows the splash layout and, 2000 ms after onCreate, runs OpenNextScreenTask on this thread's
 * looper to pick the next screen. The preference store is built before the delay is posted, so it
 * already exists when the task runs; its package-visible fields let the task read them.
 */
package com.zalrinia.Views.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.zalrinia.R;
import com.zalrinia.data.PreferenceStore;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Launcher screen; after a short delay OpenNextScreenTask picks the first real screen.
 */
public class Splash extends AppCompatActivity {
    PreferenceStore preferenceStore;
    int launchCount = 0;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        this.preferenceStore = new PreferenceStore(this);
        // A Handler built without a Looper argument uses the calling thread's looper, the main
        // thread's in onCreate.
        new Handler().postDelayed(new OpenNextScreenTask(this), 2000);
    }
}
