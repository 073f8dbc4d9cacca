// Stand-in for the ad SDK's banner web view client (kept under this name): what the web view a_2 tells.
package com.facebook.ads.internal.view.c;

import java.util.Map;

public interface d_2 {
    /** The page finished loading. */
    void a();

    /** The view's window visibility changed (View.VISIBLE is 0). */
    void a(int visibility);

    /** A link was followed, with its query parameters. */
    void a(String url, Map params);
}
