/*
 * Fills the dashboard's feature list and then starts loading the photo. It appends 24 FeatureItems
 * to board.items in a fixed order, each with a title and an icon drawable, and finally posts
 * DashBoardLoadImageTask to the UI thread. The items list is appended to, never cleared, so
 * running this task twice leaves every entry in the list twice.
 */
package com.zalrinia.Views.Activity;

import com.zalrinia.R;
import com.zalrinia.model.FeatureItem;

final class DashBoardItemsTask implements Runnable {

    final DashBoard board;

    DashBoardItemsTask(DashBoard board) {
        this.board = board;
    }

    @Override
    public final void run() {
        // photoStore is reused as a scratch slot. Each block puts a new FeatureItem in it, so
        // after the run the field holds only the last item, Feedback, while items holds all 24.
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Photo Cropping";
        this.board.photoStore.setIcon(R.drawable.w49);
        // Photo Cropping takes index 0. Each item's position in items follows the order of these
        // add calls, so inserting, removing or moving a block shifts the index of every item after
        // it.
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Lips";
        this.board.photoStore.setIcon(R.drawable.l12);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Hairs";
        this.board.photoStore.setIcon(R.drawable.w2);
        // Hairs is index 2 and Artificial Hairs is index 3.
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Artificial Hairs";
        this.board.photoStore.setIcon(R.drawable.d5);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Crowns";
        this.board.photoStore.setIcon(R.drawable.z25);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "One Pixel Lab";
        this.board.photoStore.setIcon(R.drawable.onepixel);
        // One Pixel Lab ends up at index 5, with Crowns before it at index 4.
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Earrings";
        this.board.photoStore.setIcon(R.drawable.r8);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Golden Necklaces";
        this.board.photoStore.setIcon(R.drawable.v4);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Glassess Art";
        this.board.photoStore.setIcon(R.drawable.g13);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Tattoo Art";
        this.board.photoStore.setIcon(R.drawable.h22);
        // Tattoo Art is index 9, and the two Unicorn entries follow at 10 and 11.
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Unicorn Art";
        this.board.photoStore.setIcon(R.drawable.s14);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Unicorn Sticker";
        this.board.photoStore.setIcon(R.drawable.t22);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Couple Photo Edit";
        this.board.photoStore.setIcon(R.drawable.couple);
        // Couple Photo Edit is index 12.
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Cute Art";
        this.board.photoStore.setIcon(R.drawable.f17);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Fun Art";
        this.board.photoStore.setIcon(R.drawable.n58);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Flower Crown";
        this.board.photoStore.setIcon(R.drawable.t51);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Cap Art";
        this.board.photoStore.setIcon(R.drawable.a5);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Dress Art";
        this.board.photoStore.setIcon(R.drawable.k18);
        // Dress Art is index 17, followed by the three eye-related entries at 18 to 20.
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Eyebrow Art";
        this.board.photoStore.setIcon(R.drawable.e18);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Eyeshadow Art";
        this.board.photoStore.setIcon(R.drawable.c9);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Eyelashes Art";
        this.board.photoStore.setIcon(R.drawable.q20);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Rotation";
        this.board.photoStore.setIcon(R.drawable.rotate);
        // Rotation is index 21, and Bug Report and Feedback close the list at 22 and 23.
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Bug Report";
        this.board.photoStore.setIcon(R.drawable.bugicon);
        this.board.items.add(this.board.photoStore);
        this.board.photoStore = new FeatureItem();
        this.board.photoStore.title = "Feedback";
        this.board.photoStore.setIcon(R.drawable.edit);
        this.board.items.add(this.board.photoStore);
        // The image step is posted only after all 24 items are added. It goes through
        // runOnUiThread because it sets imageView; if this code is already on the UI thread the
        // task runs at once, otherwise it is queued.
        this.board.runOnUiThread(new DashBoardLoadImageTask(this));
    }
}
