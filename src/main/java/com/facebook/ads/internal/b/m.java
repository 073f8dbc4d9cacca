/*
 * Relays am's load callback to the banner's ad listener, if one is set.
 */
package com.facebook.ads.internal.b;

final class m extends am.LoadListener {
    private k a;

    m(k banner) {
        this.a = banner;
    }

    @Override
    public final void a() {
        if (this.a.e_3 != null) {
            this.a.e_3.a();
        }
    }
}
