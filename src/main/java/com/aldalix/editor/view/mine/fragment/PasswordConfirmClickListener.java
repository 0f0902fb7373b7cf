/*
 * Checks text typed into a password dialog against the fragment's versionKey; empty input does
 * nothing. On a match, mode 1 makes the fragment fetch the book list, while any other mode clears
 * local upload data and shows a toast; the dialog is then closed. On a mismatch an error toast
 * appears and the dialog stays open.
 */
package com.aldalix.editor.view.mine.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class PasswordConfirmClickListener extends SafeClickListener {

    final DevBookShelfFragment fragment;
    final EditText input;
    /**
     * 1 selects fetching the book list; any other value selects clearing upload data.
     */
    final int mode;

    PasswordConfirmClickListener(DevBookShelfFragment fragment, EditText input, int mode) {
        this.fragment = fragment;
        this.input = input;
        this.mode = mode;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String input = this.input.getText().toString();
        if (TextUtils.isEmpty(input)) return;
        if (input.equals(fragment.versionKey)) {
            if (mode == 1) {
                fragment.fetchBookList();
            } else {
                BookDbManager.getInstance().clearUploadData();
                ToastUtils.showShort("清除成功");
            }
            DialogHelper.getInstance().dismissCDialog();
        } else {
            ToastUtils.showShort("密码错误");
        }
    }

}
