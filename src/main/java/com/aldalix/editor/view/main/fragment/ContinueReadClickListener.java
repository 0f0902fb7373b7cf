/*
 * Starts reading the book whose id is the fixed string "-1024", from its first page. The user must
 * be logged in and the book's catalogue must be in the local database. With no catalogue the click
 * does nothing, and a logged-out user is sent to the login screen. Before ReadActivity is
 * launched, the stored reading record for that id is overwritten.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookRecordBean;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.aldalix.editor.view.newread.activity.ReadActivity;

import java.util.List;

class ContinueReadClickListener extends SafeClickListener {
    final MineFragment mineFragment;
    ContinueReadClickListener(MineFragment f){
        mineFragment=f;
    }
    @Override
    public void onNoDoubleClick(View view) {
        if (UserInfoManager.getInstance().isLogin()) {
            //本地有这本书的目录时才进入阅读
            List<BookMuLuBean> bookMuLu = BookDbManager.getInstance()
                    .getBookMuLuData("-1024");
            // A null list and an empty list both fall through silently, with no toast and no
            // navigation.
            if (bookMuLu != null && bookMuLu.size() > 0) {
                //存储这本书的阅读记录，从头开始
                BookRecordBean bookRecordBean = new BookRecordBean();
                bookRecordBean.setBookId("-1024");
                bookRecordBean.setPagePos(0);
                bookRecordBean.setChapter(0);
                // Written before startActivity, so any earlier position saved for this id is
                // replaced by chapter 0, page 0.
                BookDbManager.getInstance().saveBookRecord(bookRecordBean);
                Intent intent =
                        new Intent(mineFragment.activity,
                                ReadActivity.class);
                intent.putExtra(ReadActivity.EXTRA_BOOK_ID,
                        "-1024");
                // Unlike the login branch, this uses plain startActivity and asks for no result.
                mineFragment.startActivity(intent);
            }
        } else {
            //还没登陆，进入登陆页面
            mineFragment.startActivityForResult(new Intent(mineFragment.activity,
                    LoginActivity.class), 1005);
        }
    }
}
