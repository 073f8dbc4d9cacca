/*
 * Picks the screen that follows the splash. It reads the "OneTimeRun" preference as launchCount
 * and opens SelectPhoto when the count is 1, otherwise ChangePermission, clearing the task so Back
 * cannot return to the splash.
 */
package com.zalrinia.Views.Activity;

import android.content.Intent;

final class OpenNextScreenTask implements Runnable {

    private Splash splash;

    OpenNextScreenTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        // An empty value leaves launchCount as it was. A stored "1" leads to SelectPhoto and "2"
        // to ChangePermission, while non-numeric text makes parseInt throw.
        if (!this.splash.preferenceStore.getString("OneTimeRun").isEmpty()) {
            this.splash.launchCount = Integer.parseInt(this.splash.preferenceStore.getString("OneTimeRun"));
        }

        Intent intent = this.splash.launchCount == 1 ? new Intent(this.splash.getApplicationContext(), SelectPhoto.class) : new Intent(this.splash.getApplicationContext(), ChangePermission.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.splash.startActivity(intent);
    }
}
