// Stand-in for the ad SDK's ad kinds (kept under this name).
package com.facebook.ads.internal.r;

public enum b_2 {
    BANNER
}
