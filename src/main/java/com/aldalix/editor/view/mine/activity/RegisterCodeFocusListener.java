/*
 * Shows the etCode clear icon only while the field is focused and non-empty. Any exception, such
 * as one from an unbound view, is printed and swallowed so that the focus change still completes.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class RegisterCodeFocusListener implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    RegisterCodeFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            if (hasFocus && (activity.etCode.getText().toString().length() > 0)) {
                activity.ivDeleteCode.setVisibility(View.VISIBLE);
            } else {
                activity.ivDeleteCode.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
