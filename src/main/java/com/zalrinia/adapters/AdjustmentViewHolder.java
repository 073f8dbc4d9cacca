/*
 * Holds the views of one single_adjustment row, looked up once by id so AdjustmentAdapter can set
 * them directly when binding.
 */
package com.zalrinia.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinia.R;

public final class AdjustmentViewHolder extends RecyclerView.ViewHolder {
	private AdjustmentAdapter adapter;
	/**
	 * Package-private so AdjustmentAdapter can write to these views without getters.
	 */
	TextView label;
	ImageView image;
	private View container;

	public AdjustmentViewHolder(final AdjustmentAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		label = (TextView) itemView.findViewById(R.id.textView);
		image = (ImageView) itemView.findViewById(R.id.imgv);
		container = itemView.findViewById(R.id.cv);

	}

}
