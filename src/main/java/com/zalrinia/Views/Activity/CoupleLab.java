/*
 * Simple screen that shows its layout with the toolbar as action bar and sends install button
 * clicks to CoupleLabInstallClickListener, using a Calligraphy-wrapped context for fonts.
 */
package com.zalrinia.Views.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;

import com.zalrinia.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CoupleLab extends android.support.v7.app.AppCompatActivity {
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_downloaderg);
        // setSupportActionBar needs a theme without its own window action bar, or it throws.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ((AppCompatButton) findViewById(R.id.install)).setOnClickListener(new CoupleLabInstallClickListener(this));
    }
}
