// Stand-in for the ad SDK's ad icon view: an empty ImageView (nothing drawn, so it takes no room unless sized), inflated from the ad layouts. No network.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdIconView extends ImageView {
    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
