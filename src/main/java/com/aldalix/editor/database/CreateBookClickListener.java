/*
 * Click handler that reads the typed book name. An empty name does nothing; otherwise the dialog
 * is closed and the name is passed to addBook2.
 */
package com.aldalix.editor.database;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;

class CreateBookClickListener extends SafeClickListener {
    final BookCreator dialog;
    final EditText input;

    CreateBookClickListener(BookCreator dialog, EditText input) {
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String bookName = input.getText().toString();
        if (TextUtils.isEmpty(bookName)) {
            return;
        }
        DialogHelper.getInstance().dismissCDialog();
        // A name made of the prefix "我的作品" and a positive number records that number through
        // insertCreateBookNum. For example, "我的作品12" stores 12; other names skip this step.
        if (bookName.startsWith("我的作品")) {
            // The prefix is four characters long, so substring(4) keeps only what follows it.
            String reallyName = bookName.substring(4, bookName.length());
            if (!TextUtils.isEmpty(reallyName)) {
                if (ChapterNameUtils.isNum(reallyName)) {
                    // With 0 passed as the fallback, the result > 0 check filters out both a zero
                    // and that fallback.
                    long result = CommonUtils.toInt(reallyName, 0);
                    if (result > 0) {
                        BookDbManager.getInstance().insertCreateBookNum(result);
                    }
                }
            }
        }
        dialog.addBook2(bookName);
    }
}
