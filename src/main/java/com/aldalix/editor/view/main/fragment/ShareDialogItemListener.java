/*
 * Handles taps in the share dialog opened by MineShareClickListener, reaching the fragment through
 * that listener.
 */
package com.aldalix.editor.view.main.fragment;

import com.aldalix.editor.listener.DialogItemClickListener;

class ShareDialogItemListener implements DialogItemClickListener {

    final MineShareClickListener owner;

    ShareDialogItemListener(MineShareClickListener clk){
        owner = clk;
    }

    @Override
    public void onDialogItemClick(int position) {
        // Position 1 calls shareUserInfoToWeixin and 2 calls shareUserInfoToQQ, both with the user
        // info saved when the dialog opened; 3 only closes the dialog; other positions are
        // ignored.
        switch (position) {
            case 1:
                owner.fragment.shareUserInfoDialog.dismiss();
                owner.fragment.shareUserInfoToWeixin(owner.fragment.userInfoBackup);
                break;
            case 2:
                owner.fragment.shareUserInfoToQQ(owner.fragment.userInfoBackup);
                owner.fragment.shareUserInfoDialog.dismiss();
                break;
            case 3:
                owner.fragment.shareUserInfoDialog.dismiss();
                break;
        }
    }


}
