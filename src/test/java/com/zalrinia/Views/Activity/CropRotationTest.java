/*
 * Robolectric tests of the crop and rotation screens. openCrop stores a solid blue photo and sets
 * up CropPhoto, and choose taps one row of its horizontal list of twelve ratios. Rows 0 and 1
 * reshape the shown bitmap in place, which appears only later and is awaited. Rows 2 to 11 start
 * UCropActivity for a result; the test runs that activity with the same intent and hands its
 * result back, then checks the cropped size against the RATIOS table. The rotation tests paint a
 * red corner block on a blue photo and follow it through flips, undo and redo by reading single
 * pixels.
 */
package com.zalrinia.Views.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.zalrinia.R;
import com.zalrinia.Utils.BitmapStorage;
import com.zalrinia.data.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CropRotationTest {

    /**
     * The photo is saved before the screen is built because the screen reads it during setup.
     */
    private static CropPhoto openCrop(int width, int height) {
        BitmapStorage.save(RuntimeEnvironment.getApplication(), Support.bitmap(width, height, Color.BLUE));
        return Robolectric.buildActivity(CropPhoto.class).setup().get();
    }

    /**
     * A RecyclerView has no view holder for a row that is not laid out. Scrolling and then idling
     * lays the row out, so findViewHolderForAdapterPosition does not return null.
     */
    private static void choose(CropPhoto crop, int position) {
        RecyclerView ratios = crop.findViewById(R.id.rv);
        ratios.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        Support.tap(ratios, ratios.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void cropShowsTheStoredPhotoAndTwelveRatiosPreviewingIt() {
        // The preview check uses assertSame: row 1 must show the very bitmap object the screen
        // holds, not a copy.
        CropPhoto crop = openCrop(60, 40);
        assertEquals(60, Support.shown(crop.imageView).getWidth());
        RecyclerView ratios = crop.findViewById(R.id.rv);
        assertEquals(12, ratios.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) ratios.getLayoutManager()).getOrientation());
        assertEquals("Circle", ((TextView) ratios.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        assertSame(crop.bitmap, Support.shown((ImageView) ratios.getChildAt(1).findViewById(R.id.imgv)));
    }

    @Test
    public void circleAndSquareReshapeTheShownPhoto() throws Exception {
        CropPhoto crop = openCrop(60, 40);
        // Circle: the reshaped bitmap arrives later, so the test polls until the shown bitmap is a
        // new object. A square result with a transparent corner and a blue centre shows a round
        // mask was cut.
        choose(crop, 0);
        Support.await(() -> Support.shown(crop.imageView) != null && Support.shown(crop.imageView) != crop.bitmap);
        Bitmap round = Support.shown(crop.imageView);
        assertEquals(round.getWidth(), round.getHeight());
        assertEquals(0, Color.alpha(round.getPixel(0, 0)));
        assertEquals(Color.BLUE, round.getPixel(round.getWidth() / 2, round.getHeight() / 2));

        // Square: the poll waits for a bitmap other than the round one. Its corner stays opaque
        // blue, so no mask is applied.
        choose(crop, 1);
        Support.await(() -> Support.shown(crop.imageView) != null && Support.shown(crop.imageView) != round);
        Bitmap square = Support.shown(crop.imageView);
        assertEquals(square.getWidth(), square.getHeight());
        assertEquals(Color.BLUE, square.getPixel(0, 0));
    }

    // position, then the width and height cropped out of a 300x200 photo
    private static final int[][] RATIOS = {
            {2, 300, 200}, {3, 267, 200}, {4, 300, 180}, {5, 250, 200}, {6, 300, 200},
            {7, 240, 200}, {8, 280, 200}, {9, 255, 200}, {10, 300, 169}, {11, 300, 188},
    };

    /**
     * Tapping a crop ratio must start UCropActivity for a result with request code 69. The
     * recorded intent is returned so the caller can run the crop and deliver its result.
     */
    private static ShadowActivity.IntentForResult cropFor(CropPhoto crop, int position) {
        choose(crop, position);
        ShadowActivity.IntentForResult started = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(69, started.requestCode);
        return started;
    }

    @Test
    public void ratiosCropThePhotoThroughTheCropScreen() {
        // A fresh 300x200 photo and screen are used for each row. For example, row 4 keeps the
        // full width of 300 and must leave a height of 180.
        for (int[] ratio : RATIOS) {
            CropPhoto crop = openCrop(300, 200);
            ShadowActivity.IntentForResult started = cropFor(crop, ratio[0]);
            // UCropActivity finishes during its own setup. Its result code and intent are read
            // from its shadow and handed to the crop screen as that screen's returned result.
            UCropActivity screen = Robolectric.buildActivity(UCropActivity.class, started.intent).setup().get();
            assertTrue(screen.isFinishing());
            shadowOf(crop).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            assertEquals("ratio " + ratio[0], ratio[1], crop.bitmap.getWidth());
            assertEquals("ratio " + ratio[0], ratio[2], crop.bitmap.getHeight());
            // After a crop, the shown bitmap must be the same object as crop.bitmap.
            assertSame(crop.bitmap, Support.shown(crop.imageView));
        }
    }

    @Test
    public void aFailedCropKeepsThePhotoAndApplyStoresTheShownOne() {
        CropPhoto crop = openCrop(300, 200);
        ShadowActivity.IntentForResult started = cropFor(crop, 3);
        Bitmap before = crop.bitmap;
        // Result code 96 with an empty intent must leave the shown bitmap the very object it was
        // before the crop started.
        shadowOf(crop).receiveResult(started.intent, 96, new Intent());
        assertSame(before, Support.shown(crop.imageView));

        // Apply stores the shown photo, still the 300-wide original, and shows a confirmation
        // toast.
        crop.findViewById(R.id.apply).performClick();
        assertEquals(300, BitmapStorage.load(crop).getWidth());
        assertEquals("Your setting successfully applied", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Both rotation previews must show the same bitmap object before a pixel is read. Reading the
     * horizontal view is then enough.
     */
    private static int at(PhotoRotation rotation, int x, int y) {
        for (int id : new int[] {R.id.imagehori, R.id.imagevertical}) {
            assertSame(rotation.bitmap, Support.shown(rotation.findViewById(id)));
        }
        return Support.shown(rotation.horizontalImageView).getPixel(x, y);
    }

    @Test
    public void rotationFlipsAndTurnsTheShownPhotoThenApplyStoresIt() {
        // A 10x10 red block in the top-left corner of a 30x20 blue photo shows where each
        // transform moved the image.
        Bitmap photo = Support.bitmap(30, 20, Color.BLUE);
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                photo.setPixel(x, y, Color.RED);
            }
        }
        BitmapStorage.save(RuntimeEnvironment.getApplication(), photo);
        PhotoRotation rotation = Robolectric.buildActivity(PhotoRotation.class).setup().get();
        assertEquals(Color.RED, at(rotation, 5, 5));

        // Horizontal flip moves the block to x 20-29, so (25,5) is red. The vertical flip then
        // moves it to y 10-19, so (25,15) is red.
        rotation.findViewById(R.id.swaphorizentaly).performClick();
        assertEquals(Color.RED, at(rotation, 25, 5));
        rotation.findViewById(R.id.swapvertical).performClick();
        assertEquals(Color.RED, at(rotation, 25, 15));
        // After undo the bitmap is 20 wide and (4,25) is red. That fits a quarter turn clockwise
        // of the flipped photo, which maps x 20-29, y 10-19 to x 0-9, y 20-29.
        rotation.findViewById(R.id.undo).performClick();
        assertEquals(20, rotation.bitmap.getWidth());
        assertEquals(Color.RED, at(rotation, 4, 25));
        // Redo restores the 30-wide layout with the block back at (25,15). The counters end at one
        // flip each way and two turns.
        rotation.findViewById(R.id.redo).performClick();
        assertEquals(30, rotation.bitmap.getWidth());
        assertEquals(Color.RED, at(rotation, 25, 15));
        assertEquals(1, rotation.horizontalFlips);
        assertEquals(1, rotation.verticalFlips);
        assertEquals(2, rotation.rotationCount);

        // Apply stores a bitmap sized to mainContainer, not to the photo, and deletes tempFile.
        rotation.findViewById(R.id.apply).performClick();
        Bitmap stored = BitmapStorage.load(rotation);
        assertEquals(rotation.mainContainer.getWidth(), stored.getWidth());
        assertEquals(rotation.mainContainer.getHeight(), stored.getHeight());
        assertFalse(rotation.tempFile.exists());
        assertEquals("Your setting successfully applied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rotationFallsBackToThePickedPhotoWithoutAStoredOne() throws Exception {
        // Nothing is stored through BitmapStorage in this test, so the screen falls back to the
        // URI preference and shows the green picked PNG.
        Uri picked = Support.png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png"), 30, 20, Color.GREEN);
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("URI", picked.toString());
        PhotoRotation rotation = Robolectric.buildActivity(PhotoRotation.class).setup().get();
        assertEquals(Color.GREEN, at(rotation, 0, 0));
    }
}
