/*
 * Carries out the choice made in the move dialog. It moves all checked books back to the main
 * shelf or into the chosen group through the adapter, then dismisses the fragment's group-select
 * dialog. A request for a new group opens the fragment's group-name dialog and leaves the select
 * dialog open.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.listener.MoveBookListener;

class MoveDialogListener implements MoveBookListener {
    final GroupSelectClickListener helper;
    MoveDialogListener(GroupSelectClickListener helper) {
        this.helper = helper;
    }
    @Override
    public void onMoveToBookShelf() {
        if (helper.fragment.bookshelfAdapter != null) {
            helper.fragment.bookshelfAdapter.moveAllCheckedBookToBookShelf();
        }
        if (helper.fragment.selGroupDialog != null) {
            helper.fragment.selGroupDialog.dismiss();
        }
    }

    @Override
    public void onMoveToGroup(BookshelfBean gn) {
        if (helper.fragment.bookshelfAdapter != null) {
            helper.fragment.bookshelfAdapter.moveAllCheckedBookToGroup(gn);
        }
        if (helper.fragment.selGroupDialog != null) {
            helper.fragment.selGroupDialog.dismiss();
        }
    }

    @Override
    public void showAddDialog() {
        helper.fragment.showEditGroupDialog();
    }
}
