/*
 * Dialog dismiss listener for MineFragment that closes the soft keyboard if it is still showing
 * when the dialog goes away.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.DialogInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.DismissListener;
import com.aldalix.editor.utils.LogUtils;

class SoftInputDismissListener implements DismissListener {

    final MineFragment fragment;

    SoftInputDismissListener(MineFragment frag){
        fragment = frag;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LogUtils.e("onDismiss : " + KeyboardUtils.isSoftInputVisible(fragment.activity));
        // toggleSoftInput flips the keyboard state, so this visibility check keeps it from opening
        // a keyboard that was already hidden.
        if (KeyboardUtils.isSoftInputVisible(fragment.activity)) {
            //如果已经打开，要收起键盘
            KeyboardUtils.toggleSoftInput();
        }
    }
}
