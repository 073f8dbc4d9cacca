/*
 * Lets the user pick items from one sticker set to place over a stored photo. The intent's boolean
 * extras choose the set, and its drawable ids fill a four-column grid whose taps go to
 * DressItemCallback. The photo comes from BitmapStorage and is shown through Glide, and the Apply
 * button is wired to DressChangeApplyClickListener. buildResultBitmap renders mainLayout through
 * its drawing cache, writes the result as PNG into the app's data folder and reads it back. A
 * native banner and an interstitial load at start, and back shows the interstitial when it is
 * ready.
 */
package com.zalrinia.Views.Activity;

import android.content.Context;
import android.content.res.Resources;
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

public class DressChange extends AppCompatActivity implements com.facebook.ads.NativeAdListener {

    private GridLayoutManager layoutManager;
    StickerView currentSticker;
    RelativeLayout mainLayout;
    ArrayList stickerViews;

    private ImageView view;
    private Uri tempUri;
    Bitmap bmp;
    private int spacing = 10;
    private int spanCount = 4;// number of columns to be displayed
    /**
     * Appended to dataDir, so temp files land in a tmp folder inside the app's private data
     * directory.
     */
    private String TEMP_DIR = "/tmp/";
    /**
     * Keeps the message of the last write failure in saveBitmap.
     */
    private String error = "";
    List drawableIds;
    /**
     * Only the first flag that is true, in the order loadDrawableIds checks them, decides the
     * sticker set.
     */
    private Boolean showDress = false;
    private Boolean showEyeshadow = false;
    private Boolean showArtHair = false;
    private Boolean showNecklace = false;
    private Boolean showFun = false;
    private Boolean showLens = false;
    private Boolean showUnicorn = false;

    Bitmap stickerBitmap;
    private View adView;
    private RelativeLayout adContainer;
    private InterstitialAd interstitialAd;
    NativeBannerAd nativeBannerAd;
    File path;
    View pg;

    /**
     * Looks up a drawable by name at run time; getIdentifier returns 0 when no drawable has that
     * name, and that 0 goes into the list unchanged.
     */
    private int getDrawableId(String name) {
        Resources resources = getResources();
        final int resourceId = resources.getIdentifier(name, "drawable", getPackageName());
        return resourceId;
    }

    // Writes the bitmap as PNG into the app's temp folder and reads it back.
    final Bitmap saveBitmap(Bitmap bitmap, String name) {
        // mkdirs also runs when the folder already exists, and its result is not checked.
        String APP_FILE_PATH = getApplicationInfo().dataDir + TEMP_DIR;
        new File(APP_FILE_PATH).mkdirs();
        path = new File(APP_FILE_PATH, name);
        // Any earlier file with the same name is removed, so each call replaces the previous
        // result.
        if (path.exists())
            path.delete();
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(path);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            // The failure message is kept in error, and the method still goes on to read the file
            // back.
            error = e.getMessage();
            e.printStackTrace();
        }
        // A file: Uri, which the content resolver can open directly.
        tempUri = Uri.fromFile(path);

        try {
            // If reading fails, the given bitmap itself is returned.
            bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), tempUri);
        } catch (IOException e) {
            bmp = bitmap;
            e.printStackTrace();
        }
        return bmp;
    }

    // Renders the edited layout to a bitmap and stores it as a temporary file.
    static Bitmap buildResultBitmap(DressChange change) {
        // Relies on the drawing cache that onCreate enables; without it getDrawingCache returns
        // null and createBitmap cannot build from it.
        change.mainLayout.buildDrawingCache();
        change.bmp = change.saveBitmap(Bitmap.createBitmap(change.mainLayout.getDrawingCache()), "temp.gif");
        return change.bmp;
    }

    /**
     * Fills drawableIds from name patterns: the first true flag picks a letter prefix and a range,
     * then the method returns. Dress uses k1 to k21, which gives 21 ids. Every other set counts
     * from 0 up to its limit inclusive, so eyeshadow's limit of 39 gives c0 to c39, which is 40
     * ids. When no flag is true, the list stays empty.
     */
    private void loadDrawableIds() {
        // Each call makes a fresh list, replacing the one onCreate created.
        drawableIds = new ArrayList<Integer>();
        int l = 0;
        if (showDress) {
            l = 21;
            for (int i = 1; i <= l; i++) {
                int id = getDrawableId("k" + String.valueOf(i));
                drawableIds.add(id);
            }
            return;
        }
        if (showEyeshadow) {
            l = 39;
            for (int i = 0; i <= l; i++) {
                int id = getDrawableId("c" + String.valueOf(i));
                drawableIds.add(id);
            }
            return;
        }
        if (showArtHair) {
            l = 25;
            for (int i = 0; i <= l; i++) {
                int id = getDrawableId("d" + String.valueOf(i));
                drawableIds.add(id);
            }
            return;
        }
        if (showNecklace) {
            l = 47;
            for (int i = 0; i <= l; i++) {
                int id = getDrawableId("v" + String.valueOf(i));
                drawableIds.add(id);
            }
            return;
        }
        if (showFun) {
            l = 60;
            for (int i = 0; i <= l; i++) {
                int id = getDrawableId("n" + String.valueOf(i));
                drawableIds.add(id);
            }
            return;
        }
        if (showLens) {
            l = 36;
            for (int i = 0; i <= l; i++) {
                int id = getDrawableId("y" + String.valueOf(i));
                drawableIds.add(id);
            }
            return;
        }
        if (showUnicorn) {
            l = 41;
            for (int i = 0; i <= l; i++) {
                int id = getDrawableId("s" + String.valueOf(i));
                drawableIds.add(id);
            }
            return;
        }
    }

    /**
     * Passes through to the private loadNativeBannerAd for callers that hold only the activity.
     */
    static void displayNativeBannerAd(DressChange change, NativeBannerAd nativeBannerAd) {
        change.loadNativeBannerAd(nativeBannerAd);
    }

    /**
     * Each call inflates native_bannerad into native_banner_ad_container and adds an AdChoices
     * view at index 0 of the container inside that new layout. It then fills the texts from the ad
     * and registers only the call-to-action button as clickable, with the icon view passed
     * separately.
     */
    private void loadNativeBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.r();
        adContainer = (RelativeLayout) findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adView = (LinearLayout) inflater.inflate(R.layout.native_bannerad, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = (RelativeLayout) adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = (AdIconView) adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.k());
        // INVISIBLE keeps the button's place when the ad has no action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.g() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.i());
        nativeAdSocialContext.setText(nativeBannerAd.l());
        sponsoredLabel.setText(nativeBannerAd.m());
        List clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);

    }

    /**
     * onCreate calls this first, so interstitialAd is set before any back press reaches
     * onBackPressed, which uses it without a null check.
     */
    private void loadAds() {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.nativebanner));
        nativeBannerAd.a(new NativeBannerAdLoadListener(this));

        nativeBannerAd.e();
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.inter1));
        interstitialAd.loadAd();
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // Ignores callbacks for any object other than the current banner.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // Goes on only once loadNativeBannerAd has already set adView, so the first render cannot
        // happen here.
        if (adView == null) {
            return;
        }
        nativeBannerAd.r();
        loadNativeBannerAd(nativeBannerAd);
        nativeBannerAd.a(new NativeBannerAdInteractionListener(this));
    }

    @Override
    public final void onError(com.facebook.ads.AdError adError) {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // When the interstitial is loaded, back shows it and skips super, so the screen stays
        // open; otherwise the default back behaviour runs.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new InterstitialDismissListener(this));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen is set before setContentView, so the layout is laid out without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_man_art);

        loadAds();
        drawableIds = new ArrayList<Integer>();
        // The flags must be read before loadDrawableIds, which depends on them; the keys are
        // matched exactly as written here, such as neckless and artihair.
        showDress = getIntent().getBooleanExtra("dress", false);
        showEyeshadow = getIntent().getBooleanExtra("eyeshadow", false);
        showArtHair = getIntent().getBooleanExtra("artihair", false);
        showNecklace = getIntent().getBooleanExtra("neckless", false);
        showFun = getIntent().getBooleanExtra("Fun", false);
        showLens = getIntent().getBooleanExtra("lens", false);
        showUnicorn = getIntent().getBooleanExtra("unicorn", false);
        loadDrawableIds();
        stickerViews = new ArrayList();
        mainLayout = (RelativeLayout) findViewById(R.id.mainrv);
        pg = findViewById(R.id.pg);
        view = (ImageView) findViewById(R.id.imageView);
        // Enables the drawing cache that buildResultBitmap reads later.
        mainLayout.setDrawingCacheEnabled(true);
        AppCompatButton btn = (AppCompatButton) findViewById(R.id.apply);
        btn.setOnClickListener(new DressChangeApplyClickListener(this));
        // If storage holds no bitmap, bmp stays null and that null is what Glide receives.
        if (BitmapStorage.load(this) != null) {
            bmp = BitmapStorage.load(this);
        }
        com.bumptech.glide.Glide.with(this).load(bmp).into(view).onStart();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mainemoji);
        layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));

        // The adapter gets the same drawableIds list that loadDrawableIds has just filled.
        EmojiAdapter adapter = new EmojiAdapter(this, drawableIds, false, 99);
        recyclerView.setAdapter(adapter);

        // Taps are resolved to grid positions and passed to DressItemCallback, which receives the
        // activity.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new DressItemCallback(this)));

    }

    @Override
    public void onDestroy() {
        // Both ads are released before super.onDestroy, and the null checks cover a failure before
        // loadAds finished.
        if (nativeBannerAd != null) {
            nativeBannerAd.r();
            nativeBannerAd.f();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
