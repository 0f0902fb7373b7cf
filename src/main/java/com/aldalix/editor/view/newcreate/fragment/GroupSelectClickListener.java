/*
 * Opens the group selection dialog for the checked books. The dialog is built with the checked
 * list, whether any checked item is type 3, and a MoveDialogListener, and a DialogDismissListener
 * is then registered on it.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.view.View;

import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.newcreate.dialog.SelGroupDialog;

import java.util.List;

/**
 * 选择分组点击
 */
class GroupSelectClickListener extends SafeClickListener {
    final NewCreateFragment fragment;

    GroupSelectClickListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // A tap while the dialog is already showing returns early, so no second dialog is created.
        if (fragment.selGroupDialog != null && fragment.selGroupDialog.isShowing()) {
            return;
        }
        // The blur view is switched with false only when the host activity is a MainActivity;
        // other hosts skip this step.
        if (fragment.activity instanceof MainActivity) {
            ((MainActivity) fragment.activity).showMainDialogBlurView(false);
        }
        List<BookshelfBean> list = fragment.bookshelfAdapter.getAllCheckedData();
        fragment.selGroupDialog = new SelGroupDialog(fragment.activity, fragment.hasCheckedType3(), list, new MoveDialogListener(this));
        fragment.setBottomBarEnabled(false);
        fragment.selGroupDialog.show();
        fragment.selGroupDialog.setOnDismissListener(new DialogDismissListener(this));
    }


}
