/*
 * Static helpers that request a set of runtime permissions from an activity and test whether every
 * one of them is already granted.
 */
package com.zalrinia.Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;

public final class PermissionUtils {
    private final String packagePrefix;

    static {
        new PermissionUtils();
    }

    /**
     * Private, so callers use only the static methods.
     */
    private PermissionUtils() {
        packagePrefix = "package:";
    }

    // always requests with code 1
    public static void requestPermissions(Object activity, int requestCode, String... permissions) {
        // The activity argument must be an AppCompatActivity, since it is cast before the request
        // is made.
        android.support.v4.app.ActivityCompat.requestPermissions((AppCompatActivity) activity, permissions, 1);
    }

    /**
     * An empty list returns true. The check stops at the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String... strArr) {
        for (String permission : strArr) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
