/*
 * Applies page style BG_0 on a debounced tap. It clears the stored background image URI, closes
 * the night switch, stores and applies BG_0, then stores and applies day mode. When hosted by
 * CreateSetActivity it also updates the activity's night UI, and it posts CreateSetEvent(2) last
 * so listeners see the saved settings.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.bean.CreateSetEvent;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.create.activity.CreateSetActivity;
import com.aldalix.editor.view.newread.page.PageStyle;

import org.greenrobot.eventbus.EventBus;

/**
 * 主题模式选择监听 - 防抖点击（BG_0）
 */
class PageStyleBg0ClickListener extends SafeClickListener {
    final CreateSet2Fragment fragment;

    PageStyleBg0ClickListener(CreateSet2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        fragment.nightModeSettings.setCreateImgBgUri("");
        // The switch is closed to match the day mode stored below, since
        // NightModeSwitchClickListener reads isOpened as the night flag.
        fragment.switchNight.setOpened(false);
        //保存
        fragment.nightModeSettings.setPageStyle(PageStyle.BG_0);
        fragment.applyPageStyle(PageStyle.BG_0);
        //刷新
        fragment.nightModeSettings.setNightMode(false);
        fragment.setNightMode(false);
        // With any host other than CreateSetActivity, only the fragment and the settings change.
        if (fragment.activity instanceof CreateSetActivity)
            ((CreateSetActivity) fragment.activity).setNightModelUI(false);
        EventBus.getDefault().post(new CreateSetEvent(2));
    }
}
