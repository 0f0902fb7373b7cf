package com.aldalix.editor.listener;

import com.aldalix.editor.bookshelf.tree.BookshelfCategory;
import com.aldalix.editor.greendao.bean.BookshelfBean;

/**
 * 移动分组书籍的监听
 */
public interface MergeGroupListener {

    /**
     * 分组之间的合并
     */
    void onMergedCreateGroup(BookshelfCategory data1);

    /**
     * 书籍对分组合并的回调
     */
    void onMergedBookToGroup(BookshelfCategory data1,BookshelfBean data2);
}
