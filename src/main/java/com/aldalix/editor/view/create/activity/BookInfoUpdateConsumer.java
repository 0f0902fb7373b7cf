/*
 * When the book-info save request returns, copies the accepted changes into the local bookshelf
 * and book-info rows, then closes the edit screen. Local rows change only if the result reports no
 * error, carries content, and a bookshelf row exists for the activity's bookId. The activity's
 * coverChanged and bookNameChanged flags decide which fields are copied. Whatever the result, the
 * progress dialog is dismissed, an UpdateBookDataEvent is posted and the activity backs out.
 */
package com.aldalix.editor.view.create.activity;

import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.bean.EditBookResultBean;
import com.aldalix.editor.bean.UpdateBookDataEvent;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class BookInfoUpdateConsumer implements Consumer<EditBookResultBean> {
   final EditBookInfoActivity activity;

   final String bookName;

   BookInfoUpdateConsumer(EditBookInfoActivity activity, String bookName) {
      this.activity = activity;
      this.bookName = bookName;
   }

   @Override
   public void accept(EditBookResultBean result) throws Exception {
      if (result.noError()) {
         if (result.getContent() != null) {
            // Integer.valueOf needs bookId to be a decimal integer string; any other value makes
            // it throw out of accept before the closing steps run.
            BookshelfBean bookshelf = BookDbManager.getInstance().selectBookshelfById(Integer.valueOf(this.activity.bookId));
            if (bookshelf != null) {
               BookInfoBean bookInfo = BookDbManager.getInstance().selectBookInfo(this.activity.bookId);
               if (this.activity.coverChanged) {
                  String cover = result.getContent().getCover();
                  if (!StringUtils.isEmpty(cover)) {
                     bookshelf.setCover(cover);
                     bookInfo.setCover(cover);
                  }
               }

               if (this.activity.bookNameChanged) {
                  bookshelf.setBook_name(this.bookName);
               }

               BookDbManager.getInstance().updateBookInfo(bookInfo);
               BookDbManager.getInstance().updateBookshelf(bookshelf);
            }
         }
      }

      DialogHelper.getInstance().dismissProgressDialog();
      EventBus.getDefault().post(new UpdateBookDataEvent());
      this.activity.onBackPressed();
   }
}
