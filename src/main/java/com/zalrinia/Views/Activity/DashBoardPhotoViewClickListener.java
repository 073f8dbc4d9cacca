package com.zalrinia.Views.Activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens PhotoView from the dashboard with the boolean extra "fromdashboard" set to true, which
 * PhotoView can read. The dashboard is not finished, so it stays below on the back stack.
 */
final class DashBoardPhotoViewClickListener implements View.OnClickListener {

    private DashBoard board;

    DashBoardPhotoViewClickListener(DashBoard board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.board, PhotoView.class);
        intent.putExtra("fromdashboard", true);
        this.board.startActivity(intent);
    }
}
