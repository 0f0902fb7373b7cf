/*
 * Click handler that takes GestureSetActivity back to its first drawing step. It clears the stored
 * first pattern, shows a blank first lock view, clears and hides the second, and resets the tip
 * text, tip color and thumbnail.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.SafeClickListener;

class ResetGestureClickListener extends SafeClickListener {
    final GestureSetActivity activity;

    ResetGestureClickListener(GestureSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Both fields are reset together, so the activity starts again from its first-draw state
        // with no earlier pattern kept.
        activity.firstPattern = "";
        activity.isFirstDraw = true;
        activity.mGestureLockView1.setVisibility(View.VISIBLE);
        activity.mGestureLockView1.clearView();
        activity.mGestureLockView2.clearView();
        activity.mGestureLockView2.setVisibility(View.GONE);
        activity.tvTip.setText("绘制解锁图案");
        activity.tvTip.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.read_font1));
        // paint all nine thumbnail points in the idle color
        activity.mGestureLockThumbnailView.setThumbnailView("012345678", 0xffcecece);
    }
}
