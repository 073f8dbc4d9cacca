// Stand-in for the ad SDK's ad error: an error code and its message. No network.
package com.facebook.ads;

public class g {
    private final String message;

    private g(String message) {
        this.message = message;
    }

    public static g a(int code) {
        return new g("Ad error " + code);
    }

    /** The message, e.g. "Ad error 2003". */
    public String b() {
        return message;
    }
}
