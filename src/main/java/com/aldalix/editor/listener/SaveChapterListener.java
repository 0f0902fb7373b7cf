/*
 * Callback interface reporting through a boolean whether saving a book chapter succeeded.
 */
package com.aldalix.editor.listener;

public interface SaveChapterListener {

    void onSaveBookChapter(boolean saveSuccess);
}
