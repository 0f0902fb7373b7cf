/*
 * Maps each choice in the focus mode dialog to a CreateActivity.changeFocusMode code: line gives
 * 1, default gives 2 and paragraph gives 0.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.custom.dialog.FocusModeSettingDialog;
import com.aldalix.editor.database.UserInfoManager;

class FocusModeSelectHandler implements FocusModeSettingDialog.FocusModeSelectListener {
    final FocusModeClickListener owner;

    FocusModeSelectHandler(FocusModeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void OnFocusLineSelect() {
        // Line focus is restricted: a VIP status of 0 shows the VIP prompt and leaves the current
        // mode unchanged.
        if (UserInfoManager.getInstance().getUserInfo().getVipStatus() == 0) {
            //如果没有VIP、则提示开通
            owner.activity.showVipRequiredDialog();
            return;
        }
        owner.activity.changeFocusMode(1);
    }

    @Override
    public void onFocusDefSelect() {
        owner.activity.changeFocusMode(2);
    }

    @Override
    public void onFocusParagraphSelect() {
        owner.activity.changeFocusMode(0);
    }
}
