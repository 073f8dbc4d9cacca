/*
 * Starts the system camera for a new photo. It clears SelectPhoto's cache, points the capture
 * output at a file, and launches the camera for a result with request code 0.
 */
package com.zalrinia.Views.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

final class CaptureClickListener implements View.OnClickListener {

    private SelectPhoto photo;

    CaptureClickListener(SelectPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final void onClick(View view) {
        photo.clearCache();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // cameraFile is kept on SelectPhoto so the result handler can find the image. Every
        // capture uses the same path in external storage, so each one replaces the previous file.
        photo.cameraFile = new File(Environment.getExternalStorageDirectory(), ".png");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo.cameraFile));
        // Request code 0 marks this launch when the result comes back to SelectPhoto.
        photo.startActivityForResult(intent, 0);
    }
}
