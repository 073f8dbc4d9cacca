/*
 * Robolectric tests for the three sticker screens, Accessories, FaceChanges and DressChange. Each
 * screen is launched with boolean intent extras that pick a sticker set. The tests check the grid
 * each flag fills, tapping stickers onto the photo and dragging them, and that Apply stores the
 * composed picture. The last test checks that the purchase-gated EmojiAdapter hands a sticker back
 * only when its series is unlocked. Support supplies bitmaps, taps and a looper-driven wait.
 */
package com.zalrinia.Views.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinia.R;
import com.zalrinia.Utils.BitmapStorage;
import com.zalrinia.adapters.EmojiAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    /**
     * Runs before every test. It saves a 60x40 blue photo so each screen has a picture to load,
     * and the second test checks that its centre pixel is blue.
     */
    @Before
    public void storePhoto() {
        BitmapStorage.save(RuntimeEnvironment.getApplication(), Support.bitmap(60, 40, Color.BLUE));
    }

    /**
     * Each flag becomes a boolean extra set to true. With no flags the intent has no extras.
     * setup() drives the activity through create, start and resume, so its views exist when it
     * returns.
     */
    private static Activity open(Class<? extends Activity> screen, String... flags) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (String flag : flags) {
            intent.putExtra(flag, true);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The screens keep their ids under different field names. Any screen that is neither
     * Accessories nor FaceChanges is cast to DressChange, so passing another activity class throws
     * ClassCastException.
     */
    private static List<?> stickers(Activity screen) {
        if (screen instanceof Accessories) {
            return ((Accessories) screen).stickerIds;
        }
        return screen instanceof FaceChanges ? ((FaceChanges) screen).stickerIds : ((DressChange) screen).drawableIds;
    }

    /**
     * getIdentifier returns 0 for a name with no drawable, which is why the first test requires
     * every id to be non-zero.
     */
    private static int drawable(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "drawable", "com.zalrinia");
    }

    // screen, flag, stickers in its set, first sticker
    private static final Object[][] SETS = {
            {Accessories.class, "eyebrow", 42, "e"}, {Accessories.class, "lips", 24, "l0"},
            {Accessories.class, "crown", 30, "z0"}, {Accessories.class, "glassess", 19, "g0"},
            {Accessories.class, "cute", 45, "f0"}, {Accessories.class, "abs", 39, "absforfemale_0"},
            {Accessories.class, "unisticker", 26, "t0"},
            {FaceChanges.class, "cap", 13, "a1"}, {FaceChanges.class, "eyelash", 30, "q0"},
            {FaceChanges.class, "hair", 51, "w0"}, {FaceChanges.class, "earring", 25, "r0"},
            {FaceChanges.class, "eyelashes", 35, "p0"}, {FaceChanges.class, "tatto", 47, "h0"},
            {FaceChanges.class, "flower", 31, "t26"},
            {DressChange.class, "dress", 21, "k1"}, {DressChange.class, "eyeshadow", 40, "c0"},
            {DressChange.class, "artihair", 26, "d0"}, {DressChange.class, "neckless", 48, "v0"},
            {DressChange.class, "Fun", 61, "n0"}, {DressChange.class, "lens", 37, "y0"},
            {DressChange.class, "unicorn", 42, "s0"},
    };

    @SuppressWarnings("unchecked")
    @Test
    public void eachFlagSelectsItsSetTheFirstFlagWinsAndNoneGivesAnEmptyGrid() throws Exception {
        // Each row must give its set size, its first id, no zero ids, a 4-column grid, and an
        // adapter count equal to the list size. For example, "lips" on Accessories must give 24
        // ids starting with l0.
        for (Object[] set : SETS) {
            Activity screen = open((Class<? extends Activity>) set[0], (String) set[1]);
            List<?> ids = stickers(screen);
            assertEquals((String) set[1], set[2], ids.size());
            assertEquals(drawable((String) set[3]), ids.get(0));
            assertTrue(ids.stream().allMatch(id -> (Integer) id != 0));
            RecyclerView grid = screen.findViewById(R.id.mainemoji);
            assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(ids.size(), grid.getAdapter().getItemCount());
        }
        // Bundle extras carry no order, so these lines check which flag the screen tests first
        // when two are set: eyebrow beats lips, cap beats flower, and dress beats unicorn.
        assertEquals(drawable("e"), stickers(open(Accessories.class, "lips", "eyebrow")).get(0));
        assertEquals(drawable("a1"), stickers(open(FaceChanges.class, "flower", "cap")).get(0));
        assertEquals(drawable("k1"), stickers(open(DressChange.class, "unicorn", "dress")).get(0));
        // With no flag, each screen still has the grid, but it is empty.
        for (Class<? extends Activity> screen : Arrays.asList(Accessories.class, FaceChanges.class, DressChange.class)) {
            assertEquals(0, ((RecyclerView) open(screen).findViewById(R.id.mainemoji)).getAdapter().getItemCount());
        }
    }

    /**
     * Renders the view into a bitmap of its own size. The view must already be laid out, because
     * createBitmap rejects a zero width or height.
     */
    private static Bitmap draw(View view) {
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture;
    }

    @Test
    public void tappedStickersGoOnThePhotoFramedAndFollowADrag() throws Exception {
        Activity screen = open(Accessories.class, "lips");
        ImageView photo = screen.findViewById(R.id.imageView);
        // The photo arrives through the main looper after background loading, so the test polls
        // until a BitmapDrawable is set.
        Support.await(() -> Support.shown(photo) != null);
        Bitmap shown = Support.shown(photo);
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        RecyclerView grid = screen.findViewById(R.id.mainemoji);
        ViewGroup canvas = screen.findViewById(R.id.mainrv);
        // Two taps give a child count of 3, so the canvas holds one child before them, and child 1
        // is the first sticker added.
        Support.tap(grid, grid.getChildAt(0));
        Support.tap(grid, grid.getChildAt(1));
        assertEquals(3, canvas.getChildCount());
        View sticker = canvas.getChildAt(1);
        assertTrue(sticker instanceof com.zalrinia.Views.StickerView);
        Bitmap drawn = draw(sticker);
        // The sticker's drawing must be white at its corner and rgb(220, 20, 60) at (24, 24).
        assertEquals(Color.WHITE, drawn.getPixel(0, 0));
        assertEquals(Color.rgb(220, 20, 60), drawn.getPixel(24, 24));

        // The drag goes from (10, 10) to (40, 30), a move of 30 in x and 20 in y. The sticker
        // therefore ends at x 30, y 20.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 40, 30, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 40, 30, 0));
        assertEquals(30f, sticker.getX(), 0f);
        assertEquals(20f, sticker.getY(), 0f);
    }

    @Test
    public void applyStoresThePhotoWithItsStickersWithoutFrames() throws Exception {
        // On each screen the test taps one sticker and presses Apply. The toast is reset first, so
        // the wait below sees only this screen's toast.
        for (Activity screen : Arrays.asList(open(Accessories.class, "lips"), open(FaceChanges.class, "hair"), open(DressChange.class, "dress"))) {
            ShadowToast.reset();
            RecyclerView grid = screen.findViewById(R.id.mainemoji);
            View canvas = screen.findViewById(R.id.mainrv);
            Support.tap(grid, grid.getChildAt(0));
            screen.findViewById(R.id.apply).performClick();
            Support.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Your setting successfully applied", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, screen.findViewById(R.id.pg).getVisibility());
            // After Apply, the progress view must be gone and the temporary gif under the app's
            // data directory deleted.
            assertFalse(new File(screen.getApplicationInfo().dataDir + "/tmp/temp.gif").exists());

            // The stored picture must match the canvas size. Its corner must not be white, the
            // colour seen at a sticker's corner above.
            Bitmap stored = BitmapStorage.load(screen);
            assertEquals(canvas.getWidth(), stored.getWidth());
            assertEquals(canvas.getHeight(), stored.getHeight());
            assertNotEquals(screen.getClass().getSimpleName(), Color.WHITE, stored.getPixel(0, 0));
        }
        // A new DashBoard reads the stored picture back, so this line checks that the last Apply
        // reached the dashboard.
        DashBoard board = Robolectric.buildActivity(DashBoard.class).setup().get();
        assertEquals(320, Support.shown(board.findViewById(R.id.imageView)).getWidth());
    }

    @Test
    public void aPurchasableStickerIsHandedBackOnlyWhenItsSeriesIsUnlocked() throws Exception {
        Activity screen = open(Accessories.class, "lips");
        RecyclerView grid = screen.findViewById(R.id.mainemoji);
        // Swaps in an adapter over two lips stickers. Idling the looper lets the grid lay out the
        // new rows before getChildAt reads them.
        grid.setAdapter(new EmojiAdapter(screen, Arrays.asList(drawable("l0"), drawable("l1")), true, 99));
        ShadowLooper.idleMainLooper();

        // Tapping a row opens a preview dialog showing the sticker, and its dismiss button closes
        // it.
        grid.getChildAt(1).performClick();
        AlertDialog preview = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertTrue(Support.shown(preview.findViewById(R.id.emjicon)) != null);
        preview.findViewById(R.id.dismiss).performClick();
        assertFalse(preview.isShowing());

        grid.getChildAt(0).performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // For this sticker, "use this" closes the preview and opens a notice instead. The screen
        // keeps running and sets no result.
        again.findViewById(R.id.usethis).performClick();
        assertFalse(again.isShowing());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please note down you can use this sticker after purchasing this sticker series",
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getResultIntent());

        // A row bound again after a later row was made answers to taps on its own picture.
        EmojiAdapter adapter = (EmojiAdapter) grid.getAdapter();
        // A second holder is created between creating and binding the first. Tapping the first row
        // must then raise a new dialog, so the latest dialog is no longer the notice.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(grid, 0);
        adapter.onCreateViewHolder(grid, 1);
        adapter.onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.imageView).performClick();
        assertNotEquals(notice, ShadowDialog.getLatestDialog());
    }
}
