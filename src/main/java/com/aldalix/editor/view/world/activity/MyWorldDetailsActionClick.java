/*
 * Click on MyWorldDetailsActivity's action control. It only asks the activity to show its delete
 * confirmation and deletes nothing itself.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class MyWorldDetailsActionClick extends SafeClickListener {

    private final MyWorldDetailsActivity activity;

    MyWorldDetailsActionClick(MyWorldDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.showDeleteConfirm();
    }
}
