/*
 * Saves the current edited photo as a PNG, the same way the save button does, then offers it to
 * other apps through a share chooser titled "Share Photo!". The bitmap comes from BitmapStorage
 * and the path from DashBoard.createOutputFile.
 */
package com.zalrinia.Views.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zalrinia.Utils.BitmapStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class DashBoardShareClickListener implements View.OnClickListener {

    private DashBoard board;

    DashBoardShareClickListener(DashBoard board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        this.board.savedBitmap = BitmapStorage.load(this.board);
        this.board.filePath = DashBoard.createOutputFile(this.board);

        try (FileOutputStream output = new FileOutputStream(this.board.filePath)) {
            this.board.savedBitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            DashBoard.onPhotoSaved(this.board);
            Toast.makeText(this.board, "Your photo successfully saved", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            // Returning on failure keeps the chooser from opening for a file that may not have
            // been written.
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        // The shared stream points at the same path that was just written, sent with MIME type
        // image/png.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(this.board.filePath)));
        this.board.startActivity(Intent.createChooser(shareIntent, "Share Photo!"));
    }
}
