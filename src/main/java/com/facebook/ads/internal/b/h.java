/*
 * Forwards a() to the adapter's current listener f, and does nothing while none is set.
 */
package com.facebook.ads.internal.b;

final class h extends com.facebook.ads.internal.w.b_2 {
    private g a;

    h(g carousel) {
        this.a = carousel;
    }

    @Override
    public final void a() {
        if (this.a.f != null) {
            this.a.f.a();
        }
    }
}
