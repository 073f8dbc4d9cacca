/*
 * On each event of class l, marks owner n as loaded and then passes n to its listener, if one is
 * set.
 */
package com.facebook.ads.internal.b;

final class p extends com.facebook.ads.internal.m.f {
    private n a;

    p(n owner) {
        this.a = owner;
    }

    @Override
    public final Class a() {
        return com.facebook.ads.internal.view.g.b.l.class;
    }

    @Override
    public final void a(com.facebook.ads.internal.m.e event) {
        n.setLoaded(this.a, true);
        if (this.a.i != null) {
            this.a.i.a(this.a);
        }
    }
}
