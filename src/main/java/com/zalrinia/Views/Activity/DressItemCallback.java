package com.zalrinia.Views.Activity;

import android.graphics.BitmapFactory;

import com.zalrinia.Utils.OnItemClickListener;
import com.zalrinia.Views.StickerView;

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
        // The id is an index into drawableIds; stickerBitmap is overwritten on each tap.
        this.change.stickerBitmap = BitmapFactory.decodeResource(change.getResources(), (Integer) change.drawableIds.get(id));
        this.change.currentSticker = new StickerView(change);
        this.change.currentSticker.setBitmap(this.change.stickerBitmap);
        this.change.mainLayout.addView(this.change.currentSticker);
        // Kept in stickerViews so apply can deselect every added item.
        this.change.stickerViews.add(change.currentSticker);
    }
}
