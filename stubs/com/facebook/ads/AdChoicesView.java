// Stand-in for the ad SDK's AdChoices view: an empty ImageView (nothing drawn, so it takes no room unless sized) placed beside the ad. No network.
package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;

public class AdChoicesView extends ImageView {
    public AdChoicesView(Context context, Ad ad, boolean expandable) {
        super(context);
    }
}
