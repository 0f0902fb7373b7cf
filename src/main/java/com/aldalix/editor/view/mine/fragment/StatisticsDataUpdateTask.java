/*
 * Copies one statistics payload into a MobileDataStatisticsFragment. It fills the fragment's chart
 * arrays, then stores the history summary under type "2". It reads that summary back from the
 * database and hands the stored copy to the summary display, the local save and chart building, in
 * that order.
 */
package com.aldalix.editor.view.mine.fragment;

import com.aldalix.editor.bean.UserDataPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UserCreateHistoryTopBean;

class StatisticsDataUpdateTask implements Runnable {

    final UserDataPackage.ContentBean bean;
    final MobileDataStatisticsFragment fragment;

    StatisticsDataUpdateTask(MobileDataStatisticsFragment mobileDataStatisticsFragment, UserDataPackage.ContentBean contentBean) {
        this.fragment = mobileDataStatisticsFragment;
        this.bean = contentBean;
    }

    @Override
    public void run() {
        fragment.dates = bean.getTimeData();
        fragment.speedCounts = bean.getSpeedData();
        fragment.timeCounts = bean.getWriteTimeData();
        fragment.wordCounts = bean.getWordData();
        fragment.increaseWordCounts = bean.getIncreaseData();
        fragment.noPuncWordCounts = bean.getNo_punctuation_wordArr();
        fragment.noPuncIncreaseCounts = bean.getNo_punctuation_increaseData();

        UserCreateHistoryTopBean historyTopBean = bean.getHistoryData();
        // The same type "2" is used both for this save and for the lookup below, so the two must
        // be changed together.
        historyTopBean.setType("2");
        BookDbManager.getInstance().saveUserCreateHistoryTopData(historyTopBean);
        UserCreateHistoryTopBean userCreateHistoryTopBean = BookDbManager.getInstance().getUserCreateSumHistoryByType("2");
        // The summary and the chart use the row read back from the database, not the object from
        // the payload.
        fragment.showSummary(userCreateHistoryTopBean);
        fragment.saveLocalData();
        fragment.buildChartData(userCreateHistoryTopBean);
    }
}
