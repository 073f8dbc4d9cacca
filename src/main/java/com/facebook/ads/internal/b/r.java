package com.facebook.ads.internal.b;

final class r extends com.facebook.ads.internal.m.f {
    private n a;

    r(n owner) {
        this.a = owner;
    }

    @Override
    public final Class a() {
        return com.facebook.ads.internal.view.g.b.a_2.class;
    }

    @Override
    public final void a(com.facebook.ads.internal.m.e event) {
        if (this.a.i != null) {
            this.a.i.a();
        }
    }
}
