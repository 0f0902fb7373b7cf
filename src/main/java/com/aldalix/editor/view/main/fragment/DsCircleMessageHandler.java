/*
 * Handler for messages posted by DsCircleFragment's JS interface, acting on the fragment that
 * JsInterface holds. Code 4 rewinds the web history, code 5 passes a string to refreshRedPoint,
 * and code 8 opens WebActivity with a URL built from msg.obj, storing msg.arg1 as the fragment's
 * webMode. Other codes and a null message are ignored.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.AppVersionUtils;
import com.aldalix.editor.view.main.activity.WebActivity;

class DsCircleMessageHandler extends Handler {

    final DsCircleFragment.JsInterface owner;

    DsCircleMessageHandler(DsCircleFragment.JsInterface jsInterface){
        owner = jsInterface;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) return;

        switch (msg.what) {
            case 4:
                if (owner.fragment.webView != null){
                    // Steps back one entry at a time until no history is left, leaving the page at
                    // the first URL it loaded.
                    while (owner.fragment.webView.canGoBack()){
                        owner.fragment.webView.goBack();
                    }
                }
                break;
            case 5:
                String uChatStr = (String) msg.obj;
                owner.fragment.refreshRedPoint(uChatStr);
                break;
            case 8:
                String urlArg = (String) msg.obj;
                // webMode is stored before the URL check, so it changes even when urlArg is empty
                // and nothing opens.
                owner.fragment.webMode = msg.arg1;
                if (!StringUtils.isEmpty(urlArg)) {
                    // A path that already has a query string gets the token joined with "&",
                    // otherwise the query starts with "?"; e.g. "a?b=1" gets "&token=..." while
                    // "a" gets "?token=...".
                    if (urlArg.contains("?")) {
                        Intent intent = new Intent(owner.fragment.activity, WebActivity.class);
                        intent.putExtra("url", "https://notes-app.example/" + urlArg + "&token=" + BookDbManager.getInstance().getUserInfoFormDB().getToken() + "&version=" + AppVersionUtils.getVersionName());
                        // Mode 1 launches for a result with request code 1 so the fragment's
                        // onActivityResult sees the return; any other mode just starts the
                        // activity.
                        if (owner.fragment.webMode == 1) {
                            owner.fragment.startActivityForResult(intent, 1);
                        } else {
                            owner.fragment.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(owner.fragment.activity, WebActivity.class);
                        intent.putExtra("url", "https://notes-app.example/" + urlArg + "?token=" + BookDbManager.getInstance().getUserInfoFormDB().getToken() + "&version=" + AppVersionUtils.getVersionName());
                        if (owner.fragment.webMode == 1) {
                            owner.fragment.startActivityForResult(intent, 1);
                        } else {
                            owner.fragment.startActivity(intent);
                        }
                    }
                }

                break;
        }

    }
}
