/*
 * Loads an HTML banner ad into a view built from the "definition" and "data" entries of the params
 * map. Handler l receives the view's events and records each ad action's time and value in i and
 * j. The tracker am follows the view and reports loading through m. e() destroys the view and
 * drops the handler.
 */
package com.facebook.ads.internal.b;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public class k implements a_2 {
    static final String a = "k";

    private com.facebook.ads.internal.view.c.a_2 c;
    private com.facebook.ads.internal.view.c.d_2 b;

    b_2 e_3;
    com.facebook.ads.internal.p.g g_3;

    am d;
    long i;
    com.facebook.ads.internal.m.b_2 j;
    Context h;
    private Map f;

    public final void a(Context context, com.facebook.ads.internal.p.g adConfig, b_2 adListener, Map params) {
        this.h = context;
        this.g_3 = adConfig;
        this.e_3 = adListener;
        this.f = params;
        com.facebook.ads.internal.k.a_2 definition = (com.facebook.ads.internal.k.a_2) this.f.get("definition");
        // Clears any action timing left from an earlier load, so l cannot report it against this
        // ad.
        this.i = 0;
        this.j = null;

        al data = al.a((JSONObject) this.f.get("data"));
        // When this check returns true, error 2006 is reported, and no view or tracker is created.
        if (com.facebook.ads.internal.a.e.a(this.h, data, adConfig)) {
            adListener.a(this, com.facebook.ads.AdError.internalError(2006));
            return;
        }

        this.b = new l(this, data);
        this.c = new com.facebook.ads.internal.view.c.a_2(this.h, new WeakReference(this.b), definition.f());
        this.c.a(definition.h(), definition.i());

        m loadListener = new m(this);
        this.d = new am(this.h, adConfig, this.c, this.c.c(), loadListener);
        this.d.a(data);

        this.c.loadDataWithBaseURL(com.facebook.ads.internal.u.c.b_2.a(), data.d(), "text/html", "utf-8", null);

        // The listener receives the view right after loading is started.
        if (adListener != null) {
            adListener.a(this,this.c);
        }
    }

    @Override
    public final com.facebook.ads.internal.r.b_2 d() { return com.facebook.ads.internal.r.b_2.BANNER; }

    @Override
    public final void e() {
        if (this.c != null) {
            this.c.destroy();
            // Dropping l together with the view leaves nothing holding it, since the view was
            // given only a weak reference.
            this.c = null;
            this.b = null;
        }
    }
}
