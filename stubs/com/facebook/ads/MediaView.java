// Stand-in for the ad SDK's media view: an empty ImageView (nothing drawn, so it takes no room unless sized), inflated from the ad layouts; it plays nothing. No network.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps nothing: nothing plays, so the listener would never be told anything. */
    public void setListener(MediaViewListener listener) {
    }
}
