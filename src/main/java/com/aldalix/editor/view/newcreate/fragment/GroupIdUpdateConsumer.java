/*
 * Handles the server reply to moving a book into a group. When the reply has no error and carries
 * content, the returned group_id is saved for the bookId given at construction; an error reply or
 * null content leaves the database unchanged.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.bean.BooksToGroupBean;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.functions.Consumer;

/**
 * 移动分组数据库更新
 */
class GroupIdUpdateConsumer implements Consumer<BooksToGroupBean> {
    final NewCreateFragment fragment;
    final int bookId;

    GroupIdUpdateConsumer(NewCreateFragment fragment, int bookId) {
        this.fragment = fragment;
        this.bookId = bookId;
    }

    @Override
    public void accept(BooksToGroupBean s) throws Exception {
        if (s.noError()) {
            if (s.getContent() != null) {
                int group_id = s.getContent().getGroup_id();
                BookDbManager.getInstance().updateGroupId(bookId, group_id);
            }
        }
    }
}
