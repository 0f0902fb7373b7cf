/*
 * Mirror of the select-all handler: unchecks every checked child of the holder's category, removes
 * each from the adapter's selectedItems and reports one unchecked change per child. It then
 * redraws the child list and the category row.
 */
package com.aldalix.editor.ui.bookshelf;

import android.view.View;

import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.utils.LogUtils;

class UnselectAllClickListener implements View.OnClickListener {

    final BookshelfAdapter.GroupViewHolder holder;

    UnselectAllClickListener(BookshelfAdapter.GroupViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int n = holder.category.getChildCount();
        for (int i = 0; i < n; i++) {
            BookshelfBean str = holder.category.getChild(i);
            // Only checked children are touched, so with 2 of 5 checked exactly two
            // notifyItemCheckChanged(false) calls are made.
            if (str.isChecked()) {
                str.setChecked(false);
                LogUtils.e("TAG=RRRRRR=3");
                holder.adapter.selectedItems.remove(str);
                holder.listener.notifyItemCheckChanged(false);
            }
        }
        holder.childAdapter.notifyDataSetChanged();
        holder.parentAdapter.notifyItemChanged(holder.position);
    }
}
