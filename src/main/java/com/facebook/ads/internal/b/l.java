/*
 * Handles events from k's ad view. It forwards a() to the tracker, runs the ad action for each URL
 * it receives, and reports a run action once the view is visible again.
 */
package com.facebook.ads.internal.b;

import android.net.Uri;
import android.util.Log;

import java.util.Map;

final class l extends com.facebook.ads.internal.view.c.e {
    private al a;
    private k b;

    l(k banner, al data) {
        this.b = banner;
        this.a = data;
    }

    @Override
    public final void a() {
        if (this.b.d != null) {
            this.b.d.a();
        }
    }

    @Override
    public final void a(int visibility) {
        // Visibility 0 is View.VISIBLE. The timestamp and value are cleared after reporting, so
        // each action is reported once.
        if (visibility == 0 && this.b.i > 0 && this.b.j != null) {
            com.facebook.ads.internal.m.d_2.a(com.facebook.ads.internal.m.a_2.a(this.b.i, this.b.j, this.a.f()));
            this.b.i = 0;
            this.b.j = null;
        }
    }

    @Override
    public final void a(String url, Map params) {
        Uri uri = Uri.parse(url);
        // Only a "fbad" URL whose authority passes c_2.a notifies the listener, and it does so
        // before the action is built or run.
        if ("fbad".equals(uri.getScheme()) && com.facebook.ads.internal.a.c_2.a(uri.getAuthority()) && this.b.e_3 != null) {
            this.b.e_3.b();
        }
        com.facebook.ads.internal.a.b_2 action = com.facebook.ads.internal.a.c_2.a(this.b.h, this.b.g_3, this.a.c(), uri, params);
        if (action != null) {
            try {
                // The value and time are stored before b() runs, so an exception from b() still
                // leaves them pending, while one from a() stores neither.
                this.b.j = action.a();
                this.b.i = System.currentTimeMillis();
                action.b();
            } catch (Exception e) {
                Log.e(k.a, "Error executing action", e);
            }
        }
    }
}
