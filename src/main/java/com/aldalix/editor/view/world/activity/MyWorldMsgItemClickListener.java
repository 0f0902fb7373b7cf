/*
 * Opens MyWorldDetailsActivity for a tapped row of MyWorldMsgActivity's message list. The row's
 * main id is passed along as the string extra "mainId".
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.bean.MyWordMsgBean;

class MyWorldMsgItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyWorldMsgActivity activity;

    MyWorldMsgItemClickListener(MyWorldMsgActivity myWorldMsgActivity) {
        this.activity = myWorldMsgActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The cast assumes the adapter's data are MyWordMsgBean items, indexed directly by
        // position.
        MyWordMsgBean myWordMsgBean = (MyWordMsgBean) baseQuickAdapter.getData().get(position);
        Intent intent = new Intent(this.activity.currentActivity, MyWorldDetailsActivity.class);
        // Concatenating with "" turns the main id into the String the extra carries.
        intent.putExtra("mainId", "" + myWordMsgBean.getMainid());
        this.activity.startActivity(intent);
    }
}
