/*
 * Passes fixed values to its superclass and calls the owner's g() on each a(boolean) call,
 * whatever the flag.
 */
package com.facebook.ads.internal.b;

final class s extends com.facebook.ads.internal.c.b_2 {
    private n e;

    s(n owner, double value, double targetValue, double velocity, boolean x) {
        super(1e-07, -1.0, 0.001, false);
        this.e = owner;
    }

    @Override
    protected final void a(boolean active) {
        this.e.g();
    }
}
