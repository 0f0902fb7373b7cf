/*
 * Reacts when the chapter content field gains focus. It sets the two activity flags and shows the
 * toolbar, and loses-focus events are only logged.
 */
package com.aldalix.editor.view.create.activity;

import static com.aldalix.editor.utils.LogUtils.e;

import android.view.View;

class ContentFocusChangeListener implements View.OnFocusChangeListener {
    final CreateActivity activity;

    ContentFocusChangeListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // These flag values match those that UndoEditTextListener.clickFocus sets before it
            // also calls showToolbar.
            activity.unusedFlagH = false;
            activity.unusedFlagI = true;
            activity.showToolbar();
            e("TAG=hasFocus=et_content=" + hasFocus);
        } else {
            e("TAG=hasFocus=et_content=" + hasFocus);
        }
    }
}
