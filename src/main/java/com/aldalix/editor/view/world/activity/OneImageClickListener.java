/*
 * Opens a full-screen viewer for a post's single image, using the activity's oneImageView as the
 * source view and the post's image URL. With no post loaded, the tap does nothing.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.GlideImageLoader2;
import com.lxj.xpopup.XPopup;

class OneImageClickListener extends SafeClickListener {
    final MyWorldDetailsActivity activity;

    OneImageClickListener(MyWorldDetailsActivity myWorldDetailsActivity) {
        activity = myWorldDetailsActivity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (activity.friendCircle == null) {
            return;
        } else {
            new XPopup.Builder(activity.currentActivity)
                    .asImageViewer(activity.oneImageView, activity.friendCircle.getOneImageBUrl(), new GlideImageLoader2())
                    .show();
            return;
        }
    }
}
