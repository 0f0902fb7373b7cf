/*
 * On a debounced tap, reads the user's VIP status again into dialogResultCode. Status 0 opens the
 * VIP dialog with position 1; any other value goes straight on to pickImage.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;

/**
 * VIP 检查点击监听
 */
class VipCheckClickListener extends SafeClickListener {
    final CreateSet2Fragment fragment;

    VipCheckClickListener(CreateSet2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        fragment.dialogResultCode = UserInfoManager.getInstance().getUserInfo().getVipStatus();
        if (fragment.dialogResultCode == 0) {
            fragment.showVipDialog(1);
        } else {
            fragment.pickImage();
        }
    }
}
