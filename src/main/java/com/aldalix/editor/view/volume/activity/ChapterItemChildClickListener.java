/*
 * Routes taps on a chapter row's child views in the recovery screen by view id. The recovery view
 * restores the chapter at the tapped position at once. The delete view first opens a confirmation
 * dialog, whose confirm button passes the same position to a DeleteChapterConfirmListener.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.custom.dialog.MessageDialog;

class ChapterItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener{
    final VolumeRecoveryActivity activity;

    ChapterItemChildClickListener(VolumeRecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_ll_recovery:
                activity.recoveryChapter(position);
                break;
            case R.id.item_ll_delete:
                // setCancelable(false) keeps the dialog open until a button is pressed, and the
                // cancel button has no listener, so cancelling only closes it.
                new MessageDialog(activity.currentActivity).builder().setGone().setCancelable(false).setIsNightMode(activity.nightMode)
                        .setTitle("是否确定彻底删除此章节")
                        .setMsgSecond("删除后不可找回")
                        .setNegativeButton("取消", null).setPositiveButton("确定", new DeleteChapterConfirmListener(this, position)).show();
                break;
            default:
                break;
        }
    }
}
