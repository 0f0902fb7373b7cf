/*
 * Handles the header function button in WebActivity. Depending on the button's text, it calls a
 * matching JavaScript function in the loaded page. When isCircle is set, it also opens a new
 * WebActivity on the publish page with the user's token and the app version.
 */
package com.aldalix.editor.view.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.AppVersionUtils;

class WebPublishClickListener extends SafeClickListener{
    final WebActivity activity;

    WebPublishClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String chectText = activity.pageHeadFunctionText.getText().toString();
        if (!TextUtils.isEmpty(chectText) && chectText.equals("说明")) {
            activity.webView.loadUrl("javascript:showDialog()");
        } else if (!TextUtils.isEmpty(chectText) && chectText.equals("目录")) {
            activity.webView.loadUrl("javascript:showCate()");
        } else if (chectText.equals("一键已读")) {
            activity.webView.loadUrl("javascript:hasRead()");
        }

        if (activity.isCircle) {
            Intent intent = new Intent(activity.currentActivity, WebActivity.class);
            // The URL takes the token from the user record in the database, so it is rebuilt on
            // each click.
            String url = "https://app.example/webView/publish/index.html?token=" + BookDbManager.getInstance().getUserInfoFormDB().getToken() + "&version=" + AppVersionUtils.getVersionName();
            intent.putExtra("url", url);
            // shareType 1 starts the page with request code 1 so the result comes back to this
            // activity. Any other type starts it without waiting for a result.
            if (activity.shareType == 1) {
                activity.startActivityForResult(intent, 1);
            } else {
                activity.startActivity(intent);
            }
        }
    }
}
