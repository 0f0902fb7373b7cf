/*
 * Shows the verification-code clear icon only while the code field has focus and holds at least
 * one character. Losing focus or an empty field sets the icon to GONE, so it takes no layout
 * space.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class CodeFocusListener implements View.OnFocusChangeListener {
    final RetrieveActivity activity;
    CodeFocusListener(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && activity.etCode.getText().toString().length() > 0) {
            activity.ivDeleteCode.setVisibility(View.VISIBLE);
        } else {
            activity.ivDeleteCode.setVisibility(View.GONE);
        }
    }
}
