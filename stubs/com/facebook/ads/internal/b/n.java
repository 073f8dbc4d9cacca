// Stand-in for the ad SDK's internal video ad (missing from the first commit): no player and no
// network. Each event posted to it through a(event) goes to the subscriber (o, p, q, r) whose a()
// is the event's class; p marks it loaded and tells listener i, q reports error 2003, r completion.
// Its checker s (field b) watches the volume; its callback t pushes the volume into the checker.
package com.facebook.ads.internal.b;

public final class n {
    /** The listener that p, q and r tell. */
    com.facebook.ads.a.a_2 i;
    /** The volume checker s; when the volume crosses its threshold it calls g(). */
    final com.facebook.ads.internal.c.b_2 b = new s(this, 0.0, 1.0, 0.0, false);
    /** The volume callback t: both its calls push the volume into b. */
    final com.facebook.ads.internal.g.a_2 c = new t(this);

    private final com.facebook.ads.internal.m.f[] subscribers = {new o(this), new p(this), new q(this), new r(this)};
    boolean loaded;
    /** No player: the volume stays full. */
    private final double volume = 1.0;

    /** Hands the event to the subscriber of its class. */
    public void a(com.facebook.ads.internal.m.e event) {
        for (com.facebook.ads.internal.m.f subscriber : subscribers) {
            if (subscriber.a() == event.getClass()) {
                subscriber.a(event);
            }
        }
    }

    /** The checker has seen the volume cross its threshold: posts the volume-change event (subscriber o). */
    void g() {
        a(new com.facebook.ads.internal.view.g.b.b_2());
    }

    static void setLoaded(n ad, boolean loaded) {
        ad.loaded = loaded;
    }

    static double getVolume(n ad) {
        return ad.volume;
    }
}
