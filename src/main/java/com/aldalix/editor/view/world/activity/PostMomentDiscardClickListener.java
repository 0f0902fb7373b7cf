/*
 * Discard handler for PostMomentActivity's leave dialog. It clears all three stored draft entries
 * (text, image list and picker result list), closes the dialog and then leaves through
 * onBackPressed, so a later visit starts with an empty post.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.listener.SafeClickListener;

class PostMomentDiscardClickListener extends SafeClickListener {

    final PostMomentActivity activity;
    final MessageDialog dialog;

    PostMomentDiscardClickListener(PostMomentActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View v) {
        AppSettings.getInstance().setSharedPostMomentEtContent("");
        AppSettings.getInstance().setSharedPostMomentImgList("");
        AppSettings.getInstance().setSharedPostMomentResultList("");
        dialog.dismiss();
        activity.onBackPressed();
    }
}
