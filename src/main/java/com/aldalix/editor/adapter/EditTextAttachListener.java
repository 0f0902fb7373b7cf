/*
 * Resets an EditText's cursor whenever the watched view is attached to a window again.
 */
package com.aldalix.editor.adapter;

import android.view.View;
import android.widget.EditText;

class EditTextAttachListener implements View.OnAttachStateChangeListener {
    final OutlineNewAdapter1 adapter;
    final EditText editText;
    EditTextAttachListener(OutlineNewAdapter1 ad, EditText et) {
        this.adapter = ad;
        this.editText = et;
    }
    @Override
    public void onViewAttachedToWindow(View v) {
        // Turning the cursor off and back on forces the cursor to be shown again after the row is
        // reattached.
        editText.setCursorVisible(false);
        editText.setCursorVisible(true);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }
}
