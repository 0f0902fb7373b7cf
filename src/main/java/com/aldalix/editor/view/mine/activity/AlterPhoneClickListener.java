package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * The bound-phone row of the settings: opens AlterPhoneActivity with the masked number; 1009
 * makes the settings fetch the binding state again on return.
 */
class AlterPhoneClickListener extends SafeClickListener {
    final SettingActivity activity;

    AlterPhoneClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(activity.currentActivity, AlterPhoneActivity.class);
        // The number is passed masked, as it is shown, under the extra key "phone".
        intent.putExtra("phone", activity.maskedPhone);
        // The settings screen reacts to request code 1009 on return, so changing it only here
        // loses the refresh.
        activity.startActivityForResult(intent, 1009);
    }
}
