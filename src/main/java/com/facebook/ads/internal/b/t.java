/*
 * Both callbacks push the owner's current volume, read through n.getVolume, into the owner's b.
 */
package com.facebook.ads.internal.b;

final class t implements com.facebook.ads.internal.g.a_2 {
    private n a;

    t(n owner) {
        this.a = owner;
    }

    @Override
    public final void a() {
        this.a.b.a(n.getVolume(this.a));
    }

    @Override
    public final void b() {
        this.a.b.a(n.getVolume(this.a));
    }
}
