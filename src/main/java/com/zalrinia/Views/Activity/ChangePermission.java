package com.zalrinia.Views.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zalrinia.R;
import com.zalrinia.Utils.PermissionUtils;
import com.zalrinia.data.PreferenceStore;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ChangePermission extends android.support.v7.app.AppCompatActivity {
    private PreferenceStore appPreference;
    private String[] permissions;

    public ChangePermission() {
        // All three permissions must be granted before the dashboard opens.
        String writeStorage = "android.permission.WRITE_EXTERNAL_STORAGE";
        String camera = "android.permission.CAMERA";
        String readStorage = "android.permission.READ_EXTERNAL_STORAGE";
        this.permissions = new String[]{writeStorage, camera, readStorage};
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
    }

    public void GotoDashboard(View view) {
        if (PermissionUtils.hasPermissions(this, this.permissions)) {
            // The OneTimeRun flag is stored only once every permission is granted.
            this.appPreference.putString("OneTimeRun", "1");
            startActivity(new Intent(this, SelectPhoto.class));
            return;
        }
        // Toast duration 1 is LENGTH_LONG.
        Toast.makeText(this, "Pleas give compulsory permission", 1).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. It is set before setContentView.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_permission);
        this.appPreference = new PreferenceStore(this);
    }

    public void PhonePermission(View view) {
        if (PermissionUtils.hasPermissions(this, this.permissions)) {
            Toast.makeText(this, "You already give permission about READ & WRITE Permission", 1).show();
        } else {
            // The request code passed here is ignored. PermissionUtils always uses 1.
            PermissionUtils.requestPermissions(this, 1, this.permissions);
        }
    }
}
