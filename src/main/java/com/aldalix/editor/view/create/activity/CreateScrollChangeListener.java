/*
 * Records the vertical scroll offset of the create screen's content. Each change writes scrollY
 * into both unusedCounter and scrollHeight and logs it. The horizontal offset is ignored.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;

class CreateScrollChangeListener implements View.OnScrollChangeListener {
    final CreateActivity activity;

    CreateScrollChangeListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        activity.unusedCounter = scrollY;
        activity.scrollHeight = scrollY;

        LogUtils.e("TAG=111111=scrollY=" + scrollY);
    }
}
