/*
 * Takes one chapter result from an RxJava stream. If the result carries a chapter id, its content,
 * word count, ids and name are copied into the locally stored chapter, or a new one, and saved.
 * Otherwise the stored chapter is used, or a placeholder that carries only catalogBean's name.
 * Either way the activity's chapterPos and the MuLu fragment are set to position, and openChapter
 * is called with 0.
 */
package com.aldalix.editor.view.newread.activity;

import android.text.TextUtils;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ChapterLoadConsumer implements Consumer<BookChapterBean> {

    final ReadActivity activity;
    final String bookId;
    final String chapterId;
    final int position;
    final BookMuLuBean catalogBean;

    ChapterLoadConsumer (ReadActivity activity, String bookId, String chapterId, int position, BookMuLuBean catalogBean) {
        this.activity = activity;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.position = position;
        this.catalogBean = catalogBean;
    }

    @Override
    public void accept (@NonNull BookChapterBean bookChapterBean) throws Exception {
        // TextUtils.isEmpty treats null and an empty string the same, so a result without a
        // chapter id takes the fallback branch.
        if (bookChapterBean != null && !TextUtils.isEmpty (bookChapterBean.getChapter_id ())) {
            // The stored row is looked up by the constructor's bookId and chapterId, not by the
            // result's ids. Only the five fields copied below are overwritten, so any other stored
            // fields keep their values.
            BookChapterBean chapterBean = BookDbManager.getInstance ().getBookChapterInfoData (bookId, chapterId);
            if (chapterBean == null)
                chapterBean = new BookChapterBean ();
            chapterBean.setContent (bookChapterBean.getContent ());
            chapterBean.setWord_count (bookChapterBean.getWord_count ());
            chapterBean.setBook_id (bookChapterBean.getBook_id ());
            chapterBean.setChapter_id (bookChapterBean.getChapter_id ());
            chapterBean.setChapter_name (bookChapterBean.getChapter_name ());
            BookDbManager.getInstance ().insertBookChapter (chapterBean);
            activity.chapterPos = position;
            if (activity.volumeMuLuFragment != null) {
                activity.volumeMuLuFragment.setChapter (position);
            }
            activity.openChapter (chapterBean, 0);
        } else {
            // In the fallback, a stored chapter is opened as it stands, and a new placeholder has
            // a name but no content.
            BookChapterBean chapterBean = BookDbManager.getInstance ().getBookChapterInfoData (bookId, chapterId);
            if (chapterBean == null) {
                chapterBean = new BookChapterBean ();
                // catalogBean must be non-null whenever no chapter is stored, or this line throws
                // NullPointerException.
                chapterBean.setChapter_name (catalogBean.getChapter_name ());
            }
            activity.chapterPos = position;
            if (activity.volumeMuLuFragment != null) {
                activity.volumeMuLuFragment.setChapter (position);
            }
            activity.openChapter (chapterBean, 0);
        }
    }
}
