/*
 * Shows a non-cancelable message dialog whose single OK button closes it, through the shared
 * instance; nothing is shown for a null context or a finishing activity.
 */
package com.zalrinia.Utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.zalrinia.R;

public final class AlertUtils {
    public static AlertUtils instance = new AlertUtils();

    public final void showAlert(Context context, String str) {
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog_Alert).setMessage(str).setPositiveButton("OK", new DismissClickListener(this));
            builder.setCancelable(false);
            // The context must be an Activity, since it is cast here before the finishing check.
            if (!((Activity) context).isFinishing()) {
                builder.show();
            }
        }
    }
}
