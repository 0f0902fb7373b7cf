/*
 * Click listener for the gender row of the user info screen. Through SafeClickListener's
 * onNoDoubleClick, each accepted click builds a new GenderDialog, stores it in the activity's
 * genderDialog field and shows it.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.GenderDialog;
import com.aldalix.editor.listener.SafeClickListener;

/**
 * 性别点击
 */
class GenderClickListener extends SafeClickListener {

    final UserInfoActivity activity;

    GenderClickListener(UserInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onNoDoubleClick(View v) {
        activity.genderDialog = new GenderDialog(activity.currentActivity, new  UserGenderDialogListener(this));
        activity.genderDialog.show();
    }
}
