/*
 * Caches the txt, imgv and cv views of one dashboard row, so DashboardAdapter can set the title
 * and icon and attach the click listener to the container.
 */
package com.zalrinia.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinia.R;

public final class DashboardViewHolder extends RecyclerView.ViewHolder {
	private DashboardAdapter adapter;
	TextView title;
	ImageView icon;
	View container;

	public DashboardViewHolder(final DashboardAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		title = (TextView) itemView.findViewById(R.id.txt);
		icon = (ImageView) itemView.findViewById(R.id.imgv);
		container = itemView.findViewById(R.id.cv);

	}

}
