/*
 * Click handler for the OK button built by AlertUtils.showAlert; a press on it only dismisses the
 * dialog.
 */
package com.zalrinia.Utils;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    private AlertUtils alertUtils;

    DismissClickListener(AlertUtils alertUtils) {
        this.alertUtils = alertUtils;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
