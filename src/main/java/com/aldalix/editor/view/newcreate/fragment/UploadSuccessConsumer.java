/*
 * After a shelf upload reply with no error, deletes the locally stored shelf change records
 * through delUploadChangeBookShlefData; an error reply leaves them in place.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.functions.Consumer;

/**
 * 上传成功，删除书架变更数据
 */
class UploadSuccessConsumer implements Consumer<BaseBean> {
    final NewCreateFragment fragment;

    UploadSuccessConsumer(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean.noError()) {
            BookDbManager.getInstance().delUploadChangeBookShlefData();
        }
    }
}
