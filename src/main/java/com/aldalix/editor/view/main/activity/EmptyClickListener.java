/*
 * A click listener for MainActivity whose click handler has an empty body, so a click on its view
 * runs no code here.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class EmptyClickListener extends SafeClickListener {
    final MainActivity activity;

    EmptyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onNoDoubleClick(View view) {
    }
}
