/*
 * Watches delete-key presses on the content field only to log key down and key up. It never takes
 * over the key.
 */
package com.aldalix.editor.view.create.activity;

import android.view.KeyEvent;
import android.view.View;

import com.aldalix.editor.utils.LogUtils;

class ContentKeyListener implements View.OnKeyListener {

    final CreateActivity activity;

    ContentKeyListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                LogUtils.e("TAG=onKeyDel=111111111111111");
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                LogUtils.e("TAG=onKeyDel=222222222222222");
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still carries out the
        // deletion itself.
        return false;
    }
}
