package com.zalrinia.Views.Activity;

import android.graphics.BitmapFactory;

import com.zalrinia.Utils.OnItemClickListener;
import com.zalrinia.Views.StickerView;

/**
 * Adds the tapped face sticker to the FaceChanges canvas as a new sticker view.
 */
final class FaceChangesLoadCallback implements OnItemClickListener {

    private FaceChanges activity;

    FaceChangesLoadCallback(FaceChanges activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int id) {
        // id is a position in stickerIds, whose entries are drawable resource ids.
        this.activity.stickerBitmap = BitmapFactory.decodeResource(this.activity.getResources(), (Integer) this.activity.stickerIds.get(id));
        // Each tap makes a new view, so one sticker can be added many times and earlier ones stay.
        this.activity.currentSticker = new StickerView(this.activity);
        this.activity.currentSticker.setBitmap(this.activity.stickerBitmap);
        // The bitmap is set before addView because StickerView measures itself from it.
        this.activity.mainContainer.addView(this.activity.currentSticker);
        // Kept in stickerViews so apply can deselect every added sticker.
        this.activity.stickerViews.add(this.activity.currentSticker);
    }
}
