// Stand-in for the ad SDK's ad error: an error code and its message. No network.
package com.facebook.ads;

public class AdError {
    private final String message;

    private AdError(String message) {
        this.message = message;
    }

    public static AdError internalError(int code) {
        return new AdError("Ad error " + code);
    }

    /** The message, e.g. "Ad error 2003". */
    public String getErrorMessage() {
        return message;
    }
}
