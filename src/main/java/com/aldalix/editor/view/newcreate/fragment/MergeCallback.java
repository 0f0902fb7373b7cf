/*
 * Writes merge results to the database through BookDbManager.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.listener.MergeGroupListener;
import com.aldalix.editor.bookshelf.tree.BookshelfCategory;

import java.util.ArrayList;
import java.util.List;

class MergeCallback implements MergeGroupListener {
    final NewCreateFragment fragment;
    MergeCallback(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onMergedCreateGroup(BookshelfCategory bookshelfCategory) {
        //如果是合并到了新建的分组中，则需要批量更新一下数据库
        List<BookshelfBean> cus = new ArrayList<>();
        // A new group is saved together with all its children in one batch, with the children
        // first and the group record last.
        cus.addAll(bookshelfCategory.getmChild());
        cus.add(bookshelfCategory);
        BookDbManager.getInstance().updateBookshelfList(cus);
    }

    @Override
    public void onMergedBookToGroup(BookshelfCategory bookshelfCategory, BookshelfBean book) {
        // Merging into an existing group saves only the moved book, not the group record.
        BookDbManager.getInstance().updateBookshelf(book);
    }
}
