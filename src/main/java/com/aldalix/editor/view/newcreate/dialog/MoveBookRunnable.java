/*
 * Delayed step of a group pick. A group_id of -1 marks the bookshelf entry that SelGroupDialog
 * inserts, so it calls onMoveToBookShelf; any other id calls onMoveToGroup with that group. When
 * the callback is null it does nothing.
 */
package com.aldalix.editor.view.newcreate.dialog;

import com.aldalix.editor.greendao.bean.BookshelfBean;

class MoveBookRunnable implements Runnable {

    final GroupItemClickListener listener;
    final BookshelfBean bean;

    MoveBookRunnable(GroupItemClickListener groupItemClickListener, BookshelfBean bookshelfBean) {
        this.listener = groupItemClickListener;
        this.bean = bookshelfBean;
    }

    @Override
    public void run() {
        if (bean.getGroup_id() == -1) {
            if (listener.dialog.callback != null) {
                listener.dialog.callback.onMoveToBookShelf();
            }
        } else {
            if (listener.dialog.callback != null) {
                listener.dialog.callback.onMoveToGroup(bean);
            }
        }
    }
}
