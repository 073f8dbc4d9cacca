// Stand-in for the ad SDK's on-screen time record (kept under this name): how long after an action
// the ad was visible again.
package com.facebook.ads.internal.m;

public class a_2 {
    private final long millis;
    private final b_2 action;
    private final String requestId;

    private a_2(long millis, b_2 action, String requestId) {
        this.millis = millis;
        this.action = action;
        this.requestId = requestId;
    }

    /** The record of the time since actionTime (System.currentTimeMillis()). */
    public static a_2 a(long actionTime, b_2 action, String requestId) {
        return new a_2(System.currentTimeMillis() - actionTime, action, requestId);
    }

    @Override
    public String toString() {
        return "Ad " + requestId + " visible again " + millis + " ms after " + action;
    }
}
