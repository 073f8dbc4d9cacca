/*
 * Handles the restore button on SelectPhoto. If BitmapStorage holds an earlier edited photo, it
 * asks through a Yes/No dialog; otherwise it shows an alert that there is none.
 */
package com.zalrinia.Views.Activity;

import android.content.DialogInterface;
import android.view.View;

import com.zalrinia.Utils.AlertUtils;
import com.zalrinia.Utils.BitmapStorage;

final class RestorePhotoClickListener implements View.OnClickListener {

    /**
     * photo is package-visible so that RestoreDialogListener can reach the activity.
     */
    final SelectPhoto photo;

    RestorePhotoClickListener(SelectPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final void onClick(View view) {
        if (BitmapStorage.load(photo) != null) {
            // One listener serves both buttons and tells them apart by its which argument.
            DialogInterface.OnClickListener onClickedPhoto = new RestoreDialogListener(this);
            new android.support.v7.app.AlertDialog.Builder(photo).setTitle("Restore Previous Photo?").setMessage("Continue with previous editing photo?").setPositiveButton("Yes", onClickedPhoto).setNegativeButton("No", onClickedPhoto).show();
            return;
        }
        AlertUtils.instance.showAlert(photo, "You didn't have previous editing photo!");
    }
}
