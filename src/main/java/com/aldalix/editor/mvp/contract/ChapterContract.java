/*
 * Contract for chapter writing. The presenter takes requests to create volumes and chapters, edit
 * chapter data and submit a score. The view hears back through callbacks that carry the book,
 * volume and chapter keys.
 */
package com.aldalix.editor.mvp.contract;

import com.aldalix.editor.greendao.bean.UploadAllDataBean;

/**
 * 创作章节
 */

public interface ChapterContract extends BaseContract {
    interface ChapterView extends BaseContract.BaseView {

        void createVolumeSuccess(String bookKey);

        void createChapterSuccess(String bookKey, String volumeKey, String chapterKey, String content);

        void syncChongTu();

        void autoCreateChapterSuccess(String bookKey, String volumeKey, String chapterKey, String content);
    }

    interface ChapterPresenter extends BaseContract.BasePresenter<ChapterView> {
        void submitScore(int score);

        void editChapterData(UploadAllDataBean allDataBean);

        /**
         * Takes only book and volume ids, whereas createTitleChapter also supplies the content,
         * title and volume key.
         */
        void createChapter(String bookId, String volumeId);

        void createTitleChapter(String bookId, String content, String title, String volumeKey);

        void autoCreateVolumeAndChapter(String bookId, String articleTitle);//一键生成卷和章节
    }
}
