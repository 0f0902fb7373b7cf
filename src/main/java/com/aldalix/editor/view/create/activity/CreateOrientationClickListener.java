/*
 * Toggles the editor between portrait and landscape from a toolbar button. From portrait it asks
 * the user which way to rotate, and the dialog's two listeners apply the chosen landscape
 * orientation. From landscape it forces portrait. It also switches the orientation icon to match
 * night mode and hides the floating view through FloatEvent(false) when that view is shown.
 */
package com.aldalix.editor.view.create.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.bean.FloatEvent;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.listener.SafeClickListener;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

class CreateOrientationClickListener extends SafeClickListener {
    final CreateActivity activity;

    CreateOrientationClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The click is reported to the analytics service before any view resets.
        MobclickAgent.onEvent(activity.currentActivity, "14");
        activity.resetFloatView();
        activity.bottomEkBarReset();
        // 先 切换横竖屏
        if (activity.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            // In portrait nothing rotates here yet. The flag and icon are set first, and the
            // actual rotation happens only when a dialog button is pressed.
            activity.verticalOrientation = false;
            if (activity.nightMode) {
                activity.orientationIcon.setImageResource(R.drawable.cz_pmxz_transverse_night);
            } else {
                activity.orientationIcon.setImageResource(R.drawable.cz_pmxz_transverse);
            }
            // The dialog cannot be cancelled, so the user has to choose one of the two directions.
            new MessageDialog(activity.currentActivity).builder().setGone().
                    setCancelable(false).setIsNightMode(activity.nightMode).
                    setMsg("请选择旋转的方向").
                            setNegativeButton("向左旋转", new LandscapeClickListener(this)).
                            setPositiveButton("向右旋转", new LandscapeReverseClickListener(this)).
                            show();
            activity.contentEditText.requestFocus();
        } else {
            // Already in landscape, so the screen is forced back to portrait with no prompt.
            activity.verticalOrientation = true;
            if (activity.nightMode) {
                activity.orientationIcon.setImageResource(R.drawable.cz_pmxz_vertical_night);
            } else {
                activity.orientationIcon.setImageResource(R.drawable.cz_pmxz_vertical);
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (activity.floatViewShown) {
                // FloatEvent(false) is posted again 300 ms later, after the orientation change has
                // been requested.
                new Handler().postDelayed(new FloatEventPostRunnable(this), 300);
            }
        }
        // This post runs on both branches. On the portrait-return path the floating view therefore
        // gets FloatEvent(false) now and once more from the delayed runnable.
        if (activity.floatViewShown) {
            EventBus.getDefault().post(new FloatEvent(false));
        }
    }
}
