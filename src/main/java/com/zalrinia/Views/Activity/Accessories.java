/*
 * Sticker-picking screen for an image held in BitmapStorage. The intent's boolean extras choose
 * one sticker set, whose drawable ids fill a four-column grid, and taps on the grid and on the
 * apply button go to helper listener classes that receive this activity. buildResultBitmap and
 * saveBitmap together turn the edited mainLayout into a PNG under the app's data directory and
 * read it back into the shared bitmap field. A native banner ad is inflated into its container
 * once loaded, an interstitial is offered on back, and both ads are released in onDestroy.
 */
package com.zalrinia.Views.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
import com.facebook.ads.AdIconView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Accessories extends android.support.v7.app.AppCompatActivity implements com.facebook.ads.NativeAdListener {
    /**
     * Drawable resource ids shown by the grid adapter, filled by loadStickers.
     */
    List stickerIds;
    ArrayList stickerViews;
    View progressView;
    Bitmap bitmap;
    Bitmap resultBitmap;
    Bitmap stickerBitmap;
    File tempFile;
    RelativeLayout mainLayout;
    StickerView currentSticker;
    com.facebook.ads.NativeBannerAd nativeBannerAd;
    private Uri tempUri;
    private ImageView imageView;
    private GridLayoutManager gridLayoutManager;
    /**
     * Shared by the GridLayoutManager and GridSpacingItemDecoration in onCreate, so the column
     * count and the spacing split always agree.
     */
    private int spacing = 10;
    private int spanCount = 4;
    /**
     * Appended directly to the app's data directory in saveBitmap, so it needs both its leading
     * and trailing slash.
     */
    private String tempDir = "/tmp/";
    private String errorMessage = "";
    private Boolean isEyebrow = Boolean.valueOf(false);
    private Boolean isLips = Boolean.valueOf(false);
    private Boolean isCrown = Boolean.valueOf(false);
    private Boolean isGlasses = Boolean.valueOf(false);
    private Boolean isCute = Boolean.valueOf(false);
    private Boolean isAbs = Boolean.valueOf(false);
    private Boolean isUnisticker = Boolean.valueOf(false);
    private View adView;
    private com.facebook.ads.InterstitialAd interstitialAd;
    private RelativeLayout nativeBannerAdContainer;

    /**
     * getIdentifier returns 0 when no drawable has that name, so a missing name still adds an
     * entry, with id 0.
     */
    private int getDrawableId(String str) {
        return getResources().getIdentifier(str, "drawable", getPackageName());
    }

    /**
     * Writes the bitmap as PNG to a fixed file name in dataDir + tempDir, then decodes that file
     * back through the content resolver; it sets tempFile, tempUri and the bitmap field as it
     * goes, so each call replaces the previous file and result.
     */
    final Bitmap saveBitmap(Bitmap bitmap, String fileName) {
        String dirPath = getApplicationInfo().dataDir + this.tempDir;
        // The return value of mkdirs is not checked; if the directory cannot be made, the failure
        // shows up as the write exception caught below.
        new File(dirPath).mkdirs();
        this.tempFile = new File(dirPath, fileName);
        if (this.tempFile.exists()) {
            this.tempFile.delete();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(this.tempFile)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (Exception e) {
            // A write failure is only recorded. The read-back below still runs, and on failure the
            // given bitmap itself is returned.
            this.errorMessage = e.getMessage();
            e.printStackTrace();
        }
        this.tempUri = Uri.fromFile(this.tempFile);
        try {
            // On success the returned bitmap is decoded from the written file rather than being
            // the in-memory one passed in.
            this.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), this.tempUri);
        } catch (IOException e) {
            this.bitmap = bitmap;
            e.printStackTrace();
        }
        return this.bitmap;
    }

    // snapshots the edited layout, stores it and reloads it as the current bitmap
    static Bitmap buildResultBitmap(Accessories accessories) {
        accessories.mainLayout.buildDrawingCache();
        // Because the file name is fixed, every snapshot overwrites the same file.
        accessories.bitmap = accessories.saveBitmap(Bitmap.createBitmap(accessories.mainLayout.getDrawingCache()), "temp.gif");
        return accessories.bitmap;
    }

    /**
     * Rebuilds the list from scratch on each call. The eyebrow set holds "e" plus e0 to e40, 42
     * ids; the others give 24 for lips, 30 for crown, 19 for glasses, 45 for cute, 39 for abs and
     * 26 for unisticker. If no flag is true the list stays empty.
     */
    private void loadStickers() {
        this.stickerIds = new ArrayList();
        // The else-if chain means the first true flag in this order wins when several extras are
        // set.
        if (this.isEyebrow.booleanValue()) {
            this.stickerIds.add(Integer.valueOf(getDrawableId("e")));
            for (int i = 0; i <= 40; i++) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("e" + i)));
            }
        } else if (this.isLips.booleanValue()) {
            for (int i = 0; i <= 23; i++) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("l" + i)));
            }
        } else if (this.isCrown.booleanValue()) {
            for (int i = 0; i <= 29; i++) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("z" + i)));
            }
        } else if (this.isGlasses.booleanValue()) {
            for (int i = 0; i <= 18; i++) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("g" + i)));
            }
        } else if (this.isCute.booleanValue()) {
            for (int i = 0; i <= 44; i++) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("f" + i)));
            }
        } else if (this.isAbs.booleanValue()) {
            for (int i = 0; i <= 38; i++) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("absforfemale_" + i)));
            }
        } else if (this.isUnisticker.booleanValue()) {
            for (int i = 0; i <= 25; i++) {
                this.stickerIds.add(Integer.valueOf(getDrawableId("t" + i)));
            }
        }
    }

    /**
     * Static entry point so helper classes holding this activity can reach the private inflate
     * method.
     */
    static void refreshNativeAd(Accessories accessories, com.facebook.ads.NativeBannerAd ad) {
        accessories.inflateNativeBannerAd(ad);
    }

    /**
     * Inflates the banner layout without attaching it, adds it to the container itself, and puts
     * an AdChoicesView first in its choices container. It fills the title, social context and
     * sponsored label from the ad, then registers only the call-to-action button as clickable.
     */
    private void inflateNativeBannerAd(com.facebook.ads.NativeBannerAd ad) {
        ad.r();
        this.nativeBannerAdContainer = (RelativeLayout) findViewById(R.id.native_banner_ad_container);
        this.adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_bannerad, this.nativeBannerAdContainer, false);
        this.nativeBannerAdContainer.addView(this.adView);
        ((RelativeLayout) this.adView.findViewById(R.id.ad_choices_container)).addView(new com.facebook.ads.AdChoicesView(this, ad, true), 0);
        TextView nativeAdTitle = (TextView) this.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) this.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) this.adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView adIconView = (AdIconView) this.adView.findViewById(R.id.native_icon_view);
        Button button = (Button) this.adView.findViewById(R.id.native_ad_call_to_action);
        button.setText(ad.k());
        button.setVisibility(ad.g() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.i());
        nativeAdSocialContext.setText(ad.l());
        sponsoredLabel.setText(ad.m());
        List clickableViews = new ArrayList();
        clickableViews.add(button);
        ad.registerViewForInteraction(this.adView, adIconView, clickableViews);
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // Acts only for this activity's own banner, and only once adView has been set by an
        // earlier inflateNativeBannerAd call; otherwise a load does nothing here.
        if (this.nativeBannerAd != null && this.nativeBannerAd == ad) {
            if (this.adView != null) {
                this.nativeBannerAd.r();
                inflateNativeBannerAd(this.nativeBannerAd);
                this.nativeBannerAd.a(new AccessoriesTouchListener(this));
            }
        }
    }

    /**
     * Load errors are ignored, leaving the banner container without an ad view.
     */
    @Override
    public final void onError(com.facebook.ads.AdError adError) {
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Calligraphy wraps the base context so that views inflated by this activity get its font
        // handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
    }

    @Override
    public void onBackPressed() {
        // If an interstitial is loaded, back is handled here and the activity is not finished at
        // this point. The listener set afterwards handles what comes next.
        if (this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
            this.interstitialAd.setAdListener(new AccessoriesInterstitialListener(this));
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_man_art);
        this.nativeBannerAd = new com.facebook.ads.NativeBannerAd(this, getResources().getString(R.string.nativebanner));
        this.nativeBannerAd.a(new AccessoriesAdListener(this));
        this.nativeBannerAd.e();
        this.interstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.inters2));
        this.interstitialAd.loadAd();
        this.stickerIds = new ArrayList();
        // The extra keys must match the names used by the intent that starts this activity; a
        // missing extra defaults to false.
        this.isEyebrow = Boolean.valueOf(getIntent().getBooleanExtra("eyebrow", false));
        this.isLips = Boolean.valueOf(getIntent().getBooleanExtra("lips", false));
        this.isCrown = Boolean.valueOf(getIntent().getBooleanExtra("crown", false));
        this.isGlasses = Boolean.valueOf(getIntent().getBooleanExtra("glassess", false));
        this.isCute = Boolean.valueOf(getIntent().getBooleanExtra("cute", false));
        this.isAbs = Boolean.valueOf(getIntent().getBooleanExtra("abs", false));
        this.isUnisticker = Boolean.valueOf(getIntent().getBooleanExtra("unisticker", false));
        // Must run after the flags above are read and before the adapter below is given
        // stickerIds.
        loadStickers();
        this.stickerViews = new ArrayList();
        this.mainLayout = (RelativeLayout) findViewById(R.id.mainrv);
        this.progressView = findViewById(R.id.pg);
        this.imageView = (ImageView) findViewById(R.id.imageView);
        // Needed so buildResultBitmap can read the layout's drawing cache.
        this.mainLayout.setDrawingCacheEnabled(true);
        ((AppCompatButton) findViewById(R.id.apply)).setOnClickListener(new AccessoriesClickListener(this));
        // If BitmapStorage has no bitmap, this.bitmap stays null.
        if (BitmapStorage.load(this) != null) {
            this.bitmap = BitmapStorage.load(this);
        }
        com.bumptech.glide.Glide.with(this).load(this.bitmap).into(this.imageView).onStart();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mainemoji);
        this.gridLayoutManager = new GridLayoutManager(this, this.spanCount);
        recyclerView.setLayoutManager(this.gridLayoutManager);
        // includeEdge true gives the outer columns a full spacing too: with 10 and 4, column 0
        // gets left 10 and column 3 gets right 10.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(this.spanCount, this.spacing, true));
        recyclerView.setAdapter(new EmojiAdapter(this, this.stickerIds, Boolean.valueOf(false), 99));
        // Item taps reach AccessorySelectListener as adapter positions in the grid.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new AccessorySelectListener(this)));
    }

    @Override
    public void onDestroy() {
        // The null checks cover an onCreate that stopped before the ads were created.
        if (this.nativeBannerAd != null) {
            this.nativeBannerAd.r();
            this.nativeBannerAd.f();
        }
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
