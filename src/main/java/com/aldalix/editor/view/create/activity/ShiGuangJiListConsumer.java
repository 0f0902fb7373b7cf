/*
 * Receives the fetched history list. When the response has no error and holds a non-empty list, it
 * stores that list in the local database for the book. The screen list is refreshed in every case.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.bean.ShiGuangJiListPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

class ShiGuangJiListConsumer implements Consumer<ShiGuangJiListPackage> {
    final ShiGuangJiActivity activity;

    ShiGuangJiListConsumer(ShiGuangJiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull ShiGuangJiListPackage sgjlp) throws Exception {
        // Each link is checked in order, so a missing content object or a missing or empty list
        // falls into the else branch rather than throwing.
        if (sgjlp.noError() && sgjlp.getContent() != null
                && sgjlp.getContent().getBlade() != null
                && sgjlp.getContent().getBlade().size() > 0) {
            List<ShiGuangJiBean> blade = sgjlp.getContent().getBlade();
            // The data is saved before refreshList runs, so the refresh reads the new records.
            BookDbManager.getInstance().saveShiGuangJiListBean(
                    activity.bookId, blade);
            activity.refreshList();
        } else {
            activity.refreshList();
        }
    }
}
