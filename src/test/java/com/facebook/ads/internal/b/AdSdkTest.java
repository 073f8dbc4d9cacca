/*
 * Robolectric tests that build a real Activity, drive the ad classes through their calls and check
 * what plain recording listeners or Robolectric shadows captured. Each test builds its own
 * Activity, files and lists, so nothing is shared between tests.
 */
package com.facebook.ads.internal.b;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.internal.view.ap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad SDK part of the first commit: the carousel and banner adapters and the video ad's events.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    /**
     * A null image gives an ad built with no Image, which the carousel test uses to compare a card
     * with and without a picture.
     */
    private static com.facebook.ads.internal.q.i ad(String image) {
        return new com.facebook.ads.internal.q.i(image == null ? null : new com.facebook.ads.NativeAdBase.Image(image));
    }

    @Test
    public void carouselBindsOneTintedCardPerAdAndOnlyTheFirstCardReachesTheListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An 8 by 8 red PNG is written to the cache dir so the file URI handed to the ads points
        // at a real, readable picture.
        File file = new File(activity.getCacheDir(), "card.png");
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String image = Uri.fromFile(file).toString();
        com.facebook.ads.internal.view.hscroll.b_2 carousel = new com.facebook.ads.internal.view.hscroll.b_2(activity, 8);
        // Positions 0 and 2 carry the picture and position 1 has none.
        g adapter = new g(carousel, Arrays.asList(ad(image), ad(null), ad(image)));
        // A one-element array lets the lambda count clicks, since a lambda may capture only
        // effectively final locals while the array's contents can still change.
        int[] told = {0};
        adapter.a(() -> told[0]++);
        assertEquals(3, adapter.getItemCount());

        List<ap> cards = new ArrayList<>();
        for (int position = 0; position < 3; position++) {
            // Each holder is created with a new FrameLayout as parent and view type 0, then bound
            // to its position.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, position);
            cards.add((ap) holder.itemView);
        }
        // Expected left and right margins: the outer edges get 16 and inner edges 8, so card 0 is
        // 16/8, card 1 is 8/8 and card 2 is 8/16.
        int[][] margins = {{16, 8}, {8, 8}, {8, 16}};
        for (int position = 0; position < 3; position++) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cards.get(position).getLayoutParams();
            assertEquals(margins[position][0], params.leftMargin);
            assertEquals(margins[position][1], params.rightMargin);
            // Top padding is expected to equal the display density rounded to a whole pixel.
            assertEquals(Math.round(activity.getResources().getDisplayMetrics().density), cards.get(position).getPaddingTop());
        }
        // The card with a picture must hold a drawable and a colour filter, while the card with
        // none must have no filter.
        ImageView first = (ImageView) cards.get(0).a();
        assertNotNull(first.getDrawable());
        assertNotNull(first.getColorFilter());
        assertNull(((ImageView) cards.get(1).a()).getColorFilter());

        // A click on the last card leaves the count at 0, and only the click on card 0 raises it
        // to 1.
        cards.get(2).performClick();
        assertEquals(0, told[0]);
        cards.get(0).performClick();
        assertEquals(1, told[0]);
    }

    /**
     * Records each callback as a string in call order; the view callback also keeps the view for
     * the test to inspect.
     */
    static final class BannerListener implements b_2 {
        final List<String> calls = new ArrayList<>();
        View view;

        @Override
        public void a(a_2 adapter, com.facebook.ads.AdError error) {
            calls.add(error.getErrorMessage());
        }

        @Override
        public void a(a_2 adapter, View view) {
            this.view = view;
            calls.add("view");
        }

        @Override
        public void a() {
            calls.add("loaded");
        }

        @Override
        public void b() {
            calls.add("click");
        }
    }

    /**
     * Builds the params map with a "definition" entry and a "data" JSON holding markup, token and
     * request_id, runs k's a with a fresh listener, and returns that listener so callers read what
     * it recorded.
     */
    private static BannerListener banner(Activity activity, String markup) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("definition", new com.facebook.ads.internal.k.a_2(true, 320, 50));
        params.put("data", new JSONObject().put("markup", markup).put("token", "t").put("request_id", "r"));
        BannerListener listener = new BannerListener();
        new k().a(activity, new com.facebook.ads.internal.p.g(), listener, params);
        return listener;
    }

    @Test
    public void bannerShowsItsMarkupReportsLoadAndKnownClicksAndRunsTheLink() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Empty markup must produce just one call, an error with the message "Ad error 2006", and
        // no view.
        assertEquals(Arrays.asList("Ad error 2006"), banner(activity, "").calls);

        BannerListener listener = banner(activity, "<p>ad</p>");
        WebView web = (WebView) listener.view;
        // The markup must reach the WebView unchanged through loadDataWithBaseURL.
        assertEquals("<p>ad</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        // An fbad URL with an unknown host must not count as a click, so only view and loaded are
        // recorded.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "fbad://unknown?link=https%3A%2F%2Fexample.com");
        assertEquals(Arrays.asList("view", "loaded"), listener.calls);

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "fbad://open_link?link=https%3A%2F%2Fexample.com");
        assertEquals(Arrays.asList("view", "loaded", "click"), listener.calls);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.com"), opened.getData());
    }

    /**
     * Four events go in and exactly three entries come out, in the order loaded, error, complete;
     * one of the four events adds nothing.
     */
    @Test
    public void eachVideoEventReachesTheSubscriberOfItsClass() {
        n ad = new n();
        List<String> told = new ArrayList<>();
        // The anonymous subscriber turns each of its three callbacks into a string in told.
        ad.i = new com.facebook.ads.a.a_2() {
            @Override
            public void a(n loaded) {
                told.add("loaded " + loaded.loaded);
            }

            @Override
            public void a(com.facebook.ads.AdError error) {
                told.add(error.getErrorMessage());
            }

            @Override
            public void a() {
                told.add("complete");
            }
        };
        ad.a(new com.facebook.ads.internal.view.g.b.l());
        ad.a(new com.facebook.ads.internal.view.g.b.d_2());
        ad.a(new com.facebook.ads.internal.view.g.b.a_2());
        ad.a(new com.facebook.ads.internal.view.g.b.b_2());
        assertEquals(3, told.size());
        assertEquals("loaded true", told.get(0));
        // Only the error code is checked, so the rest of the message may vary.
        assertTrue(told.get(1).contains("2003"));
        assertEquals("complete", told.get(2));
    }
}
