/*
 * Lets the user pick a sticker from a grid shown over a photo in a full-screen editor, then saves
 * the composed view as an image. onCreate reads one boolean intent extra per sticker family, and
 * loadStickers turns the first flag that is set into a list of drawable ids. That list feeds the
 * EmojiAdapter grid, whose item touches go through RecyclerItemClickListener to
 * FaceChangesLoadCallback. The photo comes from BitmapStorage into imageView. captureBitmap
 * renders mainContainer and passes the result to saveBitmap, which writes a PNG under the app's
 * data directory, reloads it and leaves it in the shared bitmap field. initAds loads a native
 * banner and an interstitial, and the interstitial takes the back press whenever it is loaded.
 */
package com.zalrinia.Views.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinia.R;
import com.zalrinia.Utils.BitmapStorage;
import com.zalrinia.Utils.GridSpacingItemDecoration;
import com.zalrinia.Utils.RecyclerItemClickListener;
import com.zalrinia.Views.StickerView;
import com.zalrinia.adapters.EmojiAdapter;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FaceChanges extends AppCompatActivity implements com.facebook.ads.NativeAdListener {
    StickerView currentSticker;
    /**
     * Each sticker-family flag defaults to false and is set once in onCreate from its own intent
     * extra. loadStickers tests them in the order cap, eyelash, hair, earring, eyelashes, tattoo,
     * flower, so when several are set only the first one counts.
     */
    private Boolean eyelashesEnabled = false;
    private Boolean hairEnabled = false;
    private Boolean tattooEnabled = false;
    private Boolean capEnabled = false;
    private Boolean eyelashEnabled = false;
    /**
     * Appended straight onto dataDir, so saveBitmap writes into dataDir + "/tmp/".
     */
    private String tempDir = "/tmp/";
    File tempFile;
    /**
     * Current working image: loaded from BitmapStorage in onCreate and replaced by every
     * saveBitmap call, including the one inside captureBitmap.
     */
    Bitmap bitmap;
    private String errorMessage = "";
    private ImageView imageView;
    /**
     * Drawable resource ids for the grid. The same list object is handed to EmojiAdapter, so
     * loadStickers must fill it before the adapter is built.
     */
    List stickerIds;
    private Boolean flowerEnabled = false;
    Bitmap stickerBitmap;
    private Uri tempUri;
    private Boolean earringEnabled = false;
    /**
     * Root of the editable area. onCreate enables its drawing cache, and captureBitmap turns that
     * cache into the saved image.
     */
    RelativeLayout mainContainer;
    ArrayList stickerViews;
    View progressView;
    private GridLayoutManager gridLayoutManager;
    /**
     * Grid settings: 4 columns, with a spacing value of 10 passed to GridSpacingItemDecoration.
     */
    private int spacing = 10;
    private int spanCount = 4;


    // Resolves a drawable resource id from its name
    private int getDrawableId(String str) {
        // getIdentifier looks the name up among this package's drawables and returns 0 when no
        // resource has that name. A missing name therefore adds a 0 to the sticker list instead of
        // throwing.
        return getResources().getIdentifier(str, "drawable", getPackageName());
    }

    /**
     * Writes the bitmap as a lossless PNG into dataDir plus tempDir and reads it back through
     * MediaStore. The returned bitmap is the decoded file, not the argument. If the write fails,
     * only errorMessage is set. If the read fails, the argument is returned.
     */
    final Bitmap saveBitmap(Bitmap b, String name) {
        File path = new File(getApplicationInfo().dataDir + this.tempDir);
        // The mkdirs result is ignored; when the folder already exists the call returns false and
        // the write goes ahead anyway.
        path.mkdirs();
        this.tempFile = new File(path, name);
        // Any file left by an earlier call with the same name is removed first, so each call
        // replaces it.
        if (this.tempFile.exists()) {
            this.tempFile.delete();
        }
        // try-with-resources closes the stream even if compress throws. The quality value of 100
        // has no effect for PNG.
        try (FileOutputStream out = new FileOutputStream(this.tempFile)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            this.errorMessage = e.getMessage();
            e.printStackTrace();
        }
        // tempUri is set whatever the outcome of the write above.
        this.tempUri = Uri.fromFile(this.tempFile);
        try {
            this.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), this.tempUri);
        } catch (IOException e) {
            this.bitmap = b;
            e.printStackTrace();
        }
        return this.bitmap;
    }

    // Renders the main container into a bitmap and stores it as a temporary file
    static Bitmap captureBitmap(FaceChanges activity) {
        // Relies on onCreate having enabled the drawing cache on mainContainer; buildDrawingCache
        // renders the container's current content into that cache.
        activity.mainContainer.buildDrawingCache();
        // The capture always goes through saveBitmap under the fixed name temp.gif, so each
        // capture overwrites the previous file.
        activity.bitmap = activity.saveBitmap(Bitmap.createBitmap(activity.mainContainer.getDrawingCache()), "temp.gif");
        return activity.bitmap;
    }

    // Fills the sticker list with the drawable set selected by the intent extras
    private void loadStickers() {
        // A fresh list is created on every call, so repeated calls do not append duplicate ids.
        this.stickerIds = new ArrayList();
        int x = 0;
        // Counts per family: cap gives a1..a13 (13 ids), eyelash q0..q29 (30), hair w0..w50 (51),
        // earring r0..r24 (25), eyelashes p0..p34 (35), tattoo h0..h46 (47) and flower t26..t56
        // (31). With no flag set, the list stays empty.
        if (this.capEnabled) {
            // This branch names from x + 1, so x = 0 gives a1 and x = 12 gives a13.
            while (x < 13) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("a" + (x + 1))));
                x++;
            }
        } else if (this.eyelashEnabled) {
            for (int i = 0; i <= 29; i++) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("q" + i)));
            }
        } else if (this.hairEnabled) {
            for (int i = 0; i <= 50; i++) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("w" + i)));
            }
        } else if (this.earringEnabled) {
            for (int i = 0; i <= 24; i++) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("r" + i)));
            }
        } else if (this.eyelashesEnabled) {
            for (int i = 0; i <= 34; i++) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("p" + i)));
            }
        } else if (this.tattooEnabled) {
            for (int i = 0; i <= 46; i++) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("h" + i)));
            }
        } else if (this.flowerEnabled) {
            for (int i = 26; i <= 56; i++) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("t" + i)));
            }
        }
    }

    private RelativeLayout adContainer;
    NativeBannerAd bannerAd;
    private InterstitialAd interstitialAd;
    private View adView;

    /**
     * Each call inflates a fresh banner layout into native_banner_ad_container, so the container
     * gains one child per call. The call fills the text fields from the ad and then registers the
     * view for interaction.
     */
    void populateBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.r();
        this.adContainer = (RelativeLayout) findViewById(R.id.native_banner_ad_container);
        // attachToRoot is false, so the view takes the container's layout params without being
        // attached yet; the explicit addView below attaches it.
        this.adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_bannerad, this.adContainer, false);
        this.adContainer.addView(this.adView);
        ((RelativeLayout) this.adView.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(this, nativeBannerAd, true), 0);
        TextView nativeAdTitle = (TextView) this.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) this.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) this.adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = (AdIconView) this.adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) this.adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.k());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when the
        // button is hidden.
        nativeAdCallToAction.setVisibility(nativeBannerAd.g() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.i());
        nativeAdSocialContext.setText(nativeBannerAd.l());
        sponsoredLabel.setText(nativeBannerAd.m());
        // Only the call-to-action button goes into the clickable list; the icon view is passed
        // separately and the text views are not listed.
        List<View> clickableViews = new ArrayList();
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(this.adView, nativeAdIconView, clickableViews);
    }

    /**
     * Must run before onBackPressed can be reached, because that method uses interstitialAd
     * without a null check. Both ad unit ids come from the string resources nativebanner and
     * inter1.
     */
    private void initAds() {
        this.bannerAd = new NativeBannerAd(this, getResources().getString(R.string.nativebanner));
        bannerAd.a(new FaceChangesAdListener(this));
        this.bannerAd.e();
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.inter1));
        this.interstitialAd.loadAd();
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // The identity check ignores load events for any other ad. Even for this banner, the
        // method does nothing until adView has been assigned.
        if (this.bannerAd != null && this.bannerAd == ad) {
            if (this.adView == null) {
                return;
            }
            this.bannerAd.r();
            populateBannerAd(this.bannerAd);
            bannerAd.a(new FaceChangesTouchListener(this));
        }
    }

    @Override
    public final void onError(com.facebook.ads.AdError adError) {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its configured fonts to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // When the interstitial is ready, the back press shows it and returns without calling
        // super, so the activity stays open here. FaceChangesInterstitialListener is attached
        // right after show; otherwise the default back behaviour runs.
        if (this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
            this.interstitialAd.setAdListener(new FaceChangesInterstitialListener(this));
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; the flag is set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_man_art);
        initAds();
        // Placeholder only; loadStickers replaces this list a few lines below.
        this.stickerIds = new ArrayList();
        this.capEnabled = Boolean.valueOf(getIntent().getBooleanExtra("cap", false));
        this.eyelashEnabled = Boolean.valueOf(getIntent().getBooleanExtra("eyelash", false));
        this.hairEnabled = Boolean.valueOf(getIntent().getBooleanExtra("hair", false));
        this.earringEnabled = Boolean.valueOf(getIntent().getBooleanExtra("earring", false));
        this.eyelashesEnabled = Boolean.valueOf(getIntent().getBooleanExtra("eyelashes", false));
        // The tattoo flag is read from the extra key "tatto", so callers must use that spelling.
        this.tattooEnabled = Boolean.valueOf(getIntent().getBooleanExtra("tatto", false));
        this.flowerEnabled = Boolean.valueOf(getIntent().getBooleanExtra("flower", false));
        // Must come after the flag reads above and before the adapter is created, since the
        // adapter takes this list.
        loadStickers();
        this.stickerViews = new ArrayList();
        this.mainContainer = (RelativeLayout) findViewById(R.id.mainrv);
        this.progressView = findViewById(R.id.pg);
        this.imageView = (ImageView) findViewById(R.id.imageView);
        // Required by captureBitmap, which reads mainContainer's drawing cache.
        this.mainContainer.setDrawingCacheEnabled(true);
        ((AppCompatButton) findViewById(R.id.apply)).setOnClickListener(new FaceChangesClickListener(this));
        // BitmapStorage.load runs twice when it finds an image. When it returns null, bitmap keeps
        // its earlier value, which is still null at this point.
        if (BitmapStorage.load(this) != null) {
            this.bitmap = BitmapStorage.load(this);
        }
        com.bumptech.glide.Glide.with(this).load(this.bitmap).into(this.imageView).onStart();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mainemoji);
        this.gridLayoutManager = new GridLayoutManager(this, this.spanCount);
        recyclerView.setLayoutManager(this.gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(this.spanCount, this.spacing, true));
        // The adapter shares stickerIds, so the grid shows exactly the drawables that loadStickers
        // chose.
        recyclerView.setAdapter(new EmojiAdapter(this, this.stickerIds, Boolean.valueOf(false), 99));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new FaceChangesLoadCallback(this)));
    }

    @Override
    public void onDestroy() {
        // Ad objects are released before super.onDestroy, and each one is null-checked first.
        if (this.bannerAd != null) {
            this.bannerAd.r();
            this.bannerAd.f();
        }
        if (interstitialAd != null) this.interstitialAd.destroy();
        super.onDestroy();
    }
}
