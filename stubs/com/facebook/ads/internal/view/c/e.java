// Stand-in for the ad SDK's base of banner web view clients (kept under this name); subclasses implement d_2.
package com.facebook.ads.internal.view.c;

public abstract class e implements d_2 {
}
