/*
 * Receives per-file results from the Luban compression run that PostMomentSubmitClickListener
 * starts, and hands the whole batch to the activity for upload. Each success appends to the
 * compressedFiles list shared with the submit click. Completion is found by comparing the sizes of
 * the two lists, so both must belong to one submit. onError closes the progress dialog opened
 * before compression and shows a short failure toast.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.utils.DialogHelper;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import top.zibin.luban.OnCompressListener;

class ImageCompressListener implements OnCompressListener {
    final PostMomentSubmitClickListener owner;
    final List compressedFiles;
    final List sourceFiles;
    ImageCompressListener(PostMomentSubmitClickListener owner, List compressedFiles, List sourceFiles){
        this.owner = owner;
        this.compressedFiles = compressedFiles;
        this.sourceFiles = sourceFiles;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        LogUtils.e("onSuccess file");
        compressedFiles.add(file);
        // The upload starts only when the counts match; if any file fails, onError tells the user
        // and the upload never starts.
        if (sourceFiles.size() == compressedFiles.size()) {
            owner.activity.uploadFiles(compressedFiles);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("onError compress", e);
        DialogHelper.getInstance().dismissProgressDialog();
        ToastUtils.showShort("发布失败");
    }
}
