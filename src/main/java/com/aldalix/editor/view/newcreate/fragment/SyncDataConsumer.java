/*
 * Checks the pending sync changes before the shelf is uploaded. If any entry's change_type is 1,
 * 3, 10, 30, 31 or 38, it shows a non-cancelable failure dialog and stops. In every other case,
 * including an error reply, a null package or an empty list, it calls fragment.uploadBookShelf
 * with the tag given at construction.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.bean.SynAllDataPackage;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.greendao.bean.SynAllDataBean;

import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * 有未同步的书架操作时提示，否则上传书架
 */
class SyncDataConsumer implements Consumer<SynAllDataPackage> {
    final NewCreateFragment fragment;
    final String tag;

    SyncDataConsumer(NewCreateFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void accept(@NonNull SynAllDataPackage s) throws Exception {
        if (s != null && s.noError()) {
            if (s.getContent() != null) {
                List<SynAllDataBean> list = s.getContent();
                if (list != null && list.size() > 0) {
                    // The first matching entry shows the dialog and returns, so at most one dialog
                    // appears per reply and the upload is skipped; for example, types [2, 30, 5]
                    // stop at index 1.
                    for (int i = 0; i < list.size(); i++) {
                        int change_type = list.get(i).getChange_type();
                        if (change_type == 1 || change_type == 3 || change_type == 10 || change_type == 30
                                || change_type == 31 || change_type == 38) {
                            MessageDialog messageDialog = new MessageDialog(fragment.activity);
                            messageDialog.builder()
                                    .setGone()
                                    .setCancelable(false)
                                    .setTitle("操作失败")
                                    .setMsg("你有其他端书架相关操作未同步，避免你的数据出现错乱，请同步后再操作书架排序。")
                                    .setPositiveButton("确定", null)
                                    .show();
                            return;
                        }
                    }
                    // Reached only after every entry has been checked without a match.
                    fragment.uploadBookShelf(tag);
                } else {
                    fragment.uploadBookShelf(tag);
                }
            } else {
                fragment.uploadBookShelf(tag);
            }
        } else {
            fragment.uploadBookShelf(tag);
        }
    }
}
