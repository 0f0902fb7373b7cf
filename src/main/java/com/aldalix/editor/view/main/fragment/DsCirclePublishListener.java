/*
 * Click listener that opens the circle section's publish page in WebActivity, passing the page URL
 * as the "url" extra.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.AppVersionUtils;
import com.aldalix.editor.view.main.activity.WebActivity;

class DsCirclePublishListener extends SafeClickListener {

    final DsCircleFragment fragment;

    DsCirclePublishListener(DsCircleFragment frag) {
        fragment = frag;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(fragment.activity, WebActivity.class);
        // The token comes from the user record in the database at click time, so a login made
        // after the listener was built is reflected; the app version name is added as a second
        // query parameter.
        String url = "https://notes-app.example/webView/publish/index.html?token="+ BookDbManager.getInstance().getUserInfoFormDB().getToken()+"&version="+ AppVersionUtils.getVersionName();
        intent.putExtra("url", url);
        fragment.startActivity(intent);
    }
}
