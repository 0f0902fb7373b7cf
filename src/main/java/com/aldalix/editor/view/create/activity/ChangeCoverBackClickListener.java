/*
 * Click handler for ChangeBookCoverActivity that starts album picking through openAlbum on each
 * tap, despite its name.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

class ChangeCoverBackClickListener implements View.OnClickListener {
    final ChangeBookCoverActivity activity;

    ChangeCoverBackClickListener(ChangeBookCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAlbum();
    }
}
