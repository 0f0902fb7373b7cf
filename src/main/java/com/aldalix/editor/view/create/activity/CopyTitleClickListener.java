/*
 * Logs an analytics event, resets the bottom bar and copies the chapter title from titleTextView
 * to the clipboard. It confirms with a centred, image-only toast whose drawable depends on
 * nightMode.
 */
package com.aldalix.editor.view.create.activity;

import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.ClipboardUtils;
import com.aldalix.editor.utils.ViewSizeUtils;
import com.umeng.analytics.MobclickAgent;

class CopyTitleClickListener extends SafeClickListener {
    final CreateActivity activity;

    CopyTitleClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MobclickAgent.onEvent(activity.currentActivity, "15");
        activity.bottomEkBarReset();
        // Image-only toast in the center, then the default toast style is restored
        if (activity.nightMode) {
            ToastUtils.setBgResource(R.drawable.tc_cz_btfz_night);
        } else {
            ToastUtils.setBgResource(R.drawable.tc_bt_copy);
        }
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        // Background and gravity are static ToastUtils settings. The two lines after this call
        // undo them, so later toasts keep the bottom position, 60 dp up.
        ToastUtils.showShort("");
        ToastUtils.setBgResource(-1);
        ToastUtils.setGravity(Gravity.BOTTOM, 0, ViewSizeUtils.dp2px(activity.currentActivity, 60.0F));
        ClipboardUtils.copyText(activity.titleTextView.getText().toString());
    }
}
