/*
 * Lets the user pick a photo from the gallery or the camera; when a pick returns OK, its URI is
 * saved under the preference key "URI", the stored edit is dropped and DashBoard opens. onCreate
 * also starts a native ad whose load callback goes to SelectPhotoAdListener; the ad is laid out
 * into native_ad_container and released in onDestroy. Request code 0 stands for the camera and
 * every other code is read as the gallery.
 */
package com.zalrinia.Views.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinia.R;
import com.zalrinia.Utils.BitmapStorage;
import com.zalrinia.data.PreferenceStore;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Picks the photo to edit: from the gallery, from the camera, or the stored edit restored.
 */
public class SelectPhoto extends AppCompatActivity implements com.facebook.ads.NativeAdListener {
    NativeAd nativeAd;
    /**
     * Must name the file the camera writes to before a request 0 result arrives, because
     * onActivityResult builds the saved URI from it.
     */
    File cameraFile;
    private PreferenceStore preferenceStore;
    private View adView;

    /**
     * Static and package-visible, so other classes in this package can fill the ad even though
     * inflateNativeAd is private.
     */
    static void refreshNativeAd(SelectPhoto photo, NativeAd nativeAd) {
        photo.inflateNativeAd(nativeAd);
    }

    /**
     * Every call inflates a fresh ad unit and appends it to the container, then registers the
     * icon, media and call-to-action views for interaction.
     */
    private void inflateNativeAd(NativeAd ad) {
        ad.r();
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        this.adView = LayoutInflater.from(this).inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(this.adView);
        ((LinearLayout) this.adView.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(this, ad, true), 0);
        AdIconView icon = (AdIconView) this.adView.findViewById(R.id.native_ad_icon);
        MediaView media = (MediaView) this.adView.findViewById(R.id.native_ad_media);
        Button callToAction = (Button) this.adView.findViewById(R.id.native_ad_call_to_action);
        ((TextView) this.adView.findViewById(R.id.native_ad_title)).setText(ad.i());
        ((TextView) this.adView.findViewById(R.id.native_ad_body)).setText(ad.j());
        ((TextView) this.adView.findViewById(R.id.native_ad_social_context)).setText(ad.l());
        ((TextView) this.adView.findViewById(R.id.native_ad_sponsored_label)).setText(ad.m());
        callToAction.setText(ad.k());
        // INVISIBLE rather than GONE keeps the button's space in the layout when ad.g() is false.
        callToAction.setVisibility(ad.g() ? View.VISIBLE : View.INVISIBLE);
        // Only these three views are passed as clickable; the title, body and label texts are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(icon);
        clickableViews.add(media);
        clickableViews.add(callToAction);
        ad.registerViewForInteraction(this.adView, media, icon, clickableViews);
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // Requires adView to exist, so this callback draws nothing until a unit has been inflated
        // once; after that, a load for the held ad inflates a further unit and passes a new
        // SelectPhotoTouchListener to nativeAd.a.
        if (this.nativeAd != null && this.nativeAd == ad && this.adView != null) {
            this.nativeAd.r();
            inflateNativeAd(this.nativeAd);
            this.nativeAd.a(new SelectPhotoTouchListener(this));
        }
    }

    @Override
    public final void onError(com.facebook.ads.AdError adError) {
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wrapping the base context with Calligraphy lets its font handling reach views inflated
        // by this screen.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
    }

    // Drops the stored photo being edited.
    void clearCache() {
        BitmapStorage.save(this, null);
    }

    public void openGallery(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1 marks the gallery, so onActivityResult reads the URI from the returned
        // Intent.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here, leaving the saved URI and the stored edit untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request 0 is the camera, which wrote to cameraFile; the gallery hands back its URI.
        Uri uri = requestCode == 0 ? Uri.fromFile(this.cameraFile) : data.getData();
        // The URI is saved before the stored edit is cleared and DashBoard starts.
        this.preferenceStore.putString("URI", uri.toString());
        // After this, BitmapStorage.load returns null until an edit is applied again.
        clearCache();
        startActivity(new Intent(this, DashBoard.class));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_photo);
        this.preferenceStore = new PreferenceStore(this);
        // The ad placement id comes from the string resource Native, and the listener is attached
        // before nativeAd.e() is called.
        this.nativeAd = new NativeAd(this, getResources().getString(R.string.Native));
        this.nativeAd.a(new SelectPhotoAdListener(this));
        this.nativeAd.e();
        findViewById(R.id.camera).setOnClickListener(new CaptureClickListener(this));
        findViewById(R.id.restore).setOnClickListener(new RestorePhotoClickListener(this));
    }

    @Override
    public void onDestroy() {
        // The null check covers a screen whose onCreate never assigned the ad.
        if (this.nativeAd != null) {
            this.nativeAd.r();
            this.nativeAd.f();
        }
        super.onDestroy();
    }
}
