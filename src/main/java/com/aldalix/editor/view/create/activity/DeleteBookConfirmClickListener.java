/*
 * Positive button of the permanent-delete dialog. It passes the row position, captured when the
 * dialog was built, to the list activity's haldDelBook.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class DeleteBookConfirmClickListener extends SafeClickListener {
    final BookListItemClickListener listener;
    final int position;

    DeleteBookConfirmClickListener(BookListItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        listener.activity.haldDelBook(position);
    }
}
