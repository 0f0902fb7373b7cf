/*
 * Opens OutlineBookPopup under the book name view, filled with the books from
 * getBookshelfListType23 and with the current book preselected. The choice is then handed to
 * BookPickedListener.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

import com.aldalix.editor.custom.popup.OutlineBookPopup;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.listener.SafeClickListener;

import java.util.List;

/**
 * 选择书籍
 */
class BookPickerClickListener extends SafeClickListener {
    final OutlineNewActivity activity;

    BookPickerClickListener(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        List<BookshelfBean> list = BookDbManager.getInstance().getBookshelfListType23();
        int selectIndex = 0;
        // Ids are compared as strings because activity.bookId is a String. If none matches, index
        // 0 stays selected; with duplicates the last match wins.
        for (int i = 0; i < list.size(); i++) {
            BookshelfBean bookshelfBean = list.get(i);
            if (String.valueOf(bookshelfBean.getBook_id()).equals(activity.bookId)) {
                selectIndex = i;
            }
        }
        OutlineBookPopup popup = new OutlineBookPopup(activity.currentActivity, list, selectIndex);
        popup.showPopupWindow(activity.tvBookName);
        popup.setPopWindowSelectBook(new BookPickedListener(this));
    }
}
