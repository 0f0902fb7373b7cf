/*
 * Handles taps inside recycle-bin rows of CreateMuLuActivity. The delete area asks for
 * confirmation in a non-cancelable dialog and then calls DeleteChapterClickListener. The recovery
 * area calls recoveryChapter at once, with no prompt. Taps on other views are ignored.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.custom.dialog.MessageDialog;

class RecycleBinItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Package-visible so DeleteChapterClickListener can reach the activity through this listener.
     */
    final CreateMuLuActivity activity;

    RecycleBinItemClickListener(CreateMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_ll_delete:
                new MessageDialog(activity.currentActivity)
                        .builder()
                        .setGone()
                        .setCancelable(false)
                        .setIsNightMode(activity.nightMode)
                        .setMsg("是否确定彻底删除此章节")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DeleteChapterClickListener(this, position))
                        .show();
                break;
            case R.id.item_ll_recovery:
                activity.recoveryChapter(position);
                break;
            default:
                break;
        }
    }

}
