/*
 * Handles one sync-data response for MainActivity. It saves any returned records through
 * BookDbManager and passes the last record's id to setSynLastId. It then reads the stored sync
 * data back and calls syncAllData if that list is non-empty, or synFinish if it is empty.
 */
package com.aldalix.editor.view.main.activity;

import com.aldalix.editor.bean.SynAllDataPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.SynAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

class SynAllDataConsumer2 implements Consumer<SynAllDataPackage> {
    final MainActivity activity;

    SynAllDataConsumer2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void accept(@NonNull SynAllDataPackage resultBean) throws Exception {
        if (resultBean != null && resultBean.noError() && resultBean.getContent() != null) {
            List<SynAllDataBean> list = resultBean.getContent();
            if (list.size() > 0) {
                BookDbManager.getInstance().saveSynAllData(list);
                // Only the last element's id is passed, so a page with ids 10, 11 and 12 yields
                // 12.
                activity.setSynLastId(list.get(list.size() - 1).getId());
            }
        }
        // This check also runs when the response is null, reports an error or holds no records, so
        // every response ends in either syncAllData or synFinish.
        if (BookDbManager.getInstance().getSynAllData().size() > 0) {
            activity.syncAllData();
        } else {
            activity.synFinish();
        }
    }
}
