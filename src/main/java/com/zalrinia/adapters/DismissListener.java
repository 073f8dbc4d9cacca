/*
 * Closes the sticker preview dialog when its dismiss button is tapped and leaves the activity and
 * its result untouched.
 */
package com.zalrinia.adapters;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class DismissListener implements View.OnClickListener {
	private EmojiAdapter adapter;
	private AlertDialog dialog;

	DismissListener(EmojiAdapter adapter, AlertDialog dialog) {
		this.adapter = adapter;
		this.dialog = dialog;

	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}

}
