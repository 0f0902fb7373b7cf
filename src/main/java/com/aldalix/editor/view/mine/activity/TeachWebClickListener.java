/*
 * Opens WebActivity on the tutorial list page from the settings screen. The page URL is passed
 * under the "url" extra with no token or other parameters, and no login check is made.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.WebActivity;

class TeachWebClickListener extends SafeClickListener {
    final SettingActivity activity;
    TeachWebClickListener(SettingActivity a){
        activity=a;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(activity.currentActivity, WebActivity.class);
        intent.putExtra("url", "https://app.example" +
                "/webView/teach/teachlist.html");
        activity.startActivity(intent);//打开新手教学列表咯。
    }
}
