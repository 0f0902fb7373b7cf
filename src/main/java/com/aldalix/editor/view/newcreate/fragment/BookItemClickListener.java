/*
 * Reacts to taps on shelf books and on the empty shelf slot. A book tap is ignored while that book
 * is syncing, and it only proceeds when ClickUtils.isDoubleClick() returns true. It then hides the
 * open group container for a book inside a group and asks MainActivity to open the book. An
 * empty-slot tap opens the new-book dialog, or LoginActivity with request code 1005 when the user
 * is logged out.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.ui.bookshelf.BookshelfAdapter;
import com.aldalix.editor.utils.ClickUtils;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.aldalix.editor.view.newcreate.ireader.widget.IReaderGridLayout;

class BookItemClickListener implements com.aldalix.editor.listener.BookClickListener {
    final NewCreateFragment fragment;
    BookItemClickListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onBookClick(BookshelfBean book, ImageView iv, int parentIndex,
                            int index) {
        LogUtils.e("TAG=onBookClick=parentIndex=" + parentIndex + "、index=" + index);
        //同步中的图书，直接返回
        if (fragment.getIsSync(book.getBook_id() + "")) {
            return;
        }
        if (ClickUtils.isDoubleClick()) {
            if (index >= 0) {
                //点击了子图书，将子图书列表隐藏
                fragment.classifyView.hideSubContainer();
            }
            // A non-negative index means the book sits inside a group; parentIndex is that group's
            // position in the main list.
            boolean is_category_book = index >= 0;//标记是不是分组内的图书的点击
            if (fragment.activity instanceof MainActivity) {
                IReaderGridLayout subIReaderGridLayout = null;
                if (is_category_book) {
                    // The group's holder is found by its adapter position. If it is null or not a
                    // BookViewHolder, null is passed as the grid layout.
                    RecyclerView.ViewHolder vh = fragment.classifyView.getMainRecyclerView().findViewHolderForAdapterPosition(parentIndex);
                    if (vh != null && vh instanceof BookshelfAdapter.BookViewHolder) {
                        subIReaderGridLayout = ((BookshelfAdapter.BookViewHolder) vh).gridLayout;
                    }
                }
                ((MainActivity) fragment.activity).openBookImg(iv, subIReaderGridLayout,
                        book, parentIndex, is_category_book);
            }
        }
    }

    @Override
    public void onEmptyClick() {
        if (UserInfoManager.getInstance().isLogin()) {
            fragment.showEditBookDialog(false);
        } else {
            fragment.startActivityForResult(new Intent(fragment.activity, LoginActivity.class), 1005);
        }
    }
}
