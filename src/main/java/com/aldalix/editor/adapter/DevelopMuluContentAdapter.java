/*
 * Lists chapter records as four text columns: book id, chapter id, name and content. String
 * concatenation turns every value, including null, into display text, so a null field shows as
 * "null".
 */
package com.aldalix.editor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.BookChapterBean;

public class DevelopMuluContentAdapter  extends BaseQuickAdapter<BookChapterBean,BaseViewHolder>{
    public DevelopMuluContentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@android.support.annotation.NonNull BaseViewHolder helper, BookChapterBean item) {
            helper.setText(R.id.tv1,""+item.getBook_id())
            .setText(R.id.tv2,""+item.getChapter_id())
            .setText(R.id.tv3,""+item.getChapter_name())
            .setText(R.id.tv4,""+item.getContent());
    }
}
