package com.aldalix.editor.listener;

import android.widget.ImageView;

import com.aldalix.editor.greendao.bean.BookshelfBean;

/**
 * 事件点击的处理
 */
public interface BookClickListener {

    /**
     * 点击分组，或者点击书籍
     */
    void onBookClick(BookshelfBean dbdata, ImageView imageView , int position , int type);

    /**
     * 点击书架中空的view
     */
    void onEmptyClick();
}
