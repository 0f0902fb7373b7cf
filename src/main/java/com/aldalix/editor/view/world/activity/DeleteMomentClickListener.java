/*
 * Forwards a click, delivered through SafeClickListener's onNoDoubleClick, to MyWorldActivity's
 * presenter, asking it to delete one moment over the network by the list position and moment id
 * fixed at construction.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class DeleteMomentClickListener extends SafeClickListener {
    final MyWorldActivity activity;
    final int position;
    final String momentId;
    DeleteMomentClickListener(MyWorldActivity activity, int position, String momentId){
        super();
        this.activity = activity;
        this.position = position;
        this.momentId = momentId;
    }
    @Override
    public void onNoDoubleClick(View v) {
        activity.presenter.delMomentNet(position, momentId);
    }
}
