// Stand-in for the ad SDK's ad action (kept under this name): opens the ad's link in a viewer app. No network.
package com.facebook.ads.internal.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class b_2 {
    private final Context context;
    private final String token;
    private final String link;

    b_2(Context context, String token, String link) {
        this.context = context;
        this.token = token;
        this.link = link;
    }

    /** The record of this action. */
    public final com.facebook.ads.internal.m.b_2 a() {
        return new com.facebook.ads.internal.m.b_2(c_2.OPEN_LINK, token);
    }

    /** Runs it: starts an ACTION_VIEW of the link. */
    public final void b() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
