/*
 * Apply button for DressChange. It shows the progress view, deactivates every sticker, then starts
 * a thread whose task posts the merge-and-save back to the UI thread.
 */
package com.zalrinia.Views.Activity;

import android.view.View;

import com.zalrinia.Views.StickerView;

final class DressChangeApplyClickListener implements View.OnClickListener {

    private DressChange change;

    DressChangeApplyClickListener(DressChange change) {
        this.change = change;
    }

    @Override
    public final void onClick(View v) {
        this.change.pg.setVisibility(View.VISIBLE);

        // Every sticker gets setActive(false) before the build starts, so the result is drawn from
        // stickers that are all inactive.
        for (int i = 0; i < this.change.stickerViews.size(); ++i) {
            ((StickerView) this.change.stickerViews.get(i)).setActive(false);
        }

        Runnable resultApplyRunnable = new DressChangeApplyTask(this.change);
        new Thread(resultApplyRunnable).start();
    }
}
