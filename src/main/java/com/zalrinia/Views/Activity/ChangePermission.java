/*
 * Permission gate screen. One handler asks for external storage write and read plus camera access,
 * and the other moves on to SelectPhoto only when all three are granted, first storing
 * "OneTimeRun" as "1" in PreferenceStore. The screen runs full screen with a Calligraphy-wrapped
 * context.
 */
package com.zalrinia.Views.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.zalrinia.R;
import com.zalrinia.Utils.PermissionUtils;
import com.zalrinia.data.PreferenceStore;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ChangePermission extends android.support.v7.app.AppCompatActivity {
    private PreferenceStore appPreference;
    private String[] permissions;

    public ChangePermission() {
        this.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
    }

    /**
     * Takes a View so it can serve as a click handler, and relies on onCreate having created
     * appPreference; the activity is not finished, so back returns here.
     */
    public void GotoDashboard(View view) {
        if (PermissionUtils.hasPermissions(this, this.permissions)) {
            this.appPreference.putString("OneTimeRun", "1");
            startActivity(new Intent(this, SelectPhoto.class));
            return;
        }
        Toast.makeText(this, "Pleas give compulsory permission", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_permission);
        this.appPreference = new PreferenceStore(this);
    }

    public void PhonePermission(View view) {
        // If everything is already granted only a toast appears; otherwise the request covers all
        // three permissions together.
        if (PermissionUtils.hasPermissions(this, this.permissions)) {
            Toast.makeText(this, "You already give permission about READ & WRITE Permission", Toast.LENGTH_LONG).show();
        } else {
            PermissionUtils.requestPermissions(this, 1, this.permissions);
        }
    }
}
