/*
 * Contract for data sync. The presenter takes lists of cloud SynAllDataBean records to delete, add
 * or change books, and to fetch outline, volume, note and other data, with an index or size to
 * step through them. Whatever the presenter does, the view learns of only two outcomes: synError
 * or synFinish.
 */
package com.aldalix.editor.mvp.contract;

import com.aldalix.editor.greendao.bean.SynAllDataBean;

import java.util.List;

/**
 * 数据同步
 */

public interface SyncContract extends BaseContract {
    interface SyncView extends BaseContract.BaseView {

        void synError();

        void synFinish();

    }

    interface SyncPresenter extends BaseContract.BasePresenter<SyncView> {

        void synDelBook(SynAllDataBean bookDeleteBean);

        void synAddBookData(List<SynAllDataBean> cloudList);

        void synChangeBookInfo(List<SynAllDataBean> newUpdate, String tag);

        void synUserCreateCountData();

        void getUserInfo();

        void getOutlineAllData(final int index, List<SynAllDataBean> cloudList);

        void getVolumeList(int index, List<SynAllDataBean> cloudChapterList, List<SynAllDataBean> cloudList);

        void getNoteData(List<SynAllDataBean> cloudList);

        void getKuaiJieYu(int size);

        void getMuLuData(int size, List<SynAllDataBean> cloudList, List<SynAllDataBean> cloudChapterList, String tag);
    }
}
