/*
 * Opens the title-editing dialog of `CreateActivity` when the view it is attached to is clicked.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CreateActivityActionClickListener extends SafeClickListener {
    final CreateActivity activity;

    CreateActivityActionClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.showEditTitleDialog();
    }
}
