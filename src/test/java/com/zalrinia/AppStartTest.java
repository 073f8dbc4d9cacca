/*
 * Starts the app from its launcher intent and follows each activity it starts in turn, drawing
 * every screen to a PNG under target/screens. The walk ends when a screen starts nothing further,
 * and the last screen reached must be ChangePermission.
 */
package com.zalrinia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app as Android does, lets the splash run out and draws each screen it
 * reaches into target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsAtTheLauncherAndReachesThePermissionScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = null;
        // Each pass builds the screen from its intent, saves a picture, idles the main looper,
        // then takes the next started activity; null ends the loop.
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            save(screen);
            // Three seconds is longer than Splash's 2000 ms delay, so its posted task runs before
            // the next activity is read.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            intent = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals("ChangePermission", screen.getClass().getSimpleName());
    }

    private static void save(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        // createBitmap needs a decor view with non-zero width and height after setup.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and files are named by simple class name,
        // so a screen reached twice overwrites its earlier picture.
        File file = new File("target/screens", screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getName() + " -> " + file);
    }
}
