// Stand-in for the ad SDK's native ad base: the ad type of NativeBannerAd and NativeAd, with the
// ad's image and the native ad view tags. No network.
package com.facebook.ads;

import android.view.View;

public abstract class NativeAdBase implements Ad {

    /** The ad's image: the address of the image, no network. */
    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        /** The image's address (a file:, content: or android.resource: URI). */
        public final String getUrl() {
            return url;
        }
    }

    /** Marks which part of the ad a view shows. */
    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        /** Tags the view with its part (View.getTag() answers it). */
        public static void tagView(View view, NativeComponentTag tag) {
            view.setTag(tag);
        }
    }
}
