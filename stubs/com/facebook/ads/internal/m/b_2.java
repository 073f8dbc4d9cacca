// Stand-in for the ad SDK's action record (kept under this name): which action ran, for which ad.
package com.facebook.ads.internal.m;

public class b_2 {
    private final String action;
    private final String token;

    public b_2(String action, String token) {
        this.action = action;
        this.token = token;
    }

    @Override
    public String toString() {
        return action + " (" + token + ")";
    }
}
