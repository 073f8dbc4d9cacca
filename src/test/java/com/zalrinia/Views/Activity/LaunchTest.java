/*
 * Robolectric tests of the launch path up to the dashboard. Splash waits before starting anything,
 * then opens ChangePermission on a first run or SelectPhoto once the "OneTimeRun" preference holds
 * "1". ChangePermission asks for three permissions and continues only when all are granted,
 * setting that preference as it does. SelectPhoto turns a gallery or camera result into a "URI"
 * preference, drops any stored edit and opens DashBoard. Its restore dialog either reports that
 * there is no edit, discards it, or opens the dashboard with it.
 */
package com.zalrinia.Views.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrinia.R;
import com.zalrinia.Utils.BitmapStorage;
import com.zalrinia.data.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * assertArrayEquals compares by position, so this order must match the order the screen
     * requests.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Nothing is started after 1 s of looper time, but an intent is started within 3 s in all, so
     * the splash delay falls in that window.
     */
    private static Intent afterSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull("the splash waits", shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensThePermissionScreenOnAFirstRunAndSelectPhotoAfterwards() {
        Intent first = afterSplash();
        assertEquals(ChangePermission.class.getName(), first.getComponent().getClassName());
        // The flags must be exactly new-task and clear-task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, first.getFlags());

        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("OneTimeRun", "1");
        assertEquals(SelectPhoto.class.getName(), afterSplash().getComponent().getClassName());
    }

    // The permission screen's buttons: 1 gives permission, 2 continues.
    private static void press(ChangePermission screen, int button) {
        ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(button).performClick();
    }

    @Test
    public void permissionButtonAsksForThePermissionsUntilTheyAreGiven() {
        // Pressing button 1 without the permissions must request all three with request code 1.
        ChangePermission screen = Robolectric.buildActivity(ChangePermission.class).setup().get();
        press(screen, 1);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);

        // Once all are granted, the same button shows a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        press(screen, 1);
        assertEquals("You already give permission about READ & WRITE Permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void continueOpensSelectPhotoOnlyWithEveryPermission() {
        ChangePermission screen = Robolectric.buildActivity(ChangePermission.class).setup().get();
        // With only two of the three granted, continue shows a toast, starts nothing and leaves
        // OneTimeRun unset, which reads as the empty string.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[0], PERMISSIONS[1]);
        press(screen, 2);
        assertEquals("Pleas give compulsory permission", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        PreferenceStore preferences = new PreferenceStore(screen);
        assertEquals("", preferences.getString("OneTimeRun"));

        // After the third is granted, continue sets OneTimeRun to "1" and opens SelectPhoto.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        press(screen, 2);
        assertEquals("1", preferences.getString("OneTimeRun"));
        assertEquals(SelectPhoto.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    // The photo a result hands back is stored under "URI", a stored edit dropped, and the
    // dashboard opened showing it.
    private static void assertOpensDashboardWith(SelectPhoto screen, Uri photo) throws Exception {
        // The dashboard is built from the very intent SelectPhoto started. Its photo must be 30
        // wide, the width of the PNG each caller writes, which shows it read the URI and not the
        // 5x5 edit stored earlier.
        assertEquals(photo.toString(), new PreferenceStore(screen).getString("URI"));
        assertNull(BitmapStorage.load(screen));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DashBoard.class.getName(), next.getComponent().getClassName());
        DashBoard board = Robolectric.buildActivity(DashBoard.class, next).setup().get();
        Support.await(() -> Support.shown(board.findViewById(R.id.imageView)) != null);
        assertEquals(30, Support.shown(board.findViewById(R.id.imageView)).getWidth());
    }

    @Test
    public void aPhotoPickedFromTheGalleryOpensTheDashboard() throws Exception {
        SelectPhoto screen = Robolectric.buildActivity(SelectPhoto.class).setup().get();
        // A 5x5 red edit is stored first so that dropping it on a result can be observed. The
        // gallery button is the first child of the camera button's parent.
        BitmapStorage.save(screen, Support.bitmap(5, 5, Color.RED));
        ((ViewGroup) screen.findViewById(R.id.camera).getParent()).getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // startActivityForResult is recorded in the plain started list too. Draining it here lets
        // a later getNextStartedActivity return the dashboard start.
        shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        Uri photo = Support.png(new File(screen.getCacheDir(), "picked.png"), 30, 20, Color.BLUE);
        // A cancelled pick must start nothing. peekNextStartedActivity looks without consuming.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(screen).peekNextStartedActivity());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertOpensDashboardWith(screen, photo);
    }

    @Test
    public void aPhotoTakenWithTheCameraOpensTheDashboard() throws Exception {
        SelectPhoto screen = Robolectric.buildActivity(SelectPhoto.class).setup().get();
        BitmapStorage.save(screen, Support.bitmap(5, 5, Color.RED));
        // The camera path uses request code 0 and passes an output URI in EXTRA_OUTPUT.
        screen.findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(0, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        // The test writes the PNG at the output path itself. The OK result carries no data, so the
        // screen must read the photo through that URI.
        Support.png(new File(output.getPath()), 30, 20, Color.GREEN);
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertOpensDashboardWith(screen, output);
    }

    /**
     * The dialog shows only after the looper is idled following the restore click.
     */
    private static AlertDialog restoreDialog(SelectPhoto screen) {
        screen.findViewById(R.id.restore).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    @Test
    public void restoreOffersTheStoredEditOrSaysThereIsNone() {
        SelectPhoto screen = Robolectric.buildActivity(SelectPhoto.class).setup().get();
        // With no stored edit, the dialog only says there is none.
        AlertDialog none = restoreDialog(screen);
        assertEquals("You didn't have previous editing photo!", ((TextView) none.findViewById(android.R.id.message)).getText().toString());
        none.dismiss();

        BitmapStorage.save(screen, Support.bitmap(5, 5, Color.RED));
        // With an edit stored, the negative button deletes it, and the screen stays open and
        // starts nothing.
        restoreDialog(screen).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(BitmapStorage.load(screen));
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        BitmapStorage.save(screen, Support.bitmap(5, 5, Color.RED));
        // The positive button keeps the edit, opens DashBoard and finishes SelectPhoto.
        restoreDialog(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(DashBoard.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertNotNull(BitmapStorage.load(screen));
    }
}
