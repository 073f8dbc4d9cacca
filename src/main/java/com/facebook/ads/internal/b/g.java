/*
 * Feeds a RecyclerView with one card per ad in a list; each card is a padded container holding an
 * image view. Binding lays the card out, clears state left by a recycled holder, attaches the ad
 * to the container and starts an image load whose callback i finishes the card. The shared object
 * b relays to whatever listener a(j) last set.
 */
package com.facebook.ads.internal.b;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.facebook.ads.internal.view.bf;
import com.facebook.ads.internal.view.g_2;

import java.util.List;

public final class g
        extends RecyclerView.Adapter {

    private final List c;
    private final int d;
    private final int e;

    j f;
    final com.facebook.ads.internal.w.b_2 b;

    public g(com.facebook.ads.internal.view.hscroll.b_2 recyclerView, List items) {
        this.b = new h(this);
        float density = recyclerView.getContext().getResources().getDisplayMetrics().density;
        this.c = items;
        // The padding is one density unit rounded to pixels; for example, a density of 2.625 gives
        // 3.
        this.d = Math.round(density);
        this.e = recyclerView.o();
    }

    @Override
    public final int getItemCount() { return c.size(); }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new g_2(new com.facebook.ads.internal.view.ap(parent.getContext()));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g_2 carouselHolder = (g_2) holder;

        // first and last items get a doubled outer margin
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -1);
        // With e = 8, position 0 gets a left margin of 16 and a right margin of 8. A one-item list
        // doubles both sides, since 0 >= size - 1.
        layoutParams.setMargins(
                position == 0 ? e << 1 : e, 0,
                position >= c.size() - 1 ? e << 1 : e, 0);

        com.facebook.ads.internal.view.ap container = (com.facebook.ads.internal.view.ap) carouselHolder.itemView;
        container.setLayoutParams(layoutParams);
        container.setPadding(d, d, d, d);

        bf imageView = (bf) container.a();
        // Holders are reused, so the image is reset with 0 and emptied before the new ad's image
        // loads.
        com.facebook.ads.internal.u.a.aa.a(imageView, 0);
        imageView.setImageDrawable(null);

        com.facebook.ads.internal.q.i ad = (com.facebook.ads.internal.q.i) this.c.get(position);
        ad.a(container, container);

        com.facebook.ads.NativeAdBase.Image image = ad.f();
        if (image != null) {
            com.facebook.ads.internal.view.c.n imageLoader = new com.facebook.ads.internal.view.c.n(imageView).a();
            imageLoader.a(new i(this, position, ad, imageView));
            imageLoader.a(image.getUrl());
        }
    }

    public final void a(j listener) {
        this.f = listener;
    }

    /**
     * Translucent black with alpha 51 of 255, applied to the image when its load calls back.
     */
    static final int a = Color.argb(51, 0, 0, 0);
}
