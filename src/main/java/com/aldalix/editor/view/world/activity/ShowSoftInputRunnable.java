/*
 * When run, asks the input method service from the view's own context to show the keyboard for
 * that view, with flags 0. It does nothing if that service is unavailable or reports itself
 * inactive.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowSoftInputRunnable implements Runnable {
    final MyWorldActivity activity;
    final View view;
    ShowSoftInputRunnable(MyWorldActivity activity, View view){
        this.activity = activity;
        this.view = view;
    }
    @Override
    public void run() {
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager!=null && inputManager.isActive()){
            inputManager.showSoftInput(view, 0);
        }
    }
}
