/*
 * Subscribes owner n to events of class b_2 from the view.g.b package, and checks the owner's
 * listener field on each event.
 */
package com.facebook.ads.internal.b;

final class o extends com.facebook.ads.internal.m.f {
    private n a;

    o(n owner) {
        this.a = owner;
    }

    @Override
    public final Class a() {
        return com.facebook.ads.internal.view.g.b.b_2.class;
    }

    @Override
    public final void a(com.facebook.ads.internal.m.e event) {
        if (this.a.i != null) {
            com.facebook.ads.a.a_2 listener = this.a.i;
        }
    }
}
