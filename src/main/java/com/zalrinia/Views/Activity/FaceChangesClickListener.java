package com.zalrinia.Views.Activity;

import android.view.View;
import android.widget.Toast;

import com.zalrinia.Utils.BitmapStorage;
import com.zalrinia.Views.StickerView;

/**
 * Apply button on FaceChanges: hides the selection frames, captures the photo with its stickers
 * and stores it as the photo being edited.
 */
final class FaceChangesClickListener implements View.OnClickListener {

    private FaceChanges activity;

    FaceChangesClickListener(FaceChanges activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Frames go off first, so captureBitmap does not draw them into the saved photo.
        for (int i = 0; i < this.activity.stickerViews.size(); ++i) {
            ((StickerView) this.activity.stickerViews.get(i)).setActive(false);
        }
        BitmapStorage.save(this.activity, FaceChanges.captureBitmap(this.activity));
        // The stored photo now carries the result, so tempFile is deleted if it is still there.
        if (this.activity.tempFile.exists()) {
            this.activity.tempFile.delete();
        }
        Toast.makeText(this.activity, "Your setting successfully applied", Toast.LENGTH_LONG).show();
    }
}
