/*
 * Cropping screen. It loads the bitmap held in BitmapStorage, saves a copy to the device image
 * store to get outputUri, and shows it with a horizontal list of twelve ratio choices whose taps
 * go to CropRatioListener. The apply button goes to CropApplyClickListener, and a successful uCrop
 * result comes back through onActivityResult, which replaces outputUri and the shown bitmap. Ads
 * follow the same pattern as the sticker screen: a native banner inflated on load, an interstitial
 * on back, and both released in onDestroy.
 */
package com.zalrinia.Views.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zalrinia.Utils.RecyclerItemClickListener;
import com.zalrinia.adapters.AdjustmentAdapter;
import com.zalrinia.model.FeatureItem;
import com.facebook.ads.AdIconView;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CropPhoto extends android.support.v7.app.AppCompatActivity implements com.facebook.ads.NativeAdListener {
    /**
     * Points first at the image store entry made in onCreate, and then at each successful crop
     * output.
     */
    Uri outputUri;
    Bitmap bitmap;
    int ratio;
    ImageView imageView;
    com.facebook.ads.NativeBannerAd nativeBannerAd;
    private RecyclerView recyclerView;
    private List ratioItems;
    private com.facebook.ads.InterstitialAd interstitialAd;
    private RelativeLayout nativeBannerAdContainer;
    private View adView;

    /**
     * Lets helper classes holding this activity reach the private inflate method.
     */
    static void refreshNativeAd(CropPhoto photo, com.facebook.ads.NativeBannerAd ad) {
        photo.inflateNativeBannerAd(ad);
    }

    /**
     * Inflates the banner layout detached, adds it to the container, puts an AdChoicesView first,
     * fills the text views from the ad and registers only the call-to-action button as clickable.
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
        // Acts only for this activity's own banner, and only once an earlier inflateNativeBannerAd
        // call has set adView.
        if (this.nativeBannerAd != null && this.nativeBannerAd == ad) {
            if (this.adView != null) {
                this.nativeBannerAd.r();
                inflateNativeBannerAd(this.nativeBannerAd);
                this.nativeBannerAd.a(new CropPhotoTouchListener(this));
            }
        }
    }

    @Override
    public final void onError(com.facebook.ads.AdError adError) {
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Calligraphy wraps the base context for font handling in inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful result for the uCrop request code updates state; a cancel or any other
        // request leaves the current image and outputUri as they are.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            this.outputUri = UCrop.getOutput(intent);
            try {
                // If decoding fails, outputUri already points at the new crop while the bitmap and
                // the image view keep the previous image.
                this.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), this.outputUri);
                this.imageView.setImageBitmap(this.bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // If an interstitial is loaded, back is handled here and the activity is not finished at
        // this point.
        if (this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
            this.interstitialAd.setAdListener(new CropPhotoInterstitialListener(this));
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.photo_cropping);
        this.nativeBannerAd = new com.facebook.ads.NativeBannerAd(this, getResources().getString(R.string.nativebanner));
        this.nativeBannerAd.a(new CropPhotoAdListener(this));
        this.nativeBannerAd.e();
        this.interstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.inters4));
        this.interstitialAd.loadAd();
        this.imageView = (ImageView) findViewById(R.id.imageView);
        this.imageView.setVisibility(View.VISIBLE);
        // BitmapStorage must hold a bitmap here, because it is compressed right away and a null
        // would throw.
        this.bitmap = BitmapStorage.load(this);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // insertImage adds the bitmap to the shared image store with the title "Title" and returns
        // the new entry's URI as a string, which becomes outputUri.
        this.outputUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), this.bitmap, "Title", null));
        this.imageView.setImageBitmap(this.bitmap);
        // The list order fixes the adapter positions the ratio listener receives: 0 Circle, 1
        // Square, 2 Dynamic, 3 4:3 and so on through 11 16:10. Every entry uses the same demo
        // icon.
        this.ratioItems = new ArrayList();
        FeatureItem featureItem = new FeatureItem();
        featureItem.title = "Circle";
        featureItem.setIcon(R.drawable.demo);
        this.ratioItems.add(featureItem);
        FeatureItem featureItem2 = new FeatureItem();
        featureItem2.title = "Square";
        featureItem2.setIcon(R.drawable.demo);
        this.ratioItems.add(featureItem2);
        FeatureItem featureItem3 = new FeatureItem();
        featureItem3.title = "Dynamic";
        featureItem3.setIcon(R.drawable.demo);
        this.ratioItems.add(featureItem3);
        FeatureItem featureItem4 = new FeatureItem();
        featureItem4.title = "4:3";
        featureItem4.setIcon(R.drawable.demo);
        this.ratioItems.add(featureItem4);
        FeatureItem featureItem5 = new FeatureItem();
        featureItem5.title = "5:3";
        featureItem5.setIcon(R.drawable.demo);
        this.ratioItems.add(featureItem5);
        FeatureItem featureItem6 = new FeatureItem();
        featureItem6.title = "5:4";
        featureItem6.setIcon(R.drawable.demo);
        this.ratioItems.add(featureItem6);
        FeatureItem featureItem7 = new FeatureItem();
        featureItem7.title = "6:4";
        featureItem7.setIcon(R.drawable.demo);
        this.ratioItems.add(featureItem7);
        FeatureItem featureItem8 = new FeatureItem();
        featureItem8.title = "6:5";
        featureItem8.setIcon(R.drawable.demo);
        this.ratioItems.add(featureItem8);
        FeatureItem featureItem9 = new FeatureItem();
        featureItem9.title = "7:5";
        featureItem9.setIcon(R.drawable.demo);
        this.ratioItems.add(featureItem9);
        FeatureItem featureItem10 = new FeatureItem();
        featureItem10.title = "14:11";
        featureItem10.setIcon(R.drawable.demo);
        this.ratioItems.add(featureItem10);
        FeatureItem featureItem11 = new FeatureItem();
        featureItem11.title = "16:9";
        featureItem11.setIcon(R.drawable.demo);
        this.ratioItems.add(featureItem11);
        FeatureItem featureItem12 = new FeatureItem();
        featureItem12.title = "16:10";
        featureItem12.setIcon(R.drawable.demo);
        this.ratioItems.add(featureItem12);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv);
        // Horizontal, so the ratios scroll sideways; the divider takes the same orientation from
        // this manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this.recyclerView.getContext(), linearLayoutManager.getOrientation());
        this.recyclerView.addItemDecoration(itemDecoration);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(new AdjustmentAdapter(this, this.ratioItems, Boolean.valueOf(true), this.bitmap));
        // Taps arrive at CropRatioListener as adapter positions in the list built above.
        this.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this.recyclerView, new CropRatioListener(this)));
        ((AppCompatButton) findViewById(R.id.apply)).setOnClickListener(new CropApplyClickListener(this));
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
