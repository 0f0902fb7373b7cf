/*
 * Opens search and replace in CreateActivity. It records an analytics event, shows rlZhechazhao,
 * hides the speed and count display and forces the toolbar visible.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.umeng.analytics.MobclickAgent;

class SearchReplaceClickListener extends SafeClickListener {
    final CreateActivity activity;

    SearchReplaceClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MobclickAgent.onEvent(activity.context, "12");
        activity.searchBarClosed = false;
        activity.rlZhechazhao.setVisibility(View.VISIBLE);
        activity.hideSpeedAndSum();
        activity.toolbarHidden = false;
        activity.toolbarShown = true;
        activity.showToolbar();
        if (activity.emoticonsKeyBoard != null) {
            // The spacing is textSize × textInterval / 4 in integer math. For example, size 18 and
            // interval 6 give 27.
            int gap = activity.appSettings.getTextSize() * activity.appSettings.getTextInterval() / 4;
            activity.emoticonsKeyBoard.showSearchReplace(gap, activity.appSettings.getTextSize(), activity.nightMode);
        }
    }
}
