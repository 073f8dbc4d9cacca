/*
 * Shows a list of FeatureItem entries as single_adjustment rows, each with the item's title and
 * icon. When showPreview is set, every row's image is replaced by the same previewBitmap.
 * AdjustmentViewHolder supplies the label and image views that are filled here at bind time.
 */
package com.zalrinia.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinia.R;
import com.zalrinia.model.FeatureItem;

import java.util.List;

public final class AdjustmentAdapter extends RecyclerView.Adapter {
	private Context context;
	private Boolean showPreview = false;
	private List items;
	private Bitmap previewBitmap;

	public AdjustmentAdapter(final Context context, final List items,
			final Boolean showPreview, final Bitmap previewBitmap) {
		this.context = context;
		this.items = items;
		this.showPreview = showPreview;
		this.previewBitmap = previewBitmap;
	}

	@Override
	public final int getItemCount() {

		return items.size();
	}

	// every position gets its own view type
	@Override
	public final int getItemViewType(int position) {
		// Because the type equals the position, holders are never shared between positions, so
		// onCreateViewHolder runs for each new position.
		return position;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.single_adjustment, parent, false);
		AdjustmentViewHolder evh = new AdjustmentViewHolder(this, v);
		return evh;
	}

	@Override
	public final void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {

		AdjustmentViewHolder evh = (AdjustmentViewHolder) holder;
		evh.label.setText(((FeatureItem) items.get(position)).title);
		evh.image.setImageResource(((FeatureItem) items.get(position))
				.getIconId());

		// The bitmap is set after the icon resource, so when preview is on it always wins and
		// every row shows the same image.
		if (showPreview) {
			evh.image.setImageBitmap(previewBitmap);

		}

	}

}
