/*
 * UI-thread step that follows CoverLoadRunnable. It clears Glide's memory cache, shows the
 * prepared cover in EditBookInfoActivity, closes the progress dialog and logs the time since
 * owner.startTime. It then records the Base64 text as the changed cover so refreshSaveButton can
 * react.
 */
package com.aldalix.editor.view.create.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.utils.DialogHelper;

class CoverBitmapRunnable implements Runnable {
    final CoverLoadRunnable owner;
    final Bitmap bitmap;
    final String base64;

    CoverBitmapRunnable(CoverLoadRunnable owner, Bitmap bitmap, String base64) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.base64 = base64;
    }

    @Override
    public void run() {
        GlideHelper.get(owner.activity.context).clearMemory();
        owner.activity.ivEditInfoCover.setImageBitmap(bitmap);
        DialogHelper.getInstance().dismissProgressDialog();
        LogUtils.e("load img :" + (System.currentTimeMillis() - owner.startTime));
        owner.activity.coverChanged = true;
        owner.activity.coverUrl = base64;
        owner.activity.refreshSaveButton();
    }
}
