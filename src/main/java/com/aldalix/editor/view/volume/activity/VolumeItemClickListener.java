/*
 * Routes clicks on volume list items. The first action and a tap on the row both open the rename
 * dialog for position i. The second action asks for delete confirmation in a MessageDialog.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.listener.ItemClickListener;

class VolumeItemClickListener implements ItemClickListener {
    final VolumeManageActivity activity;

    VolumeItemClickListener(VolumeManageActivity volumeManageActivity) {
        activity=volumeManageActivity;
    }

    @Override
    public void onClickFirst(int i) {
        activity.showRenameDialog(i);
    }

    @Override
    public void onClickItemView(int i) {
        activity.showRenameDialog(i);
    }

    @Override
    public void onClickSecond(int i) {
        MessageDialog builder = new MessageDialog(activity.currentActivity).builder();
        // Confirm hands this listener, the position and the dialog itself to
        // VolumeManageDeleteClickListener; cancel has no handler.
        builder.setGone().setCancelable(false).setIsNightMode(activity.nightMode).setTitle("是否确定删除选中的分卷").setMsgSecond("卷内章节可在回收站找回").setNegativeButton("取消", null).setPositiveButton("确定", new VolumeManageDeleteClickListener(this,i,builder)).show();
    }
}
