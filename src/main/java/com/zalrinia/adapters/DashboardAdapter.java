/*
 * Fills the dashboard list by turning each FeatureItem into a singelitem_dashboard row with its
 * title and icon. The row's container gets a DashboardClickListener, which maps the row's position
 * to a screen or action. The icon resource is first read as a Drawable and then handed to Glide to
 * load into the image view.
 */
package com.zalrinia.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zalrinia.R;
import com.zalrinia.model.FeatureItem;

import java.util.List;

public final class DashboardAdapter extends RecyclerView.Adapter {
	Context context;
	private List items;

	public DashboardAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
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
				R.layout.singelitem_dashboard, parent, false);
		DashboardViewHolder evh = new DashboardViewHolder(this, v);
		return evh;
	}

	@Override
	public final void onBindViewHolder( RecyclerView.ViewHolder holder,
			final int position) {
		DashboardViewHolder evh = (DashboardViewHolder) holder;
		evh.title.setText(((FeatureItem) items.get(position)).title);

		// The same context is later used by the click listener to start activities.
		RequestManager mGlide = Glide.with(context);
		Drawable drawable = context.getResources().getDrawable(
				((FeatureItem) items.get(position)).getIconId());

		mGlide.asDrawable().load(drawable).into(evh.icon);

		// A new listener is made on every bind and keeps the position, which
		// DashboardClickListener uses as the menu index.
		evh.container.setOnClickListener(new DashboardClickListener(this,position));

	}

}
