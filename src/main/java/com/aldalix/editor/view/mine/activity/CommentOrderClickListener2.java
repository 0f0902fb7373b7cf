/*
 * On click, switches the comment activity to order type 2 and lets it update for that order.
 * orderType is set before loadShaiList runs, so the reload uses the new order.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CommentOrderClickListener2 extends SafeClickListener {
    private final CommentActivity activity;

    CommentOrderClickListener2(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.orderType = 2;
        activity.setOrderTypeChange();
        activity.loadShaiList();
    }
}
