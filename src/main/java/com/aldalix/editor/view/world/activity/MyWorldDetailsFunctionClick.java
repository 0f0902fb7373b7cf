/*
 * Click on the detail screen's function control that calls deleteWorld at once. The action
 * control, by contrast, first shows a confirmation.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class MyWorldDetailsFunctionClick extends SafeClickListener {

    private final MyWorldDetailsActivity activity;

    MyWorldDetailsFunctionClick(MyWorldDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.deleteWorld();
    }
}
