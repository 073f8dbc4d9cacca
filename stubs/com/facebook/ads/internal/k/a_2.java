// Stand-in for the ad SDK's ad definition (kept under this name): how the banner view is built.
package com.facebook.ads.internal.k;

public class a_2 {
    private final boolean javaScriptEnabled;
    private final int width;
    private final int height;

    public a_2(boolean javaScriptEnabled, int width, int height) {
        this.javaScriptEnabled = javaScriptEnabled;
        this.width = width;
        this.height = height;
    }

    public final boolean f() {
        return javaScriptEnabled;
    }

    /** Width in px (or a ViewGroup.LayoutParams constant). */
    public final int h() {
        return width;
    }

    /** Height in px (or a ViewGroup.LayoutParams constant). */
    public final int i() {
        return height;
    }
}
