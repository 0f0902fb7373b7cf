/*
 * Gives a view on WorldUserInfoActivity double-tap behaviour through DoubleClickListener's
 * onDoubleClick hook; single taps are not handled in this class.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.utils.DoubleClickListener;

class WorldUserInfoDoubleClickListener extends DoubleClickListener {
    final WorldUserInfoActivity activity;

    WorldUserInfoDoubleClickListener(WorldUserInfoActivity worldUserInfoActivity) {
        activity = worldUserInfoActivity;
    }

    @Override
    public void onDoubleClick(View v) {
        //双击实现回到顶部
        activity.recyclerView.smoothScrollToPosition(0);
    }
}
