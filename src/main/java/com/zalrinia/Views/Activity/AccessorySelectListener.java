package com.zalrinia.Views.Activity;

import android.graphics.BitmapFactory;

import com.zalrinia.Utils.OnItemClickListener;
import com.zalrinia.Views.StickerView;

/**
 * Adds the tapped accessory to the Accessories canvas as a new sticker view.
 */
final class AccessorySelectListener implements OnItemClickListener {

    private Accessories accessories;

    AccessorySelectListener(Accessories accessories) {
        this.accessories = accessories;
    }

    @Override
    public final void onItemClick(int id) {
        // The id is used as an index into stickerIds, whose entries are drawable resource ids.
        accessories.stickerBitmap = BitmapFactory.decodeResource(accessories.getResources(), (Integer) accessories.stickerIds.get(id));
        accessories.currentSticker = new StickerView(accessories);
        accessories.currentSticker.setBitmap(accessories.stickerBitmap);
        // Each tap adds one more sticker; earlier ones stay on screen.
        accessories.mainLayout.addView(accessories.currentSticker);
        // Kept in stickerViews so the apply step can reach every sticker added.
        accessories.stickerViews.add(accessories.currentSticker);
    }
}
