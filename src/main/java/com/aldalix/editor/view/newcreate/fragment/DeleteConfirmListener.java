/*
 * Positive-button handler of the delete dialog. It passes the checked-book list captured when the
 * dialog was built to the fragment's deleteBooks, reaching the fragment through the owning
 * DeleteBooksClickListener.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

import java.util.List;

/**
 * 确认 删除书籍
 */
class DeleteConfirmListener extends SafeClickListener {
    final DeleteBooksClickListener owner;
    final List checkedBooks;

    DeleteConfirmListener(DeleteBooksClickListener owner, List checkedBooks) {
        this.owner = owner;
        this.checkedBooks = checkedBooks;
    }

    @Override
    public void onNoDoubleClick(View v) {
        owner.fragment.deleteBooks(checkedBooks);
    }
}
