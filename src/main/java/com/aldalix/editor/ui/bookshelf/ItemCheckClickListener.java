/*
 * Toggles the check state of every child of a bookshelf category in one tap. If all children are
 * already checked it unchecks them; otherwise it checks the rest. Each child it changes is added
 * to or removed from the adapter's selectedItems and reported to the adapter listener, then the
 * category row at the stored position is redrawn. Beans that are not categories are ignored.
 */
package com.aldalix.editor.ui.bookshelf;

import android.view.View;

import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.bookshelf.tree.BookshelfCategory;
import com.aldalix.editor.utils.LogUtils;

class ItemCheckClickListener extends SafeClickListener {

    final BookshelfAdapter.BookViewHolder holder;
    final BookshelfBean bean;
    final int position;

    ItemCheckClickListener(BookshelfAdapter.BookViewHolder holder, BookshelfBean bean, int position) {
        this.holder = holder;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (bean instanceof BookshelfCategory) {
            int n = ((BookshelfCategory) bean).getChildCount();
            // Example: with 3 children all checked, all three are cleared; with 2 of 3 checked,
            // only the third is set. An empty category has 0 checked of 0, so it takes this branch
            // and only redraws.
            if (((BookshelfCategory) bean).getCheckedCount() == n) {
                for (int i = 0; i < n; i++) {
                    BookshelfBean str = ((BookshelfCategory) bean).getChild(i);
                    if (str.isChecked()) {
                        str.setChecked(false);
                        LogUtils.e("TAG=RRRRRR=2");
                        holder.adapter.selectedItems.remove(str);
                        holder.adapter.listener.notifyItemCheckChanged(false);
                    }
                }
                holder.adapter.notifyItemChanged(position);
            } else {
                for (int i = 0; i < n; i++) {
                    BookshelfBean str = ((BookshelfCategory) bean).getChild(i);
                    if (!str.isChecked()) {
                        str.setChecked(true);
                        LogUtils.e("TAG=RRRRRR=2");
                        holder.adapter.selectedItems.add(str);
                        holder.adapter.listener.notifyItemCheckChanged(true);
                    }

                }
                holder.adapter.notifyItemChanged(position);
            }
            holder.adapter.subContainer.setCanShowSubContainer(false);
        }
    }
}
