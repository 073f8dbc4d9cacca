package com.zalrinia.Utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.v;

import com.zalrinia.R;

public final class AlertUtils {
    public static AlertUtils instance = new AlertUtils();

    /**
     * Does nothing when the context is null. Otherwise the context is cast to Activity, so it must
     * be an Activity.
     */
    public final void showAlert(Context context, String str) {
        if (context != null) {
            v builder = new v(context, R.style.Theme_AppCompat_Dialog_Alert).b(str).a("OK", new DismissClickListener(this));
            builder.a(false);
            // Shows the dialog only while the activity is still active, not while it is finishing.
            if (!((Activity) context).isFinishing()) {
                builder.c();
            }
        }
    }
}
