/*
 * Runs the app's main screen: a navigation drawer with home, rate, share and more-apps entries, a
 * two-column feature grid, a preview of the last stored photo, and a native ad slot. onCreate
 * wires the toolbar, drawer, grid and the edit, save and share buttons, and starts a background
 * task on its own thread. onResume refreshes the preview from BitmapStorage each time the screen
 * comes back. The static helpers take the activity as an argument so code outside it can call
 * them: createOutputFile builds a save path, onPhotoSaved announces filePath to the media scanner,
 * and requestNativeAd and refreshNativeAd drive the ad slot, whose callbacks arrive in onAdLoaded.
 */
package com.zalrinia.Views.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinia.R;
import com.zalrinia.Utils.BitmapStorage;
import com.zalrinia.Utils.GridSpacingItemDecoration;
import com.zalrinia.adapters.DashboardAdapter;
import com.zalrinia.data.PreferenceStore;
import com.zalrinia.model.FeatureItem;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase.NativeComponentTag;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DashBoard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, com.facebook.ads.NativeAdListener {
    ImageView imageView;
    PreferenceStore preferenceStore;
    FeatureItem photoStore;
    /**
     * Raw list of grid entries; onCreate creates it before the background task starts and before
     * the adapter is built around it.
     */
    ArrayList items;
    Bitmap savedBitmap;
    Uri photoUri;
    /**
     * Path of the last saved photo; it must hold a path before onPhotoSaved runs, since new
     * File(null) throws a NullPointerException.
     */
    String filePath;
    NativeAd nativeAd;
    private DashboardAdapter photoGridAdapter;
    private RecyclerView recyclerView;
    private FloatingActionButton editPhotoFab, savePhotoFab, sharePhotoFab;
    /**
     * The same column count and spacing go to both the GridLayoutManager and the spacing
     * decoration.
     */
    private int spanCount = 2;
    private int spacing = 10;
    private LinearLayout nativeAdContainer;
    /**
     * Stays null until loadNativeAd first runs, and onAdLoaded treats that null as its signal to
     * do nothing.
     */
    private LinearLayout adLayout;

    // Builds a timestamped PNG path in the public save folder, creating the folder if needed.
    static String createOutputFile(DashBoard board) {
        // The folder sits at the root of shared external storage rather than in app-private space,
        // and the boolean result of mkdirs is ignored.
        File file = new File(Environment.getExternalStorageDirectory().getPath(), "Girl Photo Editor/Girl Saved Photos");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name is the current time in milliseconds, for example 1234567890123.png, so two
        // calls within the same millisecond yield the same path.
        return file.getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
    }

    /**
     * Passes straight through to the private loadNativeAd, so code that holds only the activity
     * can render an ad.
     */
    static void refreshNativeAd(DashBoard board, NativeAd nativeAd) {
        board.loadNativeAd(nativeAd);
    }

    /**
     * Inflates the ad layout into native_ad_container, fills the title, body, social context,
     * sponsored label and call-to-action text from the ad, and registers the icon, media view and
     * button as its clickable parts. Each call appends one more inflated layout to the container
     * and one more AdChoices view at index 0 of ad_choices_container, which is looked up on the
     * activity rather than inside the new layout.
     */
    private void loadNativeAd(NativeAd nativeAd) {
        nativeAd.r();
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adLayout);
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);
        AdIconView nativeAdIcon = (AdIconView) adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = (TextView) adLayout.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = (MediaView) adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) adLayout.findViewById(R.id.native_ad_sponsored_label);
        nativeAdMedia.setListener(new DashBoardMediaViewListener(this));
        Button nativeAdCallToAction = (Button) adLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdSocialContext.setText(nativeAd.l());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad offers no
        // action.
        nativeAdCallToAction.setVisibility(nativeAd.g() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.k());
        nativeAdTitle.setText(nativeAd.i());
        nativeAdBody.setText(nativeAd.j());
        sponsoredLabel.setText(nativeAd.m());
        List clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        // Only the three views in clickableViews take clicks; the title and body are shown but not
        // registered.
        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
        // Tags mark each view's role for the ads library; the media view and the sponsored label
        // get no tag here.
        NativeComponentTag.tagView(nativeAdIcon, NativeComponentTag.AD_ICON);
        NativeComponentTag.tagView(nativeAdTitle, NativeComponentTag.AD_TITLE);
        NativeComponentTag.tagView(nativeAdBody, NativeComponentTag.AD_BODY);
        NativeComponentTag.tagView(nativeAdSocialContext, NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeComponentTag.tagView(nativeAdCallToAction, NativeComponentTag.AD_CALL_TO_ACTION);
    }

    // Asks the media scanner to index the file at filePath.
    static void onPhotoSaved(DashBoard board) {
        // The broadcast makes a file on external storage visible to gallery apps without waiting
        // for a full rescan.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(board.filePath)));
        board.sendBroadcast(intent);
    }

    /**
     * Builds a fresh ad from the placement id in the Native string resource and replaces whatever
     * nativeAd held before, then attaches DashBoardAdListener to it.
     */
    static void requestNativeAd(DashBoard board) {
        board.nativeAd = new NativeAd(board, board.getResources().getString(R.string.Native));
        board.nativeAd.a(new DashBoardAdListener(board));
        board.nativeAd.e();
    }

    /**
     * Takes a View so it can serve as a layout onClick handler; startActivity throws
     * ActivityNotFoundException if no app handles the market: link.
     */
    public void RateUs(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zalrinia"));
        startActivity(intent);
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // Callbacks for any other ad object are ignored, so only the ad currently held in nativeAd
        // is rendered.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Rendering happens here only after loadNativeAd has run at least once and set adLayout;
        // before that, this callback does nothing.
        if (adLayout == null) {
            return;
        }
        nativeAd.r();
        loadNativeAd(nativeAd);
        // The touch listener is attached to the same ad object, after rendering.
        nativeAd.a(new DashBoardTouchListener(this));
    }

    @Override
    public final void onError(com.facebook.ads.AdError adError) {
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        if (id == R.id.home) {
            // Home restarts the screen: finish followed by startActivity with the same intent
            // gives a fresh onCreate, which rebuilds the grid and the preview.
            intent = getIntent();
            finish();
            startActivity(intent);
        } else if (id == R.id.rate) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zalrinia"));
            startActivity(intent);
        } else if (id == R.id.share) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Girl Photo Editor");
            String shareMessage = "I just found this beautiful  App  \"Girl Photo Editor \" on Play Store- Download Free Now\n";
            shareMessage = shareMessage + " https://play.google.com/store/apps/details?id=com.zalrinia";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // The chooser makes the system show the list of apps every time instead of using a
            // saved default.
            intent = Intent.createChooser(intent, "Share via");
            startActivity(intent);
        } else if (id == R.id.moreapps) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio"));
            startActivity(intent);
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Closes the drawer after any menu choice.
        drawer.closeDrawer(GravityCompat.START);

        // Returning true for every id marks the tapped item as selected, including ids that no
        // branch handles.
        return true;
    }

    public void moreapps(View view) {
        Intent myAppLinks = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio"));
        startActivity(myAppLinks);

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // shut.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        editPhotoFab = (FloatingActionButton) findViewById(R.id.editphoto);
        savePhotoFab = (FloatingActionButton) findViewById(R.id.savephoto);
        sharePhotoFab = (FloatingActionButton) findViewById(R.id.share);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        preferenceStore = new PreferenceStore(DashBoard.this);

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        imageView = (ImageView) findViewById(R.id.imageView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
        items = new ArrayList<>();
        photoStore = new FeatureItem();
        DashBoardItemsTask gridDataLocalTask = new DashBoardItemsTask(this);
        // The task runs on a plain thread, not the main thread, so any view work it does has to be
        // posted back to the UI thread.
        new Thread(gridDataLocalTask).start();
        editPhotoFab.setOnClickListener(new DashBoardSelectClickListener(this));
        sharePhotoFab.setOnClickListener(new DashBoardShareClickListener(this));
        savePhotoFab.setOnClickListener(new DashBoardSaveClickListener(this));
        photoGridAdapter = new DashboardAdapter(DashBoard.this, items);
        recyclerView.setAdapter(photoGridAdapter);
    }

    @Override
    public void onDestroy() {
        // The ad is cleaned up before super.onDestroy; the null check covers the case where no ad
        // was ever requested.
        if (nativeAd != null) {
            nativeAd.r();
            nativeAd.f();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Storage is read twice here; when it holds no bitmap, the preview keeps whatever it
        // showed before.
        if (BitmapStorage.load(DashBoard.this) != null) {
            savedBitmap = BitmapStorage.load(DashBoard.this);
            imageView.setImageBitmap(savedBitmap);
        }
        // A new click listener is set on every resume, replacing the previous one.
        imageView.setOnClickListener(new DashBoardPhotoViewClickListener(this));
    }

    /**
     * Uses the same message and chooser as the share entry in the drawer, and takes a View so it
     * can serve as a layout onClick handler.
     */
    public void shareapp(View view) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Girl Photo Editor");
        String shareMessage = "I just found this beautiful  App  \"Girl Photo Editor \" on Play Store- Download Free Now\n";
        shareMessage = shareMessage + " https://play.google.com/store/apps/details?id=com.zalrinia";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its configured fonts to the
        // views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
