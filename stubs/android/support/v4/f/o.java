// Stand-in for the ad SDK's ad image (kept under this name): the address of the image, no network.
package android.support.v4.f;

public class o {
    private final String url;

    public o(String url) {
        this.url = url;
    }

    /** The image's address (a file:, content: or android.resource: URI). */
    public final String a() {
        return url;
    }
}
