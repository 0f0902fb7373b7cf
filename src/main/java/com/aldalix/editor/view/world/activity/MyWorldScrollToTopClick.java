/*
 * DoubleClickListener hook for MyWorldActivity: a double tap smoothly scrolls its recyclerView
 * back to the first position.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.utils.DoubleClickListener;

// 滚动至顶部
class MyWorldScrollToTopClick extends DoubleClickListener {

    private final MyWorldActivity activity;

    MyWorldScrollToTopClick(MyWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDoubleClick(View v) {
        activity.recyclerView.smoothScrollToPosition(0);
    }
}
