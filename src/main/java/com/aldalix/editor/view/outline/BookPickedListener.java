/*
 * Applies a book chosen in OutlineBookPopup to the outline screen. It looks up the book record and
 * shows its name. It stores the id in both AppConfig.deviceId and the activity, and resets the
 * saved and current color filter to 5 with its matching background. It then reloads the whole list
 * from the database for the new book.
 */
package com.aldalix.editor.view.outline;

import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.custom.popup.OutlineBookPopup;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.utils.CommonUtils;

import java.util.List;

/**
 * 书籍选择回调
 */
class BookPickedListener implements OutlineBookPopup.OnSelectBookListener {
    final BookPickerClickListener owner;

    BookPickedListener(final BookPickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectBook(String bookId, int type) {
        BookshelfBean bookshelfBean = BookDbManager.getInstance()
                .selectBookshelfById(CommonUtils.toInt(bookId, 0));
        // The lookup result is used directly, so bookId must match a stored bookshelf record.
        String book_name = bookshelfBean.getBook_name();
        owner.activity.setBookNameAndId(book_name);
        AppConfig.deviceId = bookId;
        owner.activity.bookId = bookId;
        owner.activity.userManager.setSharedOutlineSelectColor(5);
        owner.activity.selectColor = 5;
        owner.activity.tvShaicolor.setBackground(ContextCompat.getDrawable(owner.activity.currentActivity,
                R.drawable.cd_ys_qb_wxz));
        //刷新大纲
        List<OutlineMultipleBean> dataBeanList =
                BookDbManager.getInstance().getAllOutline(owner.activity.bookId);
        // Rows of item type 1 are turned into type 0 before display, so the freshly loaded list
        // holds no type 1 rows.
        for (OutlineMultipleBean itemBean : dataBeanList) {
            if (itemBean.getItemType() == 1) {
                itemBean.setItemType(0);
            }
        }
        owner.activity.adapter.setNewData(dataBeanList);
        LogUtils.e("bookId: " + bookId + " ; bookName " +
                bookshelfBean.getBook_name() + " ; " + bookshelfBean.getBook_id());
    }
}
