/*
 * Writes the inflated row's image view into the adapter's shared imageView field; each new holder
 * overwrites the previous one.
 */
package com.zalrinia.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zalrinia.R;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {

	private EmojiAdapter adapter;

	public EmojiViewHolder(final EmojiAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		adapter.imageView = (ImageView) itemView.findViewById(R.id.imageView);
	}
}
