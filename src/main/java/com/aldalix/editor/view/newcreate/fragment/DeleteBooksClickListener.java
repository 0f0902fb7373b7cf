/*
 * Asks for confirmation before deleting the checked books. On click it collects the adapter's
 * checked items and, if there are any, shows a non-cancelable MessageDialog whose positive button
 * passes that same list to DeleteConfirmListener.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.view.View;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.listener.SafeClickListener;

import java.util.List;

/**
 * 删除书籍
 */
class DeleteBooksClickListener extends SafeClickListener {
    final NewCreateFragment fragment;

    DeleteBooksClickListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (fragment.bookshelfAdapter != null) {
            List checkedBooks = fragment.bookshelfAdapter.getAllCheckedData();
            // With nothing checked, the click does nothing and no dialog appears.
            if (checkedBooks.size() > 0) {
                MessageDialog messageDialog = new MessageDialog(fragment.activity);
                // The negative button gets a null listener, so cancelling runs no code from this
                // class.
                messageDialog.builder()
                        .setGone()
                        .setCancelable(false)
                        .setTitle("是否确定删除选中书籍")
                        .setMsgSecond("删除后可在回收站找回")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DeleteConfirmListener(this, checkedBooks))
                        .show();
            }
        }
    }
}
