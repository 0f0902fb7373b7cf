/*
 * Click handler on UserInfoActivity that opens EditUserSignActivity, using currentActivity as the
 * Intent's context; clicks arrive through SafeClickListener's onNoDoubleClick hook.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class EditUserSignClickListener extends SafeClickListener {

    final UserInfoActivity activity;

    EditUserSignClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.startActivity(new Intent(activity.currentActivity,
                EditUserSignActivity.class));
    }

}
