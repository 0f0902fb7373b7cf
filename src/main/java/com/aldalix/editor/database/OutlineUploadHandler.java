/*
 * Handles the server reply for one outline creation in a chain that creates outlines one at a
 * time. A valid reply carries the new server outline id. That id replaces the local outline id in
 * the saved mapping, in pending upload and move records, and through UploadManager, and then the
 * next outline is created. An invalid reply reports onUploadError and stops the chain.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.CreateOutLinePackage;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

class OutlineUploadHandler implements Consumer<CreateOutLinePackage> {
    final UploadManager uploader;
    final UploadAllDataBean uploadData;
    final List outlines;

    OutlineUploadHandler(UploadManager uploader, UploadAllDataBean uploadDataBean, List outlineDataList) {
        this.uploader = uploader;
        this.uploadData = uploadDataBean;
        this.outlines = outlineDataList;
    }

    @Override
    public void accept(@NonNull CreateOutLinePackage createOutLinePackage) throws Exception {
        // A null package, an error flag, missing content, or an outline id of 0 all count as
        // failure.
        if (createOutLinePackage == null || !createOutLinePackage.noError() || createOutLinePackage.getContent() == null || createOutLinePackage.getContent().getOutline_id() == 0) {
            uploader.callback.onUploadError();
            return;
        }

        int outline_id = createOutLinePackage.getContent().getOutline_id();
        // Order matters: the mapping is saved first, then this upload record is deleted, then
        // other pending records that still hold the local id are rewritten.
        BookDbManager.getInstance().saveSyncId(uploadData.getOutline_id() + "", outline_id + "");
        BookDbManager.getInstance().delUploadData(uploadData);
        BookDbManager.getInstance().updateUploadOutlineId(uploadData.getOutline_id() + "", outline_id + "");
        BookDbManager.getInstance().updateUploadOutlineMoveOutlineId(uploadData.getOutline_id() + "", outline_id + "");
        uploader.updateOutlineIds(uploadData.getOutline_id(), outline_id + "");
        // The head of the list is the outline just created; removing it lets createOutlines go on
        // with the rest.
        outlines.remove(0);
        uploader.createOutlines(outlines);
    }
}
