/*
 * Callback that g's shared object fires through the listener set by a(j).
 */
package com.facebook.ads.internal.b;

public interface j {
    void a();
}
