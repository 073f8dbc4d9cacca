package com.zalrinia.Views.Activity;

import android.view.View;
import android.widget.Toast;

import com.zalrinia.Utils.BitmapStorage;

/**
 * Apply button on PhotoRotation: captures what shows and stores it as the photo being edited.
 */
final class PhotoRotationClickListener implements View.OnClickListener {

    private PhotoRotation activity;

    PhotoRotationClickListener(PhotoRotation activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Captures the photo as it shows now, with every turn and flip applied, and replaces the
        // stored photo with it.
        BitmapStorage.save(this.activity, PhotoRotation.captureBitmap(this.activity));
        // After the save, tempFile is deleted if present.
        if (this.activity.tempFile.exists()) {
            this.activity.tempFile.delete();
        }
        Toast.makeText(this.activity, "Your setting successfully applied", Toast.LENGTH_LONG).show();
    }
}
