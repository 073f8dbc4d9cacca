package com.zalrinia.Views.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Install button on CoupleLab: opens the store page of the publisher's apps.
 */
final class CoupleLabInstallClickListener implements View.OnClickListener {

    private CoupleLab lab;

    CoupleLabInstallClickListener(CoupleLab lab) {
        this.lab = lab;
    }

    @Override
    public final void onClick(View view) {
        this.lab.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio")));
    }
}
