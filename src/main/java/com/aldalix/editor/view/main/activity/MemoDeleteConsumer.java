/*
 * Runs after a server response for one memo in the memo chain. It deletes that memo locally, drops
 * the head of the pending list, and passes the rest back to MainActivity.uploadMemoCount.
 */
package com.aldalix.editor.view.main.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.MemoCountBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

class MemoDeleteConsumer implements Consumer<BaseBean> {
    //删除操作，递归
    final MainActivity activity;
    final MemoCountBean memoBean;
    final List memos;

    MemoDeleteConsumer(MainActivity activity, MemoCountBean memoBean, List memos) {
        this.activity = activity;
        this.memoBean = memoBean;
        this.memos = memos;
    }

    @Override
    public void accept(@NonNull BaseBean baseBean) throws Exception {
        BookDbManager.getInstance().deleteMemoData(memoBean);
        // Each pass removes exactly one entry from the front, so the list shrinks by one per round
        // trip. An empty list here would throw IndexOutOfBoundsException.
        memos.remove(0);
        activity.uploadMemoCount(memos);
    }
}
