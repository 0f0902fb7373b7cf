/*
 * Checks every unchecked child of the holder's category, adding each to the adapter's
 * selectedItems and reporting one check change per child. It then refreshes both the child list
 * and the category row in the parent adapter.
 */
package com.aldalix.editor.ui.bookshelf;

import android.view.View;

import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.utils.LogUtils;

class SelectAllClickListener implements View.OnClickListener {

    final BookshelfAdapter.GroupViewHolder holder;

    SelectAllClickListener(BookshelfAdapter.GroupViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int n = holder.category.getChildCount();
        for (int i = 0; i < n; i++) {
            BookshelfBean str = holder.category.getChild(i);
            // Skipping children that are already checked means each one is added and reported only
            // once.
            if (!str.isChecked()) {
                str.setChecked(true);
                LogUtils.e("TAG=RRRRRR=2");
                holder.adapter.selectedItems.add(str);
                holder.listener.notifyItemCheckChanged(true);
            }
        }
        holder.childAdapter.notifyDataSetChanged();
        holder.parentAdapter.notifyItemChanged(holder.position);
    }
}
