/*
 * Shows one photo in three image views, lets the user replace it with transformed copies, and
 * saves the composed view as an image. onCreate takes the photo from BitmapStorage. When that
 * yields nothing, it decodes the content at the URI string stored in PreferenceStore under "URI".
 * The four image buttons and the apply button each get their own listener class. transform is the
 * static helper that swaps the shared bitmap for a matrix-transformed copy and refreshes all three
 * views. captureBitmap renders mainContainer, and saveBitmap writes it as temp.png under the app's
 * data directory and reloads it into bitmap. A native banner and an interstitial are loaded in
 * onCreate, and the interstitial takes the back press whenever it is loaded.
 */
package com.zalrinia.Views.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinia.R;
import com.zalrinia.Utils.BitmapStorage;
import com.zalrinia.data.PreferenceStore;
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

public class PhotoRotation extends AppCompatActivity implements com.facebook.ads.NativeAdListener {
    private String tempDir = "/tmp/";
    File tempFile;
    /**
     * Shared current image: set in onCreate and replaced by every transform call and every
     * saveBitmap call.
     */
    Bitmap bitmap;
    private Uri imageUri;
    private PreferenceStore prefsStore;
    private String errorMessage = "";
    /**
     * onCreate binds these three views, in this order, to R.id.imageView, R.id.imagehori and
     * R.id.imagevertical. All three always receive the same bitmap.
     */
    ImageView horizontalImageView;
    ImageView verticalImageView;
    ImageView previewImageView;
    private ImageView swapHorizontalButton;
    private ImageView swapVerticalButton;
    private ImageView undoButton;
    private ImageView redoButton;
    private Uri tempUri;
    RelativeLayout mainContainer;
    View progressView;
    int horizontalFlips = 0;
    int verticalFlips = 0;
    int rotationCount = 0;

    /**
     * Writes the bitmap as a lossless PNG into dataDir plus tempDir and reads it back through
     * MediaStore. If the write fails, only errorMessage is set. If the read fails, b itself is
     * returned.
     */
    final Bitmap saveBitmap(Bitmap b, String name) {
        // The file lands in dataDir + "/tmp/" + name. Any earlier file with that name is deleted
        // first, so each call replaces it.
        File path = new File(getApplicationInfo().dataDir + this.tempDir);
        path.mkdirs();
        this.tempFile = new File(path, name);
        if (this.tempFile.exists()) {
            this.tempFile.delete();
        }
        try (FileOutputStream out = new FileOutputStream(this.tempFile)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            this.errorMessage = e.getMessage();
            e.printStackTrace();
        }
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
    static Bitmap captureBitmap(PhotoRotation activity) {
        activity.mainContainer.buildDrawingCache();
        // Always uses the name temp.png, so each capture overwrites the previous file. It needs
        // the drawing cache that onCreate enables on mainContainer.
        activity.bitmap = activity.saveBitmap(Bitmap.createBitmap(activity.mainContainer.getDrawingCache()), "temp.png");
        return activity.bitmap;
    }

    // Replaces the bitmap with itself turned by the matrix and shows it in the three image views.
    static void transform(PhotoRotation activity, Matrix matrix) {
        // The source rectangle is the whole bitmap, and createBitmap sizes the result to the
        // transformed bounds. For example, a 400x300 image with a 90-degree rotation matrix comes
        // back 300x400, while a flip keeps it 400x300. The final true turns on filtering, which
        // only applies when the matrix does more than translate.
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
        // All three views are reset after every transform, so they never show different versions
        // of the image.
        activity.horizontalImageView.setImageBitmap(activity.bitmap);
        activity.verticalImageView.setImageBitmap(activity.bitmap);
        activity.previewImageView.setImageBitmap(activity.bitmap);
    }

    private RelativeLayout adContainer;
    NativeBannerAd bannerAd;
    private InterstitialAd interstitialAd;
    private View adView;

    /**
     * Each call inflates a new banner view into native_banner_ad_container and fills its texts
     * from the ad. The call-to-action button is the only view registered as clickable, and
     * INVISIBLE keeps its space when it is hidden.
     */
    void populateBannerAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.r();
        this.adContainer = (RelativeLayout) findViewById(R.id.native_banner_ad_container);
        this.adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_bannerad, this.adContainer, false);
        this.adContainer.addView(this.adView);
        ((RelativeLayout) this.adView.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(this, nativeBannerAd, true), 0);
        TextView nativeAdTitle = (TextView) this.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) this.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) this.adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = (AdIconView) this.adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) this.adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.k());
        nativeAdCallToAction.setVisibility(nativeBannerAd.g() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.i());
        nativeAdSocialContext.setText(nativeBannerAd.l());
        sponsoredLabel.setText(nativeBannerAd.m());
        List<View> clickableViews = new ArrayList();
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(this.adView, nativeAdIconView, clickableViews);
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // Responds only to this activity's banner, and only after adView has been assigned.
        if (this.bannerAd != null && this.bannerAd == ad) {
            if (this.adView == null) {
                return;
            }
            this.bannerAd.r();
            populateBannerAdView(this.bannerAd);
            bannerAd.a(new PhotoRotationTouchListener(this));
        }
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
        // When the interstitial is ready, showing it takes the place of the default back behaviour
        // and super is not called. PhotoRotationInterstitialListener is attached right after show.
        if (this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
            this.interstitialAd.setAdListener(new PhotoRotationInterstitialListener(this));
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_rotation);
        ((AppCompatButton) findViewById(R.id.apply)).setOnClickListener(new PhotoRotationClickListener(this));
        this.progressView = findViewById(R.id.pg);
        this.mainContainer = (RelativeLayout) findViewById(R.id.mainrv);
        this.bannerAd = new NativeBannerAd(this, getResources().getString(R.string.nativebanner));

        this.bannerAd.a(new PhotoRotationAdListener(this));

        this.bannerAd.e();

        // Must be created here, because onBackPressed uses interstitialAd without a null check.
        // The unit id comes from the string resource inters4.
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.inters4));
        this.interstitialAd.loadAd();
        this.prefsStore = new PreferenceStore(this);
        this.horizontalImageView = (ImageView) findViewById(R.id.imageView);
        this.verticalImageView = (ImageView) findViewById(R.id.imagehori);
        this.previewImageView = (ImageView) findViewById(R.id.imagevertical);
        // Needed so that captureBitmap can read mainContainer's drawing cache.
        this.mainContainer.setDrawingCacheEnabled(true);
        // BitmapStorage takes priority, and the stored URI is read only when it returns null. If
        // decoding from that URI throws IOException, bitmap stays null and the three views are
        // given null.
        if (BitmapStorage.load(this) != null) {
            this.bitmap = BitmapStorage.load(this);
        } else {
            this.imageUri = Uri.parse(this.prefsStore.getString("URI"));
            try {
                this.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), this.imageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.horizontalImageView.setImageBitmap(this.bitmap);
        this.swapHorizontalButton = (ImageView) findViewById(R.id.swaphorizentaly);
        this.swapVerticalButton = (ImageView) findViewById(R.id.swapvertical);
        this.verticalImageView.setImageBitmap(this.bitmap);
        this.previewImageView.setImageBitmap(this.bitmap);
        this.undoButton = (ImageView) findViewById(R.id.undo);
        this.redoButton = (ImageView) findViewById(R.id.redo);
        // Handlers by control: swaphorizentaly uses the toggle listener, swapvertical the mirror
        // listener, undo the right listener and redo the left listener.
        this.swapHorizontalButton.setOnClickListener(new PhotoRotationToggleListener(this));
        this.swapVerticalButton.setOnClickListener(new PhotoRotationMirrorListener(this));
        this.undoButton.setOnClickListener(new PhotoRotationRightListener(this));
        this.redoButton.setOnClickListener(new PhotoRotationLeftListener(this));
    }

    @Override
    public void onDestroy() {
        // Both ads are null-checked and released before super.onDestroy.
        if (this.bannerAd != null) {
            this.bannerAd.r();
            this.bannerAd.f();
        }
        if (this.interstitialAd != null) this.interstitialAd.destroy();
        super.onDestroy();
    }
}
