package com.zalrinia.Views.Activity;

/**
 * Posts DressChangeApplyUiTask to the UI thread from the worker thread that
 * DressChangeApplyClickListener starts.
 */
final class DressChangeApplyTask implements Runnable {

    final DressChange change;

    DressChangeApplyTask(DressChange change) {
        this.change = change;
    }

    @Override
    public final void run() {
        this.change.runOnUiThread(new DressChangeApplyUiTask(this));
    }
}
