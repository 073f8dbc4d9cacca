/*
 * Handles both buttons of the restore prompt for SelectPhoto. Yes opens DashBoard and closes
 * SelectPhoto, and No clears the cached photo and dismisses the prompt. The activity is reached
 * through the RestorePhotoClickListener that created this listener.
 */
package com.zalrinia.Views.Activity;

import android.content.DialogInterface;
import android.content.Intent;

final class RestoreDialogListener implements DialogInterface.OnClickListener {

    private RestorePhotoClickListener clickListener;

    RestoreDialogListener(RestorePhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (which) {
            // Yes: go to DashBoard with the stored photo.
            case DialogInterface.BUTTON_POSITIVE: {
                Intent intent = new Intent(this.clickListener.photo.getApplicationContext(), DashBoard.class);
                this.clickListener.photo.startActivity(intent);
                // Passing 0 and 0 turns off the transition animation; the call follows
                // startActivity so it applies to this switch.
                this.clickListener.photo.overridePendingTransition(0, 0);
                this.clickListener.photo.finish();
                return;
            }
            // No: drop the stored photo and stay on this screen.
            case DialogInterface.BUTTON_NEGATIVE: {
                this.clickListener.photo.clearCache();
                // Any other button value falls through the switch and does nothing.
                dialog.dismiss();
            }
        }
    }
}
