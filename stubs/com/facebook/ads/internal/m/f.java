// Stand-in for the ad SDK's event subscriber (kept under this name): takes the events of one class.
package com.facebook.ads.internal.m;

public abstract class f {
    /** The class of the events it takes. */
    public abstract Class a();

    public abstract void a(e event);
}
