/*
 * Runnable that opens the soft keyboard on the given EditText when it runs, by passing the field
 * itself to KeyboardUtils.showSoftInput.
 */
package com.aldalix.editor.view.main.fragment;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

class ShowSoftInputRunnable implements Runnable{

    final MineFragment fragment;
    final EditText editText;

    ShowSoftInputRunnable(MineFragment frag, EditText editt){
        fragment = frag;
        editText = editt;
    }

    @Override
    public void run() {
        KeyboardUtils.showSoftInput(editText);
    }

}
