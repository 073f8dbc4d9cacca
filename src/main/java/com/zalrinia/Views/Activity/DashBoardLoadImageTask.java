/*
 * Shows the dashboard photo on the UI thread. It prefers the bitmap already held by BitmapStorage;
 * otherwise it decodes the image at the URI stored in preferences and saves it through
 * BitmapStorage for next time. It then sets imageView and requests the native ad.
 */
package com.zalrinia.Views.Activity;

import android.net.Uri;
import android.provider.MediaStore;

import com.zalrinia.Utils.BitmapStorage;

import java.io.IOException;

final class DashBoardLoadImageTask implements Runnable {

    private DashBoardItemsTask task;

    DashBoardLoadImageTask(DashBoardItemsTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // On this path load runs twice, once to test for a stored bitmap and once to keep it.
        if (BitmapStorage.load(this.task.board) != null) {
            this.task.board.savedBitmap = BitmapStorage.load(this.task.board);
        } else {
            // The URI string comes from preferenceStore under the key "URI".
            this.task.board.photoUri = Uri.parse(this.task.board.preferenceStore.getString("URI"));

            try {
                // If decoding throws IOException, the trace is printed and savedBitmap keeps
                // whatever it held before. That value is then saved and shown below.
                this.task.board.savedBitmap = MediaStore.Images.Media.getBitmap(this.task.board.getContentResolver(), this.task.board.photoUri);
            } catch (IOException e) {
                e.printStackTrace();
            }

            BitmapStorage.save(this.task.board, this.task.board.savedBitmap);
        }

        this.task.board.imageView.setImageBitmap(this.task.board.savedBitmap);
        // The native ad is asked for once the photo is shown.
        DashBoard.requestNativeAd(this.task.board);
    }
}
