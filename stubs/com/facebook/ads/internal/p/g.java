// Stand-in for the ad SDK's ad configuration (kept under this name): handed along; the stand-in reads nothing from it.
package com.facebook.ads.internal.p;

public class g {
}
