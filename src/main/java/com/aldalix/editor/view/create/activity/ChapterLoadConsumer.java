/*
 * Puts the chapter loaded for CreateActivity into the editor. A chapter with a real id is first
 * saved back to the local database asynchronously, then shown. A null chapter, or one with an
 * empty chapter id, becomes a blank chapter. Its name comes from the catalog entry, or from a
 * fixed placeholder name when no catalog entry was given.
 */
package com.aldalix.editor.view.create.activity;

import android.text.TextUtils;

import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

class ChapterLoadConsumer implements Consumer<BookChapterBean> {
    final CreateActivity activity;
    final BookMuLuBean muluBean;

    ChapterLoadConsumer(CreateActivity activity, BookMuLuBean muluBean) {
        this.activity = activity;
        this.muluBean = muluBean;
    }

    @Override
    public void accept(@NonNull BookChapterBean bookChapterBean) throws Exception {
        // The null test comes first so getChapter_id is never called on a null chapter.
        if (bookChapterBean == null || TextUtils.isEmpty(bookChapterBean.getChapter_id())) {
            BookChapterBean chapterBean = new BookChapterBean();
            if (muluBean != null) {
                chapterBean.setChapter_name(muluBean.getChapter_name());
            } else {
                chapterBean.setChapter_name("未命名章节");
            }
            // The blank chapter carries only a name, with no id or content, and it is not written
            // to the database.
            activity.setContentData(chapterBean);
        } else {
            List<BookChapterBean> list = new ArrayList<>();
            list.add(bookChapterBean);
            BookDbManager.getInstance().saveBookChaptersWithAsync(list);
            activity.setContentData(bookChapterBean);
        }
    }
}
