/*
 * Builds a matrix that mirrors across the horizontal axis, applies it through
 * PhotoRotation.transform and counts the flip.
 */
package com.zalrinia.Views.Activity;

import android.graphics.Matrix;
import android.view.View;

/**
 * Flips the photo upside down.
 */
final class PhotoRotationMirrorListener implements View.OnClickListener {

    private PhotoRotation activity;

    PhotoRotationMirrorListener(PhotoRotation activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Matrix matrix = new Matrix();
        // On a fresh identity matrix preScale and postScale give the same result; y scaled by -1
        // turns the image top to bottom.
        matrix.preScale(1.0f, -1.0f);
        PhotoRotation.transform(this.activity, matrix);
        this.activity.verticalFlips++;
    }
}
