/*
 * Finishes an apply on the UI thread. It builds the combined result bitmap, stores it through
 * BitmapStorage and deletes tempFile if it exists, then confirms with a toast and hides the
 * progress view.
 */
package com.zalrinia.Views.Activity;

import android.view.View;
import android.widget.Toast;

import com.zalrinia.Utils.BitmapStorage;

final class AccessoriesApplyUiTask implements Runnable {

    private AccessoriesApplyTask task;

    AccessoriesApplyUiTask(AccessoriesApplyTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // resultBitmap is stored on the activity and must be built before the save call below
        // reads it.
        this.task.accessories.resultBitmap = Accessories.buildResultBitmap(this.task.accessories);
        BitmapStorage.save(this.task.accessories, this.task.accessories.resultBitmap);

        if (this.task.accessories.tempFile.exists()) {
            this.task.accessories.tempFile.delete();
        }

        Toast.makeText(this.task.accessories, "Your setting successfully applied", Toast.LENGTH_LONG).show();
        // Hiding progressView last keeps progress visible until saving and cleanup are done.
        this.task.accessories.progressView.setVisibility(View.GONE);
    }
}
