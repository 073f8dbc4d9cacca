package com.zalrinia.Views.Activity;

import android.graphics.BitmapFactory;

import com.zalrinia.Utils.OnItemClickListener;
import com.zalrinia.b.EmojiAdapter;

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
        this.activity.drawingBitmap = BitmapFactory.decodeResource(this.activity.getResources(), (Integer) this.activity.stickerIds.get(id));
        this.activity.prefsHelper = new EmojiAdapter(this.activity);
        this.activity.prefsHelper.setBitmap(this.activity.drawingBitmap);
        this.activity.mainContainer.addView(this.activity.prefsHelper);
        // Kept in items so apply can deselect every added sticker.
        this.activity.items.add(this.activity.prefsHelper);
    }
}
