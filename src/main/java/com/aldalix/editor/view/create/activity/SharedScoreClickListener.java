/*
 * Click handler that stores the activity's scoreWordCount in AppSettings and returns RESULT_OK. It
 * then goes back to MainActivity and has AppManager finish the other activities.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.MainActivity;

class SharedScoreClickListener extends SafeClickListener {
    final CreateActivity activity;

    SharedScoreClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        AppSettings.getInstance().setSharedWordScoreCount(activity.scoreWordCount);
        activity.setResult(-1);
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        //移除其他界面
        AppManager.getAppManager().finishAllActivityNoMain();
        // The transition uses no enter animation (0) and a slide-right exit animation.
        activity.overridePendingTransition(0, R.anim.base_slide_right_out);
    }
}
