/*
 * Click listener that opens the share dialog for the current user.
 */
package com.aldalix.editor.view.main.fragment;

import android.view.View;

import com.aldalix.editor.custom.dialog.ShareUserInfoDialog;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;

class MineShareClickListener extends SafeClickListener {

    final MineFragment fragment;

    MineShareClickListener(MineFragment frag){
        fragment = frag;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The user info is captured into the fragment before the dialog opens, and
        // ShareDialogItemListener later shares this saved copy.
        fragment.userInfoBackup = UserInfoManager.getInstance().getUserInfo();
        fragment.shareUserInfoDialog = new ShareUserInfoDialog(fragment.activity, new ShareDialogItemListener(this));
        fragment.shareUserInfoDialog.show();
    }
}
