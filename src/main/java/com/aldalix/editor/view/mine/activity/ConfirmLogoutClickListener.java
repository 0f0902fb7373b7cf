/*
 * Confirm button of the account-cancel dialog. It reaches SettingActivity through the parent
 * listener and calls cancelAccount2.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ConfirmLogoutClickListener extends SafeClickListener {

    final LogoutClickListener4 parent;

    ConfirmLogoutClickListener(LogoutClickListener4 parent) {
        this.parent = parent;
    }

    @Override
    public void onNoDoubleClick(View view) {
        parent.activity.cancelAccount2();
    }
}
