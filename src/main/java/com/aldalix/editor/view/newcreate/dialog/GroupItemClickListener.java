/*
 * Handles a tap on a group cell in SelGroupDialog. Only the first tap is acted on. It shows "+N"
 * on the tapped cell, where N is the number of books being moved. After 500 ms it runs
 * MoveBookRunnable, which reports the chosen target to the dialog's callback.
 */
package com.aldalix.editor.view.newcreate.dialog;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.BookshelfBean;

class GroupItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SelGroupDialog dialog;

    GroupItemClickListener(SelGroupDialog selGroupDialog) {
        this.dialog = selGroupDialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (dialog.clicked) {
            return;
        }
        // The flag is set before the book check, and nothing in the dialog resets it, so after an
        // empty selection every later tap is ignored as well.
        dialog.clicked = true;
        if (dialog.booksToMove == null || dialog.booksToMove.size() <= 0) {
            ToastUtils.showShort("请重新选择书籍");
            return;
        }
        // The holder is null when the cell is not laid out; the count label is then skipped, but
        // the move still goes ahead.
        RecyclerView.ViewHolder viewHolderForLayoutPosition = dialog.recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolderForLayoutPosition != null && (viewHolderForLayoutPosition instanceof BaseViewHolder)) {
            TextView tvCount = (TextView) ((BaseViewHolder) viewHolderForLayoutPosition).getView(R.id.tv_centerAddCount);
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText("+" + dialog.booksToMove.size());
        }
        BookshelfBean bookshelfBean = dialog.adapter.getData().get(position);
        new Handler().postDelayed(new MoveBookRunnable(this, bookshelfBean), 500);
    }
}
