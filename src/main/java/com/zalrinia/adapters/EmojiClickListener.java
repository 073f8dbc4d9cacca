/*
 * Handles a tap on a sticker. When the adapter is purchasable, it shows a dialog previewing the
 * tapped sticker with dismiss and use-this buttons; otherwise the tap does nothing.
 */
package com.zalrinia.adapters;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zalrinia.R;

final class EmojiClickListener implements View.OnClickListener {

	private EmojiAdapter adapter;
	private int position;

	EmojiClickListener(final EmojiAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;

	}

	@Override
	public final void onClick(View view) {

		if (adapter.purchasable) {
			AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);

			LayoutInflater inflater = (LayoutInflater) adapter.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View dialogLayout = inflater.inflate(R.layout.dialog_layout, null);

			builder.setView(dialogLayout);

			ImageView emoji = (ImageView) dialogLayout
					.findViewById(R.id.emjicon);

			// The item is cast to Integer, so every list entry must be a drawable resource id.
			emoji.setImageResource((Integer) adapter.items.get(position));

			AppCompatButton dismiss = (AppCompatButton) dialogLayout
					.findViewById(R.id.dismiss);
			AppCompatButton useThis = (AppCompatButton) dialogLayout
					.findViewById(R.id.usethis);

			final AlertDialog dialog = builder.create();

			dismiss.setOnClickListener(new DismissListener(adapter, dialog));

			useThis.setOnClickListener(new UseThisListener(adapter, dialog,
					position));

			// Not cancelable, so back and outside taps are ignored and the dialog closes only
			// through one of its two buttons, both of which dismiss it.
			dialog.setCancelable(false);
			dialog.show();

		}

	}
}
