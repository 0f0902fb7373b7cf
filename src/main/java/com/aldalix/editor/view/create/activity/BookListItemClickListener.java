/*
 * Handles taps on the delete and recovery controls inside each row of DelBookListActivity's list.
 * Delete first asks for confirmation in a non-cancelable MessageDialog and only then hands the row
 * position to DeleteBookConfirmClickListener. Recovery calls recoveryBook at once with no prompt,
 * and a tap on any other child id does nothing.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.custom.dialog.MessageDialog;

class BookListItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * DeleteBookConfirmClickListener reads this field, so the confirm button reaches the same
     * activity.
     */
    final DelBookListActivity activity;

    BookListItemClickListener(DelBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i = view.getId();
        if (i == R.id.item_ll_delete) {
            new MessageDialog(activity.currentActivity)
                    .builder()
                    .setGone()
                    .setCancelable(false)
                    .setIsNightMode(activity.showCheckbox)
                    .setTitle("是否确定彻底删除此书籍")
                    .setMsgSecond("删除后不可找回")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DeleteBookConfirmClickListener(this, position))
                    .show();
        } else if (i == R.id.item_ll_recovery) {
            activity.recoveryBook(position);
        }
    }
}
