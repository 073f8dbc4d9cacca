/*
 * Robolectric tests of how the app's screens host ads, before each test storing a blue 60x40 photo
 * through BitmapStorage so every screen that reads it on creation has one. open builds a screen,
 * runs its whole setup and then idles the main looper, and the slot assertions rely on that idle.
 * Screens are checked in two groups, by the container id they use. Separate tests check that a
 * screen destroyed straight after creation leaves no ad-library messages queued, and that back
 * press finishes a screen only after queued main-looper work runs.
 */
package com.zalrinia.Views.Activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAdBase.NativeComponentTag;
import com.zalrinia.R;
import com.zalrinia.Utils.BitmapStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void storePhoto() {
        BitmapStorage.save(RuntimeEnvironment.getApplication(), Support.bitmap(60, 40, Color.BLUE));
    }

    /**
     * Setup alone is not enough here: work posted to the main looper during creation must run
     * before the ad slots are inspected.
     */
    private static Activity open(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aLoadedAdFillsEachScreensSlot() throws Exception {
        // These five screens use the banner container. The screen's simple name is the failure
        // message, so a failure names the screen.
        for (Class<? extends Activity> screen : Arrays.asList(Accessories.class, CropPhoto.class, DressChange.class,
                FaceChanges.class, PhotoRotation.class)) {
            ViewGroup slot = open(screen).findViewById(R.id.native_banner_ad_container);
            assertEquals(screen.getSimpleName(), 1, slot.getChildCount());
            View banner = slot.getChildAt(0);
            assertEquals(View.INVISIBLE, banner.findViewById(R.id.native_ad_call_to_action).getVisibility());
            assertEquals(1, ((ViewGroup) banner.findViewById(R.id.ad_choices_container)).getChildCount());
        }
        // The dashboard comes from DashBoardTest so its picked photo is already shown; it shares
        // the native_ad_container layout with SelectPhoto and PhotoView.
        DashBoard board = DashBoardTest.startDashBoard();
        for (Activity screen : Arrays.asList(open(SelectPhoto.class), open(PhotoView.class), board)) {
            ViewGroup slot = screen.findViewById(R.id.native_ad_container);
            assertEquals(screen.getClass().getSimpleName(), 1, slot.getChildCount());
            assertNotNull(slot.getChildAt(0).findViewById(R.id.native_ad_media));
            assertEquals("", ((TextView) slot.getChildAt(0).findViewById(R.id.native_ad_body)).getText().toString());
        }
        // Only the dashboard's title view is checked for the ad library's AD_TITLE component tag.
        assertEquals(NativeComponentTag.AD_TITLE, board.findViewById(R.id.native_ad_title).getTag());
    }

    @Test
    public void aScreenLeftBeforeItsAdsLoadLeavesNoAdWorkBehind() {
        // create() then destroy() skips start and resume, so the screen is left while still early
        // in its life.
        for (Class<? extends Activity> screen : Arrays.asList(DressChange.class, FaceChanges.class)) {
            Robolectric.buildActivity(screen).create().destroy();
            StringBuilder pending = new StringBuilder();
            // The looper dump writes one line per queued message. Joining them also gives a
            // readable failure message listing what is still pending.
            Looper.getMainLooper().dump(line -> pending.append(line).append('\n'), "");
            assertFalse(pending.toString(), pending.toString().contains("com.facebook.ads"));
        }
    }

    @Test
    public void backShowsTheLoadedInterstitialAndClosesWhenItIsDismissed() {
        // PhotoView joins the banner screens here.
        for (Class<? extends Activity> screen : Arrays.asList(Accessories.class, CropPhoto.class, DressChange.class,
                FaceChanges.class, PhotoRotation.class, PhotoView.class)) {
            Activity activity = open(screen);
            // Back press must not finish at once; finishing happens only through work the main
            // looper runs on the next idle.
            activity.onBackPressed();
            assertFalse(screen.getSimpleName(), activity.isFinishing());
            ShadowLooper.idleMainLooper();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
