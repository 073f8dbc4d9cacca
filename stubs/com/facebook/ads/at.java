// Stand-in for the ad SDK's native ad listener: told when the ad has loaded or failed. No network.
package com.facebook.ads;

public interface at {
    /** The ad has loaded; the ad passes itself. */
    void a(android.support.design.widget.h ad);

    void a(g error);
}
