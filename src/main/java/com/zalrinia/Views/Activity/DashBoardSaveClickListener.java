/*
 * Saves the current edited photo as a PNG file. It reloads the bitmap from BitmapStorage, asks
 * DashBoard for a new output path, writes the file, then calls DashBoard.onPhotoSaved and shows a
 * toast.
 */
package com.zalrinia.Views.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.zalrinia.Utils.BitmapStorage;

import java.io.FileOutputStream;
import java.io.IOException;

final class DashBoardSaveClickListener implements View.OnClickListener {

    private DashBoard board;

    DashBoardSaveClickListener(DashBoard board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        // Reloading here picks up the latest applied edit instead of relying on what savedBitmap
        // held.
        this.board.savedBitmap = BitmapStorage.load(this.board);
        this.board.filePath = DashBoard.createOutputFile(this.board);

        // try-with-resources closes the stream even if compress or the callbacks throw. An
        // IOException only prints its trace, and no toast appears.
        try (FileOutputStream output = new FileOutputStream(this.board.filePath)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            this.board.savedBitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            DashBoard.onPhotoSaved(this.board);
            Toast.makeText(this.board, "Your photo successfully saved", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
