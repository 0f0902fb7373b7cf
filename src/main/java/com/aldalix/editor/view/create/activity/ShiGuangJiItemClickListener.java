/*
 * Opens the details of a tapped history record. It passes the book id as a string along with the
 * chapter id and the record's creation time, and waits for a result.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;

class ShiGuangJiItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ShiGuangJiActivity activity;

    ShiGuangJiItemClickListener(ShiGuangJiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShiGuangJiBean item = (ShiGuangJiBean) adapter.getData()
                .get(position);
        Intent intent = new Intent(activity.currentActivity,
                ShiGuangJiDetailsActivity.class);
        // The book id is sent as a string by joining it to an empty string, whatever type the
        // field has.
        intent.putExtra("bookId", "" + activity.bookId);
        intent.putExtra("chapterId", activity.chapterId);
        // The record's creation time is what picks out the tapped entry within the chapter's
        // history.
        intent.putExtra("time", item.getCreate_time());
        // Request code 1013 lets the activity recognise this result when the details screen
        // closes.
        activity.startActivityForResult(intent, 1013);
    }
}
