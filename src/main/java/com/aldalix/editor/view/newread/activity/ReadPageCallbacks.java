/*
 * Receives PageLoader callbacks for ReadActivity. A chapter change updates chapterPos and the MuLu
 * fragment, and a finished category list refreshes the fragment at chapterPos. A finished page
 * load may schedule a refresh, and a finished reload reopens the chapter on the UI thread.
 * requestChapters, onPageCountChange and onPageChange take no action.
 */
package com.aldalix.editor.view.newread.activity;

import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.view.newread.page.PageChapter;
import com.aldalix.editor.view.newread.page.PageLoader;

import java.util.List;

class ReadPageCallbacks implements PageLoader.PageLoaderCallback {

    final ReadActivity activity;

    ReadPageCallbacks (ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void requestChapters (List<PageChapter> requestChapters, boolean execute) {
    }

    @Override
    public void onChapterChange (int pos) {
        activity.chapterPos = pos;
        if (activity.volumeMuLuFragment != null) {
            activity.volumeMuLuFragment.setChapter (pos);
        }
    }

    @Override
    public void onCategoryFinish (List<BookMuLuBean> muLuBeanList) {
        if (activity.volumeMuLuFragment != null) {
            activity.volumeMuLuFragment.setMuLuNewData (activity.chapterPos);
        }
    }

    @Override
    public void onPageCountChange (int pageCount) {
    }

    @Override
    public void onPageChange (int pos) {
    }

    @Override
    public void onLoadPageFinish () {
        // statusBarVisible works as a one-shot flag: the first load to finish after it is set true
        // clears it and sends MSG_REFRESH after 300 ms, and later loads send nothing until it is
        // set again.
        if (activity.statusBarVisible) {
            activity.statusBarVisible = false;
            activity.mHandler.sendEmptyMessageDelayed (ReadActivity.MSG_REFRESH, 300);
        }
    }

    @Override
    public void onReloadPageFinish (boolean open) {
        // runOnUiThread runs the reopen at once when called on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread (new OpenChapterRunnable (this, open));
    }
}
