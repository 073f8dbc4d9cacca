// Stand-in for the ad SDK's native ad view tags: marks which part of the ad a view shows.
package com.facebook.ads;

import android.view.View;

public enum as {
    AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

    /** Tags the view with its part (View.getTag() answers it). */
    public static void a(View view, as tag) {
        view.setTag(tag);
    }
}
