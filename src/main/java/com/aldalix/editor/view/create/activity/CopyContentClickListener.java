/*
 * Logs an analytics event, resets the bottom bar and copies the chapter body from contentEditText
 * to the clipboard. The confirmation is an image-only toast with empty text, shown centred. Its
 * drawable depends on nightMode.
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

class CopyContentClickListener extends SafeClickListener {
    final CreateActivity activity;

    CopyContentClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MobclickAgent.onEvent(activity.currentActivity, "16");
        activity.bottomEkBarReset();
        // Image-only toast in the center, then the default toast style is restored
        if (activity.nightMode) {
            ToastUtils.setBgResource(R.drawable.tc_cz_zwfz_night);
        } else {
            ToastUtils.setBgResource(R.drawable.tc_zw_copy);
        }
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        // Background and gravity are static ToastUtils settings. They are set just before this
        // call and put back right after it, so later toasts elsewhere do not show up centred with
        // this image.
        ToastUtils.showShort("");
        ToastUtils.setBgResource(-1);
        ToastUtils.setGravity(Gravity.BOTTOM, 0, ViewSizeUtils.dp2px(activity.currentActivity, 60.0F));
        ClipboardUtils.copyText(activity.contentEditText.getText().toString());
    }
}
