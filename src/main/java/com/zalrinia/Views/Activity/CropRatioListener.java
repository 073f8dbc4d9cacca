/*
 * Turns a tapped crop option index into an action on the image at CropPhoto's outputUri. Indexes 0
 * and 1 reshape the on-screen preview with Glide into a circle or a square. Indexes 2 to 11 open
 * the UCrop screen, either free-form or with a fixed aspect ratio, and UCrop returns its result to
 * CropPhoto's activity-result callback. Any other index only records the choice.
 */
package com.zalrinia.Views.Activity;

import android.net.Uri;

import com.zalrinia.Utils.OnItemClickListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;

final class CropRatioListener implements OnItemClickListener {

    private CropPhoto photo;

    CropRatioListener(CropPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final void onItemClick(int id) {
        // The index goes into ratio before the switch, so CropPhoto keeps the last choice even for
        // an unknown index.
        this.photo.ratio = id;
        switch (this.photo.ratio) {
            case 0: {
                // Glide loads outputUri asynchronously and draws a circle-cropped copy into
                // imageView, leaving the source file unchanged.
                com.bumptech.glide.Glide.with(this.photo).load(this.photo.outputUri).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(this.photo.imageView);
                return;
            }
            case 1: {
                // CropSquareTransformation keeps the largest centred square; for example, a
                // 1200x800 image becomes 800x800.
                com.bumptech.glide.Glide.with(this.photo).load(this.photo.outputUri).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.CropSquareTransformation())).into(this.photo.imageView);
                return;
            }
            case 2: {
                // Without withAspectRatio, UCrop lets the user crop freely. The output always goes
                // to the same file in the cache directory, replaced on each crop.
                UCrop.of(this.photo.outputUri, Uri.fromFile(new File(this.photo.getCacheDir(), ".png"))).start(this.photo);
                return;
            }
            case 3: {
                // The remaining cases differ only in the width-to-height ratio; 4:3 here gives a
                // frame about 1.33 times as wide as it is high.
                UCrop.of(this.photo.outputUri, Uri.fromFile(new File(this.photo.getCacheDir(), ".png"))).withAspectRatio(4.0f, 3.0f).start(this.photo);
                return;
            }
            case 4: {
                UCrop.of(this.photo.outputUri, Uri.fromFile(new File(this.photo.getCacheDir(), ".png"))).withAspectRatio(5.0f, 3.0f).start(this.photo);
                return;
            }
            case 5: {
                UCrop.of(this.photo.outputUri, Uri.fromFile(new File(this.photo.getCacheDir(), ".png"))).withAspectRatio(5.0f, 4.0f).start(this.photo);
                return;
            }
            case 6: {
                // 6:4 reduces to 3:2, so the frame is 1.5 times as wide as it is high.
                UCrop.of(this.photo.outputUri, Uri.fromFile(new File(this.photo.getCacheDir(), ".png"))).withAspectRatio(6.0f, 4.0f).start(this.photo);
                return;
            }
            case 7: {
                UCrop.of(this.photo.outputUri, Uri.fromFile(new File(this.photo.getCacheDir(), ".png"))).withAspectRatio(6.0f, 5.0f).start(this.photo);
                return;
            }
            case 8: {
                UCrop.of(this.photo.outputUri, Uri.fromFile(new File(this.photo.getCacheDir(), ".png"))).withAspectRatio(7.0f, 5.0f).start(this.photo);
                return;
            }
            case 9: {
                UCrop.of(this.photo.outputUri, Uri.fromFile(new File(this.photo.getCacheDir(), ".png"))).withAspectRatio(14.0f, 11.0f).start(this.photo);
                return;
            }
            case 10: {
                // 16:9 gives about 1.78 times the height, and 16:10 below gives exactly 1.6.
                UCrop.of(this.photo.outputUri, Uri.fromFile(new File(this.photo.getCacheDir(), ".png"))).withAspectRatio(16.0f, 9.0f).start(this.photo);
                return;
            }
            case 11: {
                UCrop.of(this.photo.outputUri, Uri.fromFile(new File(this.photo.getCacheDir(), ".png"))).withAspectRatio(16.0f, 10.0f).start(this.photo);
                return;
            }
            // Indexes outside 0 to 11 start no crop and leave the preview as it is.
            default: {
                return;
            }
        }
    }
}
