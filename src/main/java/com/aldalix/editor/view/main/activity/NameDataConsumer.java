/*
 * Stores duplicate-name check data from the server. Only a non-null, error-free package with
 * content is used: its version goes into AppSettings and its name list goes to the local database
 * through BookDbManager.
 */
package com.aldalix.editor.view.main.activity;

import com.aldalix.editor.bean.NameDataPackage;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.NameBean;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 重名检查数据
 */

class NameDataConsumer implements Consumer<NameDataPackage> {
    final MainActivity activity;

    NameDataConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(NameDataPackage nameDataPackage) throws Exception {
        if (nameDataPackage != null && nameDataPackage.noError() && nameDataPackage.getContent() != null) {
            NameDataPackage.ContentBean content = nameDataPackage.getContent();
            // The version is saved even when the data list is null or empty. SynVersionConsumer
            // later compares against this stored value to decide whether to reload.
            AppSettings.getInstance().setSynNameVersion(content.getVersion());
            List<NameBean> nameBeans = content.getData();
            if (nameBeans != null && nameBeans.size() > 0) {
                BookDbManager.getInstance().saveNameData(nameBeans);
            }
        }
    }
}
