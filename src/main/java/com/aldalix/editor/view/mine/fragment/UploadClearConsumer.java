/*
 * RxJava success consumer for a server reply. When the BaseBean reports no error, it deletes the
 * locally stored bookshelf upload-change data; an error reply changes nothing.
 */
package com.aldalix.editor.view.mine.fragment;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;

class UploadClearConsumer  implements io.reactivex.functions.Consumer<BaseBean> {

    final DevBookShelfFragment fragment;

    UploadClearConsumer(DevBookShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean.noError()) {
            BookDbManager.getInstance().delUploadChangeBookShlefData();
        }
    }
}
