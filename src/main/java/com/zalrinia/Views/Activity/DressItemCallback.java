package com.zalrinia.Views.Activity;

import android.graphics.BitmapFactory;

import com.zalrinia.Utils.OnItemClickListener;
import com.zalrinia.b.EmojiAdapter;

/**
 * Adds the tapped dress item as a new sticker on the DressChange canvas.
 */
final class DressItemCallback implements OnItemClickListener {

    private DressChange change;

    DressItemCallback(DressChange change) {
        this.change = change;
    }

    @Override
    public final void onItemClick(int id) {
        // The id is an index into drawableIds; resultBitmap is overwritten on each tap.
        this.change.resultBitmap = BitmapFactory.decodeResource(change.getResources(), (Integer) change.drawableIds.get(id));
        this.change.itemAdapter = new EmojiAdapter(change);
        this.change.itemAdapter.setBitmap(this.change.resultBitmap);
        this.change.mainLayout.addView(this.change.itemAdapter);
        // Kept in thumbnails so apply can deselect every added item.
        this.change.thumbnails.add(change.itemAdapter);
    }
}
