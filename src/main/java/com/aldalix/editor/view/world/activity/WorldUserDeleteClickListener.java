package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * Confirm handler for deleting one of the user's own posts. It calls deleteMoment on
 * WorldUserInfoActivity with the list position and the post id captured at creation.
 */
class WorldUserDeleteClickListener extends SafeClickListener {

    final WorldUserInfoActivity activity;
    final int position;
    final String extra;

    WorldUserDeleteClickListener(WorldUserInfoActivity activity, int position, String id) {
        this.activity = activity;
        this.position  = position;
        this.extra  = id;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.deleteMoment(position, extra);
    }
}
