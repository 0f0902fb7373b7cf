/*
 * Runs commands that a WebActivity's JsBridge sends as Messages. The what code selects the action,
 * obj carries a URL, text or class name, and arg1 carries a share type. Depending on the code it
 * loads a URL in the WebView, rewinds its history, shows a toast, or opens the app's store
 * listing. Other codes open PublishWebActivity, another WebActivity or a named app activity,
 * passing the current book, chapter and volume ids. Code 0 and every unlisted code return without
 * acting.
 */
package com.aldalix.editor.view.main.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.AppVersionUtils;
import com.aldalix.editor.view.mine.activity.LoginActivity;

class WebActivityHandler extends Handler {
    final WebActivity.JsBridge webOwner;

    WebActivityHandler(WebActivity.JsBridge jsBridge) {
        this.webOwner = jsBridge;
    }

    @Override
    public void handleMessage(Message intent) {
        if (intent != null) {
            String url;
            switch (intent.what) {
                case 0:
                    return;
                case 3:
                    // obj must be a String here, or the cast throws ClassCastException.
                    url = (String) intent.obj;
                    webOwner.webActivity.webView.loadUrl(url);
                    return;
                case 4:
                    // Rewinds the history toward its first entry. The step is skipped when the
                    // WebView is null.
                    if (webOwner.webActivity.webView != null) {
                        while (webOwner.webActivity.webView.canGoBack()) {
                            webOwner.webActivity.webView.goBack();
                        }
                        return;
                    }
                    return;
                case 5:
                    url = (String) intent.obj;
                    // The publish page receives the URL plus the same bookId, chapterId and
                    // volumeId context as this page.
                    webOwner.webActivity.startActivity(
                            new Intent(
                                    webOwner.webActivity.context,
                                    PublishWebActivity.class).putExtra("url",
                                    url).putExtra("bookId",
                                    webOwner.webActivity.bookId).putExtra("mChapterId",
                                    webOwner.webActivity.chapterId).putExtra("mVolumeId",
                                    webOwner.webActivity.volumeId));
                    return;
                case 7:
                    ToastUtils.showShort((String) intent.obj);
                    return;
                case 8:
                    // Open a relative page with the user's token and app version appended
                    url = (String) intent.obj;
                    // arg1 is stored in shareType before the URL check, so it is updated even when
                    // the URL is empty and nothing opens.
                    webOwner.webActivity.shareType = intent.arg1;
                    if (!StringUtils.isEmpty(url)) {
                        // The separator before token depends on whether the relative URL already
                        // has a query: page becomes page?token=…, while page?x=1 becomes
                        // page?x=1&token=…. Both forms end with the version name.
                        if (!url.contains("?")) {
                            Intent intent2 = new Intent(webOwner.webActivity.context, WebActivity.class);
                            intent2.putExtra("url", "https://editor.example/" + url + "?token=" + BookDbManager.getInstance().getUserInfoFormDB().getToken() + "&version=" + AppVersionUtils.getVersionName());
                            // A shareType of 1 opens the page with startActivityForResult and
                            // request code 1, so this activity gets a result back. Any other value
                            // opens it without a result.
                            if (webOwner.webActivity.shareType == 1) {
                                webOwner.webActivity.startActivityForResult(intent2, 1);
                                return;
                            } else {
                                webOwner.webActivity.startActivity(intent2);
                                return;
                            }
                        } else {
                            Intent intent3 = new Intent(webOwner.webActivity.context, WebActivity.class);
                            intent3.putExtra("url", "https://editor.example/" + url + "&token=" + BookDbManager.getInstance().getUserInfoFormDB().getToken() + "&version=" + AppVersionUtils.getVersionName());
                            if (webOwner.webActivity.shareType == 1) {
                                webOwner.webActivity.startActivityForResult(intent3, 1);
                                return;
                            } else {
                                webOwner.webActivity.startActivity(intent3);
                                return;
                            }
                        }
                    }
                    return;
                case 10:
                    final String appPackageName = webOwner.webActivity.getPackageName();
                    Intent intent1;
                    try {
                        // Opens the store listing for this app's own package through an
                        // ACTION_VIEW market URI.
                        intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                        webOwner.webActivity.startActivity(intent1);
                        return;
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showShort("没有检测到任何应用市场,无法评分");
                        return;
                    }
                case 11:
                    // Open an activity of this app by its class name
                    String path = (String) intent.obj;
                    // Any name containing LoginActivity opens LoginActivity directly, without the
                    // book extras.
                    if (path.contains("LoginActivity")) {
                        webOwner.webActivity.startActivityForResult(new Intent(webOwner.webActivity, LoginActivity.class), 1005);
                        return;
                    }
                    Intent targetIntent = new Intent();
                    // Builds an explicit component in the com.aldalix.editor package from obj, so
                    // obj must hold a fully qualified activity class name. The activity also
                    // receives the book, chapter and volume ids.
                    targetIntent.setComponent(new ComponentName("com.aldalix.editor", path));
                    targetIntent.putExtra("bookId", webOwner.webActivity.bookId).putExtra("mChapterId",
                            webOwner.webActivity.chapterId).putExtra("mVolumeId", webOwner.webActivity.volumeId);
                    // Both branches of this case use request code 1005, the same code the fragment
                    // listeners use when they open login.
                    webOwner.webActivity.startActivityForResult(targetIntent, 1005);
                    return;
                default:
                    return;
            }
        }
    }
}
