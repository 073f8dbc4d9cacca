/*
 * Image-load callback for one card. Only position 0 registers the adapter's shared b with its ad.
 * Every call passes the flag on to the ad and then tints the image with g.a.
 */
package com.facebook.ads.internal.b;

import com.facebook.ads.internal.view.bf;

final class i implements com.facebook.ads.internal.q.g {
    private g d;
    private bf c;
    private com.facebook.ads.internal.q.i b;
    private int a;

    i(g adapter, int position, com.facebook.ads.internal.q.i ad, bf view) {
        this.d = adapter;
        this.a = position;
        this.b = ad;
        this.c = view;
    }

    @Override
    public final void a(boolean visible) {
        if (this.a == 0) {
            this.b.a(this.d.b);
        }
        b.a(visible, true);
        com.facebook.ads.internal.u.a.aa.a(this.c, g.a);
    }
}
