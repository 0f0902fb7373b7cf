package com.aldalix.editor.view.create.fragment;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.bean.BookCatePackage;

import io.reactivex.functions.Consumer;

class FemaleCateConsumer implements Consumer<BookCatePackage> {
    final FeMaleTypeFragment fragment;

    FemaleCateConsumer(FeMaleTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(BookCatePackage bookCatePackage) throws Exception {
        // The list is replaced only when the response reports no error and has content; otherwise
        // the previous list and adapter data stay as they were.
        if (bookCatePackage.noError() && bookCatePackage.getContent() != null) {
            // This reads getFemale() because the fragment is the female one, so the adapter
            // shows the female categories.
            this.fragment.cateList = bookCatePackage.getContent().getFemale();
            this.fragment.typeAdapter.setData(this.fragment.cateList);
            LogUtils.e(this.fragment.cateList.toString());
        }
    }
}
