// Stand-in for the ad SDK's carousel card image view (kept under this name): a plain ImageView.
package com.facebook.ads.internal.view;

import android.content.Context;
import android.widget.ImageView;

public class bf extends ImageView {
    public bf(Context context) {
        super(context);
    }
}
