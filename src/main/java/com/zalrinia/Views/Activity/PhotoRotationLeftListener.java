/*
 * Builds a minus 90 degree rotation matrix, hands it to PhotoRotation.transform and counts the
 * turn.
 */
package com.zalrinia.Views.Activity;

import android.graphics.Matrix;
import android.view.View;

/**
 * Turns the photo 90 degrees anticlockwise.
 */
final class PhotoRotationLeftListener implements View.OnClickListener {

    private PhotoRotation activity;

    PhotoRotationLeftListener(PhotoRotation activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Matrix matrix = new Matrix();
        matrix.postRotate(-90.0f);
        PhotoRotation.transform(this.activity, matrix);
        // Left and right turns both add one, so left then right gives a count of 2 even though the
        // photo is back where it started.
        this.activity.rotationCount++;
    }
}
