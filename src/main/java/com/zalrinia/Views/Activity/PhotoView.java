/*
 * Displays a single image full screen below a native ad. When the "fromdashboard" extra is set,
 * the image comes from BitmapStorage; otherwise it is decoded from the app-private file myImage.
 * onCreate requests the native ad with a PhotoViewAdListener. populateNativeAd lays out the ad's
 * icon, media, texts and button, registers them for clicks and tags each with its role. An
 * interstitial is loaded as well, and once it is ready it takes over the back press.
 */
package com.zalrinia.Views.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinia.R;
import com.zalrinia.Utils.BitmapStorage;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase.NativeComponentTag;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class PhotoView extends AppCompatActivity implements com.facebook.ads.NativeAdListener {

    private boolean fromDashboard = false;
    /**
     * Stays null when the chosen source produces no image; the ImageView is then given null.
     */
    private Bitmap bitmap = null;

    private LinearLayout adContainer;
    NativeAd nativeAd;
    private com.facebook.ads.InterstitialAd interstitialAd;
    private View nativeAdView;

    /**
     * Every call inflates another native_banner_ad_unit into native_ad_container. It fills the
     * title, body, social context, sponsored label and button text from the ad.
     */
    void populateNativeAd(NativeAd ad) {
        ad.r();
        this.adContainer = findViewById(R.id.native_ad_container);
        this.nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_unit, this.adContainer, false);
        this.adContainer.addView(this.nativeAdView);
        ((LinearLayout) findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(this, ad, true), 0);
        AdIconView nativeAdIcon = this.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = this.nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = this.nativeAdView.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = this.nativeAdView.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = this.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        // The media view gets its own PhotoViewMediaListener before the ad is registered.
        nativeAdMedia.setListener(new PhotoViewMediaListener(this));
        TextView nativeAdSocialContext = this.nativeAdView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = this.nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdSocialContext.setText(ad.l());
        nativeAdCallToAction.setText(ad.k());
        nativeAdCallToAction.setVisibility(ad.g() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.i());
        nativeAdBody.setText(ad.j());
        sponsoredLabel.setText(ad.m());
        // The icon, the media and the call-to-action are the clickable parts; the title and body
        // text are not listed.
        List<View> clickableViews = new ArrayList();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(this.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
        // Tags each asset view with its role, so the ad library can tell which view shows which
        // part of the ad.
        NativeComponentTag.tagView(nativeAdIcon, NativeComponentTag.AD_ICON);
        NativeComponentTag.tagView(nativeAdTitle, NativeComponentTag.AD_TITLE);
        NativeComponentTag.tagView(nativeAdBody, NativeComponentTag.AD_BODY);
        NativeComponentTag.tagView(nativeAdSocialContext, NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeComponentTag.tagView(nativeAdCallToAction, NativeComponentTag.AD_CALL_TO_ACTION);
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // Ignores load events for any other ad, and does nothing until nativeAdView has been
        // assigned.
        if (this.nativeAd != null && this.nativeAd == ad) {
            if (this.nativeAdView == null) {
                return;
            }
            this.nativeAd.r();
            populateNativeAd(this.nativeAd);
            nativeAd.a(new PhotoViewTouchListener(this));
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
        // If the interstitial is ready, back shows it, attaches PhotoViewInterstitialListener and
        // skips super. Otherwise the default back behaviour runs.
        if (this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
            this.interstitialAd.setAdListener(new PhotoViewInterstitialListener(this));
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        this.nativeAd = new NativeAd(this, getResources().getString(R.string.Native));
        this.nativeAd.a(new PhotoViewAdListener(this));
        this.nativeAd.e();
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.inters4));
        this.interstitialAd.loadAd();
        ImageView fullImage = findViewById(R.id.imageView);
        // Defaults to false, so a missing extra means the image is read from the file.
        this.fromDashboard = getIntent().getBooleanExtra("fromdashboard", false);
        if (this.fromDashboard) {
            this.bitmap = BitmapStorage.load(this);
        } else {
            // openFileInput reads from this app's private files directory, and try-with-resources
            // closes the stream. decodeStream yields null for data it cannot decode.
            try (FileInputStream in = openFileInput("myImage")) {
                this.bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        fullImage.setImageBitmap(this.bitmap);
    }

    @Override
    public void onDestroy() {
        // The native ad is null-checked and released before super.onDestroy.
        if (this.nativeAd != null) {
            this.nativeAd.r();
            this.nativeAd.f();
        }
        super.onDestroy();
    }
}
