/*
 * Forwards the apply work to AccessoriesApplyUiTask through runOnUiThread, so building and saving
 * the result touch views only on the UI thread.
 */
package com.zalrinia.Views.Activity;

final class AccessoriesApplyTask implements Runnable {

    final Accessories accessories;

    AccessoriesApplyTask(Accessories accessories) {
        this.accessories = accessories;
    }

    @Override
    public final void run() {
        accessories.runOnUiThread(new AccessoriesApplyUiTask(this));
    }
}
