/*
 * Saves shelf order after drags on the main list and inside groups, reading the list from the
 * adapter's mock source. A larger order_num sits nearer the top. An item dropped at index 0 takes
 * index 1's value plus one. Otherwise it takes the value of the item just above it, and every item
 * above gains one in memory. Groups are written with a group-wide update and single books by id.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.listener.BookMoveListener;
import com.aldalix.editor.bookshelf.tree.BookshelfCategory;

import java.util.List;

class BookMoveCallback implements BookMoveListener {
    final NewCreateFragment fragment;
    BookMoveCallback(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onBookMoveEnd(int from, int to) {
        // When the item is dropped where it started, nothing is written.
        if (from != to) {
            List<BookshelfBean> cus = fragment.bookshelfAdapter.getMockSource();
            cus.get(from);
            // The item read at index to is treated as the dragged one.
            BookshelfBean bookshelfBean = cus.get(to);
            int group_id = bookshelfBean.getGroup_id();
            int bookId = bookshelfBean.getBook_id();
            //数据更新
            if (to == 0) {
                //如果移动到了顶部的位置
                int orderNum = cus.get(1).getOrder_num() + 1;
                if (bookshelfBean instanceof BookshelfCategory) {
                    //是个分组
                    BookDbManager.getInstance().updateBookshelfOrderNumForGroup(group_id, orderNum);
                } else {
                    BookDbManager.getInstance().updateBookshelfOrderNum(bookId, orderNum);
                }
                bookshelfBean.setOrder_num(orderNum);
            } else {
                // Example: dropped at index 3, it takes index 2's order_num, say 7; index 2 then
                // goes to 8, and indices 1 and 0 also gain one.
                int temp = to - 1;
                int orderNum = cus.get(temp).getOrder_num();
                BookDbManager.getInstance().updateBookshelfOrderNum(orderNum);
                if (bookshelfBean instanceof BookshelfCategory) {
                    //是个分组
                    BookDbManager.getInstance().updateBookshelfOrderNumForGroup(group_id, orderNum);
                } else {
                    BookDbManager.getInstance().updateBookshelfOrderNum(bookId, orderNum);
                }
                bookshelfBean.setOrder_num(orderNum);
                // Only the in-memory items are bumped here, from the slot above the drop point up
                // to the top.
                for (int i = temp; i >= 0; i--) {
                    //更新内存数据的order
                    int oN = cus.get(i).getOrder_num();
                    cus.get(i).setOrder_num(oN + 1);
                }
            }
        }
    }

    @Override
    public void onSubMovedInMain(int parentIndex, BookshelfBean book) {
        //更改一下数据的type、group_id和group_name
        book.setType(2);
        book.setGroup_id(0);
        book.setGroup_name("");
        List<BookshelfBean> cus = fragment.bookshelfAdapter.getMockSource();
        // Index 1 is read below, so this path needs at least two items in the list.
        if (parentIndex == 0) {
            //如果移动到了顶部的位置
            int orderNum = cus.get(1).getOrder_num() + 1;
            book.setOrder_num(orderNum);
            BookDbManager.getInstance().updateBookshelf(book);
        } else {
            // The rule is the same as for a top-level move: the book takes the order_num of the
            // item above it, and updateBookshelf then saves the whole book.
            BookshelfBean bean = cus.get(parentIndex - 1);
            int orderNum = bean.getOrder_num();
            BookDbManager.getInstance().updateBookshelfOrderNum(orderNum);
            book.setOrder_num(orderNum);
            //更新图书排序的标记位
            book.setOrder_num(bean.getOrder_num());
            BookDbManager.getInstance().updateBookshelf(book);
            // The items above are bumped in memory only; for example, parentIndex 2 bumps indices
            // 1 and 0.
            for (int i = parentIndex - 1; i >= 0; i--) {
                //更新内存数据的order
                int oN = cus.get(i).getOrder_num();
                cus.get(i).setOrder_num(oN + 1);
            }
        }
    }

    @Override
    public void onSubMovedInGroup(BookshelfCategory group) {
        //更新子图书
        List<BookshelfBean> subbs = group.getmChild();
        // Children get bookorder_num from the list size down to 1, so three children get 3, 2 and
        // 1; all are saved in one batch.
        for (int i = 0; i < subbs.size(); i++) {
            BookshelfBean book = subbs.get(i);
            book.setBookorder_num(subbs.size() - i);
        }
        BookDbManager.getInstance().updateBookshelfList(subbs);
    }
}
