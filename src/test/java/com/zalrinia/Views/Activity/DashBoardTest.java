/*
 * Robolectric tests of the dashboard. startDashBoard, also used by AdsTest, writes a 30x20 blue
 * PNG to the cache, records its URI under the "URI" preference and sets up DashBoard. It then
 * polls until the photo view shows a bitmap. next pops started intents from the activity's shadow
 * one at a time, so consecutive calls in a test see successive starts in order. The TILES table
 * drives the grid checks: label, target screen or null for a mail tile, and then either the
 * boolean extra name or the mail subject. Other tests cover saving and sharing a PNG, the edit and
 * full-screen actions, drawer and link navigation, back handling and the store buttons of two lab
 * screens.
 */
package com.zalrinia.Views.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    // The dashboard over a picked 30x20 photo, once its tiles and photo are loaded.
    static DashBoard startDashBoard() throws Exception {
        // The photo view is empty straight after setup, so the helper polls until a bitmap is
        // shown and callers can read it at once.
        Uri photo = Support.png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png"), 30, 20, Color.BLUE);
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("URI", photo.toString());
        DashBoard board = Robolectric.buildActivity(DashBoard.class).setup().get();
        Support.await(() -> Support.shown(board.findViewById(R.id.imageView)) != null);
        return board;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one start and
     * returns null once none remain.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsThePickedPhotoAndStoresItThenPrefersTheStoredEdit() throws Exception {
        // A first start with only a picked photo also stores it, so the stored photo is 30 wide.
        // After a 12x12 edit is stored, a second dashboard must show the edit rather than the
        // picked photo.
        DashBoard board = startDashBoard();
        assertEquals(30, BitmapStorage.load(board).getWidth());

        BitmapStorage.save(board, Support.bitmap(12, 12, Color.RED));
        DashBoard again = Robolectric.buildActivity(DashBoard.class).setup().get();
        Support.await(() -> Support.shown(again.findViewById(R.id.imageView)) != null);
        assertEquals(12, Support.shown(again.findViewById(R.id.imageView)).getWidth());
    }

    private static final Object[][] TILES = {
            {"Photo Cropping", CropPhoto.class, null}, {"Lips", Accessories.class, "lips"},
            {"Hairs", FaceChanges.class, "hair"}, {"Artificial Hairs", DressChange.class, "artihair"},
            {"Crowns", Accessories.class, "crown"}, {"One Pixel Lab", OnePixelLab.class, null},
            {"Earrings", FaceChanges.class, "earring"}, {"Golden Necklaces", DressChange.class, "neckless"},
            {"Glassess Art", Accessories.class, "glassess"}, {"Tattoo Art", FaceChanges.class, "tatto"},
            {"Unicorn Art", DressChange.class, "unicorn"}, {"Unicorn Sticker", Accessories.class, "unisticker"},
            {"Couple Photo Edit", CoupleLab.class, null}, {"Cute Art", Accessories.class, "cute"},
            {"Fun Art", DressChange.class, "Fun"}, {"Flower Crown", FaceChanges.class, "flower"},
            {"Cap Art", FaceChanges.class, "cap"}, {"Dress Art", DressChange.class, "dress"},
            {"Eyebrow Art", Accessories.class, "eyebrow"}, {"Eyeshadow Art", DressChange.class, "eyeshadow"},
            {"Eyelashes Art", FaceChanges.class, "eyelash"}, {"Rotation", PhotoRotation.class, null},
            {"Bug Report", null, "Girl Photo Editor Lab Bug Report"}, {"Feedback", null, "Girl Photo Editor Lab Feedback"},
    };

    /**
     * Scrolling and idling lay out the tile so it has a view holder, as in
     * CropRotationTest.choose.
     */
    private static View tile(DashBoard board, int position) {
        RecyclerView grid = board.findViewById(R.id.rv);
        grid.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void eachOfTheTwentyFourTilesOpensItsScreen() throws Exception {
        DashBoard board = startDashBoard();
        RecyclerView grid = board.findViewById(R.id.rv);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(TILES.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < TILES.length; i++) {
            View tile = tile(board, i);
            assertEquals(TILES[i][0], ((TextView) tile.findViewById(R.id.txt)).getText().toString());
            // The click goes to the tile's R.id.cv child, which must carry the tile's click
            // handler.
            tile.findViewById(R.id.cv).performClick();
            Intent opened = next(board);
            // Mail tiles send ACTION_SENDTO to a bare mailto: URI with one recipient and the
            // subject from the table's third column.
            if (TILES[i][1] == null) {
                assertEquals(Intent.ACTION_SENDTO, opened.getAction());
                assertEquals(Uri.parse("mailto:"), opened.getData());
                assertArrayEquals(new String[] {"contact@photoapp.example"}, opened.getStringArrayExtra(Intent.EXTRA_EMAIL));
                assertEquals(TILES[i][2], opened.getStringExtra(Intent.EXTRA_SUBJECT));
                continue;
            }
            // Other tiles open their screen class. For example, "Lips" opens Accessories with the
            // boolean extra "lips" set true, and "Photo Cropping" opens CropPhoto with no extras
            // at all.
            assertEquals(((Class<?>) TILES[i][1]).getName(), opened.getComponent().getClassName());
            // getExtras returns null when an intent has no extras, so that case counts as zero.
            int extras = opened.getExtras() == null ? 0 : opened.getExtras().size();
            assertEquals(TILES[i][2] == null ? 0 : 1, extras);
            if (TILES[i][2] != null) {
                assertTrue(opened.getBooleanExtra((String) TILES[i][2], false));
            }
        }
    }

    @Test
    public void mailTilesWithoutAnEmailAppShowTheAlert() throws Exception {
        DashBoard board = startDashBoard();
        // With checkActivities(true), Robolectric makes starting an intent that no activity
        // resolves throw ActivityNotFoundException. Nothing resolves mailto here, so the Bug
        // Report tile at position 22 must show the alert instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tile(board, 22).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Pleas install Gmail or other Email Apps", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * The saved-photo folder must hold exactly one PNG. listFiles returns null if the folder was
     * never created, which fails the test on saved.length.
     */
    private static File onlySavedPhoto() {
        File folder = new File(Environment.getExternalStorageDirectory(), "Girl Photo Editor/Girl Saved Photos");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        return saved[0];
    }

    @Test
    public void saveWritesANewPngAndAsksTheMediaScanner() throws Exception {
        DashBoard board = startDashBoard();
        // Save writes the PNG and sends the media scanner broadcast for that file's URI as the
        // first broadcast.
        board.findViewById(R.id.savephoto).performClick();
        File saved = onlySavedPhoto();
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        assertEquals("Your photo successfully saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSavesThenOffersThePng() throws Exception {
        DashBoard board = startDashBoard();
        // Share saves first, so the folder holds exactly one PNG. The chooser wraps an image/png
        // send intent whose stream is that file's URI.
        board.findViewById(R.id.share).performClick();
        Intent chooser = next(board);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(onlySavedPhoto()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void editGoesBackToSelectPhotoClearingTheStack() throws Exception {
        DashBoard board = startDashBoard();
        board.findViewById(R.id.editphoto).performClick();
        Intent opened = next(board);
        assertEquals(SelectPhoto.class.getName(), opened.getComponent().getClassName());
        // The flags are compared exactly, so SelectPhoto must be started with new-task and
        // clear-task and no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, opened.getFlags());
    }

    @Test
    public void tappingThePhotoShowsTheStoredPhotoFullScreen() throws Exception {
        DashBoard board = startDashBoard();
        // The tap must start an intent with "fromdashboard" true. PhotoView built from it shows
        // the stored 30-wide photo, while one built without that extra shows nothing.
        board.findViewById(R.id.imageView).performClick();
        Intent opened = next(board);
        assertTrue(opened.getBooleanExtra("fromdashboard", false));
        PhotoView view = Robolectric.buildActivity(PhotoView.class, opened).setup().get();
        assertEquals(30, Support.shown(view.findViewById(R.id.imageView)).getWidth());

        PhotoView elsewhere = Robolectric.buildActivity(PhotoView.class).setup().get();
        assertNull(Support.shown(elsewhere.findViewById(R.id.imageView)));
    }

    @Test
    public void drawerAndLinksOpenTheStoreAndShare() throws Exception {
        DashBoard board = startDashBoard();
        // performIdentifierAction runs the drawer's item handler without opening the drawer. Rate
        // opens this package's store page, more apps opens a publisher search, and share sends
        // text that includes the package's store link.
        NavigationView navigation = board.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(R.id.rate, 0);
        assertEquals(Uri.parse("market://details?id=com.zalrinia"), next(board).getData());
        navigation.getMenu().performIdentifierAction(R.id.moreapps, 0);
        assertEquals(Uri.parse("market://search?q=pub:Example Studio"), next(board).getData());
        navigation.getMenu().performIdentifierAction(R.id.share, 0);
        Intent share = next(board).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.zalrinia"));

        // The row of links under the photo: rate, more apps, share app.
        ViewGroup links = (ViewGroup) ((ViewGroup) board.findViewById(R.id.native_ad_container).getParent()).getChildAt(2);
        // Each link under the photo must fire the same intent as the matching drawer item above.
        links.getChildAt(0).performClick();
        assertEquals(Uri.parse("market://details?id=com.zalrinia"), next(board).getData());
        links.getChildAt(1).performClick();
        assertEquals(Uri.parse("market://search?q=pub:Example Studio"), next(board).getData());
        links.getChildAt(2).performClick();
        assertEquals(Intent.ACTION_SEND, ((Intent) next(board).getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Home finishes this dashboard and starts a new DashBoard.
        navigation.getMenu().performIdentifierAction(R.id.home, 0);
        assertTrue(board.isFinishing());
        assertEquals(DashBoard.class.getName(), next(board).getComponent().getClassName());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() throws Exception {
        DashBoard board = startDashBoard();
        // The drawer is opened without animation and the looper idled, so it reports open before
        // back is pressed.
        DrawerLayout drawer = board.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        ShadowLooper.idleMainLooper();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        board.onBackPressed();
        // The drawer slides shut as frames are drawn.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888));
        // The loop is capped at 60 passes of 20 ms, at most 1.2 s of looper time. A drawer that
        // never closes therefore fails the assertion instead of spinning forever.
        for (int i = 0; i < 60 && drawer.isDrawerOpen(Gravity.START); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            board.getWindow().getDecorView().draw(frame);
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // The first back press only closed the drawer; a second one finishes the dashboard.
        assertFalse(board.isFinishing());
        board.onBackPressed();
        assertTrue(board.isFinishing());
    }

    @Test
    public void coupleAndOnePixelScreensOpenTheStorePage() {
        // The list is typed as CoupleLab subclasses, so OnePixelLab is one. Both screens' install
        // buttons must open the same publisher search page with ACTION_VIEW.
        for (Class<? extends CoupleLab> screen : java.util.Arrays.asList(CoupleLab.class, OnePixelLab.class)) {
            CoupleLab lab = Robolectric.buildActivity(screen).setup().get();
            lab.findViewById(R.id.install).performClick();
            Intent store = next(lab);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse("market://search?q=pub:Example Studio"), store.getData());
        }
    }
}
