/*
 * Binds bookshelf entries to a fixed layout, showing each book's name in tv_outline_name; it
 * starts without data, so the list is supplied later.
 */
package com.aldalix.editor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.BookshelfBean;

public class OutlineSelectBookAdapter extends BaseQuickAdapter<BookshelfBean,BaseViewHolder>{
    public OutlineSelectBookAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookshelfBean item) {
        helper.setText(R.id.tv_outline_name,item.getBook_name());
    }
}
