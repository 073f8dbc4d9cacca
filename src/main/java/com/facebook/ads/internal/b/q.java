/*
 * On each event of class d_2, reports internal error 2003 to owner n's listener, if one is set.
 */
package com.facebook.ads.internal.b;

final class q extends com.facebook.ads.internal.m.f {
    private n a;

    q(n owner) {
        this.a = owner;
    }

    @Override
    public final Class a() {
        return com.facebook.ads.internal.view.g.b.d_2.class;
    }

    @Override
    public final void a(com.facebook.ads.internal.m.e event) {
        if (this.a.i != null) {
            this.a.i.a(com.facebook.ads.AdError.internalError(2003));
        }
    }
}
