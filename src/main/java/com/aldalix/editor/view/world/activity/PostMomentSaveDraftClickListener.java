/*
 * Save-draft handler for PostMomentActivity's leave dialog. It stores the text, the image grid
 * list and the picker result list in AppSettings, and stores an empty string for any list that is
 * missing or below its size threshold. It then dismisses the dialog and calls onBackPressed.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.listener.SafeClickListener;

class PostMomentSaveDraftClickListener extends SafeClickListener {

    final PostMomentActivity activity;
    final MessageDialog dialog;

    PostMomentSaveDraftClickListener(PostMomentActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The text is stored as typed, without trimming, so a draft of only spaces is kept as it
        // is.
        String draftStr = activity.etMoment.getText().toString();
        AppSettings.getInstance().setSharedPostMomentEtContent(draftStr);
        // The grid list is serialized only when it holds more than one entry; a list of one or
        // zero entries is stored as an empty string.
        if (activity.selectImgList != null && activity.selectImgList.size() > 1) {
            String imgListString = activity.gson.toJson(activity.selectImgList);
            AppSettings.getInstance().setSharedPostMomentImgList(imgListString);
        } else {
            AppSettings.getInstance().setSharedPostMomentImgList("");
        }
        // The picker results are kept as Gson JSON whenever at least one image is selected, so the
        // selection can be rebuilt from the same JSON form.
        if(activity.selectedImages != null && activity.selectedImages.size() > 0){
            String selectListString = activity.gson.toJson(activity.selectedImages);
            AppSettings.getInstance().setSharedPostMomentResultList(selectListString);
        }else{
            AppSettings.getInstance().setSharedPostMomentResultList("");
        }
        dialog.dismiss();
        activity.onBackPressed();
    }
}
