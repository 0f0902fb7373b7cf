/*
 * Handles the server reply to a catalog edit upload. When the reply is null or reports an error,
 * it saves the original upload bean to the local database. On success it does nothing.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CreateMuLuUploadCallback implements Consumer<BaseBean> {
    final CreateMuLuActivity activity;
    final UploadAllDataBean bean;

    CreateMuLuUploadCallback(CreateMuLuActivity activity, UploadAllDataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void accept(@NonNull BaseBean baseBean) throws Exception {
        if (baseBean == null || !baseBean.noError()) {
            //保存到数据库
            BookDbManager.getInstance().insertOrReplaceUploadEditChapter678Data(bean);
        }
    }
}
