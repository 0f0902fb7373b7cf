/*
 * Callback interface passing the chosen BookshelfBean to onAddBook implementers.
 */
package com.aldalix.editor.listener;

import com.aldalix.editor.greendao.bean.BookshelfBean;

/**
 * 移动到新书架
 */
public interface AddBookListener {

    void onAddBook(BookshelfBean bookshelfData);
    
}
