/*
 * Runs when the use-this button is tapped. It closes the dialog and either returns the chosen
 * sticker id to the calling activity or shows an alert asking the user to purchase.
 */
package com.zalrinia.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.zalrinia.Utils.AlertUtils;

import java.io.Serializable;

final class UseThisListener implements View.OnClickListener {

	private EmojiAdapter adapter;
	private AlertDialog dialog;
	private int position;

	UseThisListener(final EmojiAdapter adapter, final AlertDialog dialog,
			final int position) {
		this.adapter = adapter;
		this.dialog = dialog;
		this.position = position;
	}

	@Override
	public final void onClick(View arg0) {
		dialog.dismiss();
		// A zero seriesId skips the purchase check: the id goes back with RESULT_OK and the
		// activity finishes, so adapter.context must be an Activity.
		if (adapter.seriesId == 0) {
				Intent emojiId = new Intent();
				emojiId.putExtra("id", (Serializable) adapter.items.get(position));
				((Activity) adapter.context).setResult(Activity.RESULT_OK, emojiId);
				((Activity) adapter.context).finish();
				return;
		}

		// With seriesId 99, this reads the key "99", and any value containing "1" counts as
		// purchased.
		if (adapter.purchaseChecker.getString(String.valueOf(adapter.seriesId))
				.contains("1")) {

				Intent emojiId = new Intent();
				emojiId.putExtra("id", (Serializable) adapter.items.get(position));
				((Activity) adapter.context).setResult(Activity.RESULT_OK, emojiId);
				((Activity) adapter.context).finish();
				return;
		} else {
			AlertUtils.instance
					.showAlert(
							adapter.context,
							"Please note down you can use this sticker after purchasing this sticker series");
		}
	}
}
