/*
 * Handles the search button on the chapter list. An empty input lists every locally stored
 * chapter; any other input is used as a book id, and only that book's chapters are listed. Both
 * branches write the directory and chapter counts into the result text, put a header row at the
 * top of the list and hand the list to the fragment's adapter. The keyboard is then hidden.
 */
package com.aldalix.editor.view.mine.fragment;

import android.text.TextUtils;
import android.view.View;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.listener.SafeClickListener;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

import java.util.List;

class ChapterSearchClickListener extends SafeClickListener {

    final DevBookMuluFragment fragment;

    ChapterSearchClickListener(DevBookMuluFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String input = fragment.etInput.getText().toString();
        // 输入为空时显示本地全部数据，否则只显示该书的数据
        if (TextUtils.isEmpty(input)) {
            String muluInfo = "本地一共有目录"
                    + BookDbManager.getInstance().getBookMuluAll().size()
                    + "个";
            // The count is read before the header row is inserted, so the number shown does not
            // include that row.
            List<BookChapterBean> chapterAll = BookDbManager.getInstance().getChapterInfoListDataAll();
            muluInfo += " ^_^ 本地一共有章节信息" + chapterAll.size() + "个";
            fragment.tvResult.setText(muluInfo);
            // A row whose fields hold column names is inserted at index 0 of the list returned by
            // the database manager, so the list reads like a table with a header.
            BookChapterBean chapterBean = new BookChapterBean();
            chapterBean.setBook_id("BookId");
            chapterBean.setChapter_id("ChapterId");
            chapterBean.setChapter_name("ChapterName");
            chapterBean.setContent("Content");
            chapterAll.add(0, chapterBean);
            fragment.adapter.setNewData(chapterAll);
        } else {
            String muluInfo = "该本书本地一共有目录"
                    + BookDbManager.getInstance().getBookMuluOnlyBookId(input).size()
                    + "个";
            // Same steps as the empty-input branch, but limited to the typed book id.
            List<BookChapterBean> chapterAll = BookDbManager.getInstance().getChapterInfoListDataOnlyBookId(input);
            muluInfo += " ^_^ 该本书本地一共有章节信息" + chapterAll.size() + "个";
            fragment.tvResult.setText(muluInfo);
            BookChapterBean chapterBean = new BookChapterBean();
            chapterBean.setBook_id("BookId");
            chapterBean.setChapter_id("ChapterId");
            chapterBean.setChapter_name("ChapterName");
            chapterBean.setContent("Content");
            chapterAll.add(0, chapterBean);
            fragment.adapter.setNewData(chapterAll);
        }
        // Runs after either branch, so the keyboard closes whether or not the input was empty.
        SoftKeyBoardUtil.hideKeyBoard(fragment.etInput);
    }

}
