/*
 * Confirms the new-group dialog: it takes the typed name and has the adapter move every checked
 * book into a new group with that name. It then closes both the name dialog and the fragment's
 * group-select dialog.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class ConfirmCreateGroupClickListener extends SafeClickListener {
    final NewCreateFragment fragment;
    final EditText editText;
    ConfirmCreateGroupClickListener(NewCreateFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }
    @Override
    public void onNoDoubleClick(View v) {
        String content = editText.getText().toString();
        // With empty input, both dialogs stay open and nothing changes.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // 将当前要移动的图书加到新建的分组中去
        if (fragment.bookshelfAdapter != null) {
            fragment.bookshelfAdapter.moveAllCheckedBookToNewCreateGroup(content);
        }
        // The name dialog closes even when the adapter is null.
        DialogHelper.getInstance().dismissCDialog();
        if (fragment.selGroupDialog != null) {
            fragment.selGroupDialog.dismiss();
        }
    }
}
