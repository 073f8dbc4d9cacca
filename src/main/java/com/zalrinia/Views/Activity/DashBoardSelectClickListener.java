/*
 * Opens SelectPhoto in a fresh task. NEW_TASK combined with CLEAR_TASK removes the dashboard and
 * the rest of the old task, so Back from SelectPhoto does not return here.
 */
package com.zalrinia.Views.Activity;

import android.content.Intent;
import android.view.View;

final class DashBoardSelectClickListener implements View.OnClickListener {

    private DashBoard board;

    DashBoardSelectClickListener(DashBoard board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.board.getApplicationContext(), SelectPhoto.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.board.startActivity(intent);
    }
}
