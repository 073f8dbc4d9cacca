/*
 * Completes a DressChange apply on the UI thread. It builds the merged bitmap into bmp, saves it
 * through BitmapStorage and deletes the file at path if it exists, then toasts and hides the
 * progress view pg.
 */
package com.zalrinia.Views.Activity;

import android.view.View;
import android.widget.Toast;

import com.zalrinia.Utils.BitmapStorage;

final class DressChangeApplyUiTask implements Runnable {

    private DressChangeApplyTask task;

    DressChangeApplyUiTask(DressChangeApplyTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.change.bmp = DressChange.buildResultBitmap(this.task.change);
        BitmapStorage.save(this.task.change, this.task.change.bmp);

        if (this.task.change.path.exists()) {
            this.task.change.path.delete();
        }

        Toast.makeText(this.task.change, "Your setting successfully applied", Toast.LENGTH_LONG).show();
        // pg is hidden last, so progress stays visible through the build, save and delete.
        this.task.change.pg.setVisibility(View.GONE);
    }
}
