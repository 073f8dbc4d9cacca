/*
 * Stand-in for uCrop's crop screen: crops the source image to the largest centred rectangle of
 * the requested ratio (no ratio: the whole image), writes it as PNG to the destination and answers
 * RESULT_OK with it, or UCrop.RESULT_ERROR with the error.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream in = getContentResolver().openInputStream((Uri) request.getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            Bitmap source = BitmapFactory.decodeStream(in);
            int width = source.getWidth();
            int height = source.getHeight();
            float x = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float y = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            if (x > 0 && y > 0) {
                // The widest rectangle of the ratio that fits, else the tallest.
                width = Math.min(width, Math.round(height * x / y));
                height = Math.min(height, Math.round(width * y / x));
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                // Always PNG at quality 100, while uCrop by default writes JPEG at quality 90.
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
