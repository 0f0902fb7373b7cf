/*
 * Chooses which reference data MainActivity reloads after the server version check. Category data,
 * sensitive words and duplicate-name data are each compared against the version stored in
 * AppSettings. Each set is reloaded on its own, so one stale set never forces the others. If the
 * response is missing or has an error, only sets whose local version is still 0 are loaded.
 */
package com.aldalix.editor.view.main.activity;

import com.aldalix.editor.bean.SynVersionPackage;
import com.aldalix.editor.database.AppSettings;

import io.reactivex.functions.Consumer;

/**
 * 同步分类、敏感词，重名的版本
 */

class SynVersionConsumer implements Consumer<SynVersionPackage> {
    final MainActivity activity;

    SynVersionConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(SynVersionPackage synVersionPackage) throws Exception {
        if (synVersionPackage != null && synVersionPackage.noError() && synVersionPackage.getContent() != null) {
            //content不为空时，版本比较
            SynVersionPackage.SynVersionContent content = synVersionPackage.getContent();
            // A local version of 0 always triggers a load, even when the server also reports 0.
            // For example, local 3 against server 5 reloads, but local 5 against server 5 does
            // not.
            if (AppSettings.getInstance().getSynCateVersion() < content.getCateVersion() || AppSettings.getInstance().getSynCateVersion() == 0) {
                //分类的数据有更新
                activity.loadBooksCate();
            }
            if (AppSettings.getInstance().getSynSentiveVersion() < content.getSensitiveVersion() || AppSettings.getInstance().getSynSentiveVersion() == 0) {
                //敏感词的数据有更新
                activity.checkSensitiveWord("1");
                // Both sensitive-word kinds, "1" and "2", are requested together whenever that
                // version is stale.
                activity.checkSensitiveWord("2");
            }
            if (AppSettings.getInstance().getSynNameVersion() < content.getPeopleNameDataVersion() || AppSettings.getInstance().getSynNameVersion() == 0) {
                //重名的数据有更新
                activity.loadNameData();
            }
        } else {
            //请求失败时，仅在本地版本为0时加载数据
            if (AppSettings.getInstance().getSynCateVersion() == 0) {
                activity.loadBooksCate();
            }
            if (AppSettings.getInstance().getSynSentiveVersion() == 0) {
                activity.checkSensitiveWord("1");
                activity.checkSensitiveWord("2");
            }
            if (AppSettings.getInstance().getSynNameVersion() == 0) {
                activity.loadNameData();
            }
        }
    }
}
