package com.zalrinia.Views.Activity;

import android.view.View;

import com.zalrinia.Views.StickerView;

/**
 * Apply button on Accessories: hides the selection frames, then builds the result.
 */
final class AccessoriesClickListener implements View.OnClickListener {

    private Accessories accessories;

    AccessoriesClickListener(Accessories accessories) {
        this.accessories = accessories;
    }

    @Override
    public final void onClick(View v) {
        // Shown first, because the capture work runs off the UI thread and finishes later.
        this.accessories.progressView.setVisibility(View.VISIBLE);

        // Frames off, so they stay out of the captured bitmap.
        for (int i = 0; i < this.accessories.stickerViews.size(); ++i) {
            ((StickerView) this.accessories.stickerViews.get(i)).setActive(false);
        }

        // A separate thread keeps the UI thread free to draw the progress view and the deselected
        // frames.
        new Thread(new AccessoriesApplyTask(this.accessories)).start();
    }
}
