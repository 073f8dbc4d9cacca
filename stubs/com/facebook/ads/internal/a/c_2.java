// Stand-in for the ad SDK's action factory (kept under this name): the one known action is
// "fbad://open_link?link=<url>", which opens the link. No network.
package com.facebook.ads.internal.a;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public final class c_2 {
    static final String OPEN_LINK = "open_link";

    private c_2() {
    }

    /** True for a known action authority ("open_link"). */
    public static boolean a(String authority) {
        return OPEN_LINK.equals(authority);
    }

    /** The action for an "fbad" URI of a known authority, else null. */
    public static b_2 a(Context context, com.facebook.ads.internal.p.g adConfig, String token, Uri uri, Map params) {
        if (!"fbad".equals(uri.getScheme()) || !a(uri.getAuthority())) {
            return null;
        }
        return new b_2(context, token, (String) params.get("link"));
    }
}
