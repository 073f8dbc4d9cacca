// Stand-in for the ad SDK's volume callback (kept under this name): two volume events.
package com.facebook.ads.internal.g;

public interface a_2 {
    void a();

    void b();
}
