/*
 * Starts publishing a moment from PostMomentActivity. Text over the limit stops at a warning
 * dialog. Otherwise the keyboard is hidden, a progress dialog opens, and either postMoment is
 * called at once for a text-only post or the selected images are compressed with Luban, with
 * ImageCompressListener uploading them once every file is done. Later callbacks close the progress
 * dialog; this method does not.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

class PostMomentSubmitClickListener extends SafeClickListener {
    final PostMomentActivity activity;
    PostMomentSubmitClickListener(PostMomentActivity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void onNoDoubleClick(View view) {
        int limit = 2000;
        // Length is counted after trim, so 2000 characters padded with spaces still pass, while
        // 2001 characters plus spaces exceed the limit of 2000.
        int inputTextCount = activity.etMoment.getText().toString().trim().length();
        if (inputTextCount > limit) {
            final MessageDialog linkDialog = new MessageDialog(activity.currentActivity).builder();
            linkDialog.setGone()
                    .setCancelable(false)
                    .setMsg("你输入的内容过长，不能超过" + limit + "字符")
                    .setPositiveButton("确定", new DismissDialogClickListener(this, linkDialog))
                    .show();
            return;
        }
        KeyboardUtils.hideSoftInput(activity.etMoment);
        DialogHelper.getInstance().showProgressDialog(activity.currentActivity, "");
        // etContent records how many images go with the post: "0" for none, "1" for exactly one,
        // and "2" for two or more.
        if (activity.selectedImages.size() == 0) {// 不带图片
            activity.etContent = "0";
            activity.postMoment("", activity.etContent);
        } else {//带图
            if (activity.selectedImages.size() == 1) {
                activity.etContent = "1";
            } else {
                activity.etContent = "2";
            }

            //先压缩再上传
            List sourceFiles = new ArrayList();
            for (int i = 0; i < activity.selectedImages.size(); i++) {//获取图片集合
                sourceFiles.add(activity.selectedImages.get(i).getPath());
            }
            final List compressedFiles = new ArrayList();
            Luban.with(activity.currentActivity)
                    .load(sourceFiles)
                    .ignoreBy(512)
                    .setCompressListener(new ImageCompressListener(this, compressedFiles, sourceFiles))
                    .launch();
        }
    }
}
