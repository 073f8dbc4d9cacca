// Stand-in for the ad SDK's banner data (kept under this name): read from the "data" JSON
// ({"markup": html, "token": ad token, "request_id": id}). No network.
package com.facebook.ads.internal.b;

import org.json.JSONObject;

public class al {
    private final String markup;
    private final String token;
    private final String requestId;

    private al(String markup, String token, String requestId) {
        this.markup = markup;
        this.token = token;
        this.requestId = requestId;
    }

    public static al a(JSONObject json) {
        return new al(json.optString("markup"), json.optString("token"), json.optString("request_id"));
    }

    /** The ad token, handed to the ad's actions. */
    public final String c() {
        return token;
    }

    /** The HTML markup ("" when none). */
    public final String d() {
        return markup;
    }

    /** The request id, written into the on-screen time record. */
    public final String f() {
        return requestId;
    }
}
