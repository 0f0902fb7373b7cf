/*
 * Callback interface delivering a sex code and book name, or a cancellation.
 */
package com.aldalix.editor.listener;

/**
 * 创建一本书
 */
public interface CreateBookListener {

    void createBook(int sex, String bookName);

    /**
     * 取消创建
     */
    void createBookCancel();
    
}
