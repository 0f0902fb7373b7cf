/*
 * Toggles the praise icon on MasterWorldDetailActivity and reports the new state: the selected
 * flag is flipped before likePost runs, which is sent "1" when the icon becomes selected and "2"
 * when it is cleared.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class MasterWorldPraiseClickListener extends SafeClickListener {
    final MasterWorldDetailActivity activity;
    MasterWorldPraiseClickListener(MasterWorldDetailActivity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void onNoDoubleClick(View view) {
        if (activity.ivPraise.isSelected()) {
            activity.ivPraise.setSelected(false);
            activity.likePost("2");
        } else {
            activity.ivPraise.setSelected(true);
            activity.likePost("1");
        }
    }
}
