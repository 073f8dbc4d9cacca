/*
 * Apply button for the crop screen. It stores CropPhoto's current bitmap through BitmapStorage and
 * confirms with a toast, and the crop screen stays open afterwards.
 */
package com.zalrinia.Views.Activity;

import android.view.View;
import android.widget.Toast;

import com.zalrinia.Utils.BitmapStorage;

final class CropApplyClickListener implements View.OnClickListener {

    private CropPhoto photo;

    CropApplyClickListener(CropPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final void onClick(View v) {
        BitmapStorage.save(this.photo, this.photo.bitmap);
        Toast.makeText(this.photo, "Your setting successfully applied", Toast.LENGTH_LONG).show();
    }
}
