package com.zalrinia.Views.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cl;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinia.R;
import com.zalrinia.Utils.BitmapHolder;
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

/**
 * Crop screen. It shows the held bitmap and lists ratio choices, and the crop result replaces the
 * shown image.
 */
public class CropPhoto extends android.support.v7.app.w implements com.facebook.ads.at {
    Uri imageUri;
    Bitmap bitmap;
    int selectedPosition;
    ImageView imageView;
    com.facebook.ads.au nativeBannerAd;
    private RecyclerView recyclerView;
    private List ratioItems;
    private com.facebook.ads.v interstitialAd;
    private RelativeLayout nativeBannerAdContainer;
    private View adView;

    static void showNativeBannerAd(CropPhoto photo, com.facebook.ads.au ad) {
        photo.inflateNativeBannerAd(ad);
    }

    private void inflateNativeBannerAd(com.facebook.ads.au ad) {
        ad.r();
        this.nativeBannerAdContainer = (RelativeLayout) findViewById(R.id.native_banner_ad_container);
        this.adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_bannerad, this.nativeBannerAdContainer, false);
        this.nativeBannerAdContainer.addView(this.adView);
        ((RelativeLayout) this.adView.findViewById(R.id.ad_choices_container)).addView(new com.facebook.ads.a_2(this, ad, true), 0);
        TextView textView = (TextView) this.adView.findViewById(R.id.native_ad_title);
        TextView textView2 = (TextView) this.adView.findViewById(R.id.native_ad_social_context);
        TextView textView3 = (TextView) this.adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView adIconView = (AdIconView) this.adView.findViewById(R.id.native_icon_view);
        Button button = (Button) this.adView.findViewById(R.id.native_ad_call_to_action);
        button.setText(ad.k());
        button.setVisibility(ad.g() ? 0 : 4);
        textView.setText(ad.i());
        textView2.setText(ad.l());
        textView3.setText(ad.m());
        List arrayList = new ArrayList();
        arrayList.add(button);
        ad.a(this.adView, adIconView, arrayList);
    }

    @Override
    public final void a(android.support.design.widget.h ad) {
        if (this.nativeBannerAd != null && this.nativeBannerAd == ad) {
            if (this.adView != null) {
                this.nativeBannerAd.r();
                inflateNativeBannerAd(this.nativeBannerAd);
                this.nativeBannerAd.a(new CropPhotoTouchListener(this));
            }
        }
    }

    @Override
    public final void a(com.facebook.ads.g adError) {
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 69 is the crop request code, 96 the crop error result
        if (resultCode == -1 && requestCode == 69) {
            this.imageUri = UCrop.getOutput(intent);
            try {
                // If the cropped image can't be loaded, the old bitmap stays shown.
                this.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), this.imageUri);
                this.imageView.setImageBitmap(this.bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (resultCode == 96) {
            UCrop.getError(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // If c() holds, back is handled here and the activity is not finished at this point.
        if (this.interstitialAd.c()) {
            this.interstitialAd.d();
            this.interstitialAd.a(new CropPhotoInterstitialListener(this));
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.photo_cropping);
        this.nativeBannerAd = new com.facebook.ads.au(this, getResources().getString(R.string.nativebanner));
        this.nativeBannerAd.a(new CropPhotoAdListener(this));
        this.nativeBannerAd.e();
        this.interstitialAd = new com.facebook.ads.v(this, getResources().getString(R.string.inters4));
        this.interstitialAd.a();
        this.imageView = (ImageView) findViewById(R.id.imageView);
        this.imageView.setVisibility(View.VISIBLE);
        // BitmapHolder must hold a bitmap here, because it is compressed right away and a null
        // would throw.
        this.bitmap = BitmapHolder.getBitmap(this);
        Bitmap bitmap = this.bitmap;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Inserts the bitmap into the media store so the crop step has a Uri to start from.
        this.imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null));
        this.imageView.setImageBitmap(this.bitmap);
        // The list order matters: a click index picks the entry at that position, from Circle at 0
        // to 16:10 at 11.
        this.ratioItems = new ArrayList();
        FeatureItem featureItem = new FeatureItem();
        featureItem.name = "Circle";
        featureItem.setImageRes(R.drawable.demo);
        this.ratioItems.add(featureItem);
        FeatureItem featureItem2 = new FeatureItem();
        featureItem2.name = "Square";
        featureItem2.setImageRes(R.drawable.demo);
        this.ratioItems.add(featureItem2);
        FeatureItem featureItem3 = new FeatureItem();
        featureItem3.name = "Dynamic";
        featureItem3.setImageRes(R.drawable.demo);
        this.ratioItems.add(featureItem3);
        FeatureItem featureItem4 = new FeatureItem();
        featureItem4.name = "4:3";
        featureItem4.setImageRes(R.drawable.demo);
        this.ratioItems.add(featureItem4);
        FeatureItem featureItem5 = new FeatureItem();
        featureItem5.name = "5:3";
        featureItem5.setImageRes(R.drawable.demo);
        this.ratioItems.add(featureItem5);
        FeatureItem featureItem6 = new FeatureItem();
        featureItem6.name = "5:4";
        featureItem6.setImageRes(R.drawable.demo);
        this.ratioItems.add(featureItem6);
        FeatureItem featureItem7 = new FeatureItem();
        featureItem7.name = "6:4";
        featureItem7.setImageRes(R.drawable.demo);
        this.ratioItems.add(featureItem7);
        FeatureItem featureItem8 = new FeatureItem();
        featureItem8.name = "6:5";
        featureItem8.setImageRes(R.drawable.demo);
        this.ratioItems.add(featureItem8);
        FeatureItem featureItem9 = new FeatureItem();
        featureItem9.name = "7:5";
        featureItem9.setImageRes(R.drawable.demo);
        this.ratioItems.add(featureItem9);
        FeatureItem featureItem10 = new FeatureItem();
        featureItem10.name = "14:11";
        featureItem10.setImageRes(R.drawable.demo);
        this.ratioItems.add(featureItem10);
        FeatureItem featureItem11 = new FeatureItem();
        featureItem11.name = "16:19";
        featureItem11.setImageRes(R.drawable.demo);
        this.ratioItems.add(featureItem11);
        FeatureItem featureItem12 = new FeatureItem();
        featureItem12.name = "16:10";
        featureItem12.setImageRes(R.drawable.demo);
        this.ratioItems.add(featureItem12);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0, false);
        // The divider orientation is taken from the layout manager, so both must be set from the
        // same instance.
        cl itemDecoration = new cl(this.recyclerView.getContext(), linearLayoutManager.h());
        this.recyclerView.a(itemDecoration);
        this.recyclerView.a(linearLayoutManager);
        this.recyclerView.a(new AdjustmentAdapter(this, this.ratioItems, Boolean.valueOf(true), this.bitmap));
        this.recyclerView.a(new RecyclerItemClickListener(this, this.recyclerView, new CropRatioListener(this)));
        ((AppCompatButton) findViewById(R.id.apply)).setOnClickListener(new CropApplyClickListener(this));
    }

    @Override
    public void onDestroy() {
        // The null checks keep onDestroy from failing if onCreate ended early.
        if (this.nativeBannerAd != null) {
            this.nativeBannerAd.r();
            this.nativeBannerAd.f();
        }
        if (this.interstitialAd != null) {
            this.interstitialAd.b();
        }
        super.onDestroy();
    }
}
