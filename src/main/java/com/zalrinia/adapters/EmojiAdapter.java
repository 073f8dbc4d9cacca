/*
 * Shows a grid of stickers whose list items are drawable resource ids, each loaded through Glide.
 * Every image gets an EmojiClickListener for its position. When purchasable, that listener opens a
 * dialog, and UseThisListener then checks seriesId and the PreferenceStore to decide whether the
 * sticker is returned. Fields are package-private because the listeners read them directly.
 */
package com.zalrinia.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zalrinia.R;
import com.zalrinia.data.PreferenceStore;

import java.util.List;

public final class EmojiAdapter extends RecyclerView.Adapter {
	Context context;
	List items;
	Boolean purchasable;
	/**
	 * Only created when purchasable is true, so it is null otherwise.
	 */
	PreferenceStore purchaseChecker;
	// set by the most recently created view holder, then by the holder being bound
	ImageView imageView;
	int seriesId;

	public EmojiAdapter(final Context context, final List items,
			final Boolean purchasable, int seriesId) {

		// purchasable stickers are always checked under the fixed series key 99
		if (purchasable) {
			purchaseChecker = new PreferenceStore(context);
			this.seriesId = 99;
		}

		this.context = context;
		this.items = items;
		this.purchasable = purchasable;
	}

	@Override
	public final int getItemCount() {

		return items.size();
	}

	// every position gets its own view type
	@Override
	public final int getItemViewType(int position) {
		return position;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.emoji, parent, false);
		EmojiViewHolder evh = new EmojiViewHolder(this, v);
		return evh;
	}

	@Override
	public final void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {

		RequestManager mGlide = Glide.with(context);
		// Looked up from this holder's own view rather than taken from the shared field, which may
		// point at a later-created holder's image.
		imageView = (ImageView) holder.itemView.findViewById(R.id.imageView);

		// A list entry that is not an Integer fails this cast.
		Integer resId = (Integer) items.get(position);

		mGlide.asDrawable().load(resId).into(imageView);

		imageView.setOnClickListener(new EmojiClickListener(this, position));

	}

}
