/*
 * Handles a book list result from an RxJava stream. On a successful, non-empty result it marks
 * each book as type 2, numbers the books in descending order and saves them. It then has the
 * fragment collect its shelf data, posts a sort event and shows a success toast. Any other result,
 * including null, shows a failure toast.
 */
package com.aldalix.editor.view.mine.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.BookListBean;
import com.aldalix.editor.bean.BookshelfSortEvent;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;

import java.util.List;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class ResetBookshelfConsumer implements Consumer<BookListBean> {

    final DevBookShelfFragment fragment;

    ResetBookshelfConsumer(DevBookShelfFragment devBookShelfFragment) {
        this.fragment = devBookShelfFragment;
    }

    @Override
    public void accept(BookListBean bookListBean) throws Exception {
        if (bookListBean != null && bookListBean.noError() && bookListBean.getContent() != null && bookListBean.getContent().size() > 0) {
            List<BookshelfBean> list = bookListBean.getContent();
            for (int i = 0; i < list.size(); i++) {
                BookshelfBean book = list.get(i);
                book.setType(2);
                // Order numbers count down from the list size, so with 3 books, indices 0, 1 and 2
                // get 3, 2 and 1, and the first book gets the highest number.
                book.setOrder_num(list.size() - i);
            }
            BookDbManager.getInstance().saveBookShelf(list);
            fragment.collectShelfJson();
            EventBus.getDefault().post(new BookshelfSortEvent());
            ToastUtils.showShort("重置成功");
        } else {
            ToastUtils.showShort("重置失败");
        }
    }
}
