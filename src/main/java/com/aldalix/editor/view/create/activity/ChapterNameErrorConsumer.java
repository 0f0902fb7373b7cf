/*
 * Error callback for loading a chapter in CreateActivity. Instead of leaving the editor blank, it
 * shows a chapter that has a name but no body text, then prints the error.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ChapterNameErrorConsumer implements Consumer<Throwable> {
    final CreateActivity activity;
    final BookMuLuBean bean;

    ChapterNameErrorConsumer(CreateActivity activity, BookMuLuBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        BookChapterBean beanContent = new BookChapterBean();
        if (bean != null) {
            beanContent.setChapter_name(bean.getChapter_name());
        } else {
            // With no chapter bean to take a name from, a fixed placeholder name is used.
            beanContent.setChapter_name("未命名章节");
        }
        //根据章节获取对应的内容信息，显示正文
        activity.setContentData(beanContent);
        throwable.printStackTrace();
    }
}
