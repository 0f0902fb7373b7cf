/*
 * Handler that runs requests raised by the publish page's JavaScript bridge on the looper of the
 * thread that created it. Each msg.what code selects one action on the bridge's
 * PublishWebActivity. msg.obj carries a String argument, and for code 8 msg.arg1 carries the open
 * mode. The actions cover toasts, web history, opening pages, store rating and login screens, and
 * unknown codes are ignored.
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

class PublishWebHandler extends Handler {
  final PublishWebActivity.JsBridge host;

  PublishWebHandler(PublishWebActivity.JsBridge host) {
    this.host = host;
  }

  @Override
  public void handleMessage(Message msg) {
    // 判断消息是否为空
    if (msg == null) {
      return;
    }

    switch (msg.what) {
      case 7:
        String value = (String) msg.obj;
        ToastUtils.showShort(value);
        break;
      case 4:
        if (host.activity.webView != null) {
          // Steps back until no history remains, leaving the WebView on the first page it loaded.
          while (host.activity.webView.canGoBack()) {
            host.activity.webView.goBack();
          }
        }
        break;
      case 3:
        String url = (String) msg.obj;
        host.activity.handlePublishUrl(url);
        break;
      case 5:
        String budUrl = (String) msg.obj;
        host.activity.startActivity(
            new Intent(host.activity.context, PublishWebActivity.class)
                .putExtra("url", budUrl)
        );
        break;
      case 8:
        String reWrite = (String) msg.obj;
        // The mode is stored on the activity before the URL is built; mode 1 opens the page for a
        // result with request code 1, and any other mode opens it plainly.
        host.activity.openMode = msg.arg1;
        if (!StringUtils.isEmpty(reWrite)) {
          // The token and version go after '&' or '?' depending on whether the path already has a
          // query: "a?x=1" becomes "a?x=1&token=T&version=V", while "a" becomes
          // "a?token=T&version=V".
          if (reWrite.contains("?")) {
            Intent intent = new Intent(host.activity.context, PublishWebActivity.class);
            intent.putExtra("url",
                "https://webapp.example/" + reWrite
                    + "&token="
                    + BookDbManager.getInstance().getUserInfoFormDB().getToken()
                    + "&version="
                    + AppVersionUtils.getVersionName()
            );
            if (host.activity.openMode == 1) {
              host.activity.startActivityForResult(intent, 1);
            } else {
              host.activity.startActivity(intent);
            }
          } else {
            Intent intent = new Intent(host.activity.context, PublishWebActivity.class);
            intent.putExtra("url",
                "https://webapp.example/" + reWrite
                    + "?token="
                    + BookDbManager.getInstance().getUserInfoFormDB().getToken()
                    + "&version="
                    + AppVersionUtils.getVersionName()
            );
            if (host.activity.openMode == 1) {
              host.activity.startActivityForResult(intent, 1);
            } else {
              host.activity.startActivity(intent);
            }
          }
        }
        break;
      case 10:
        // Opens this app's page in an installed store through the market scheme; when no app can
        // handle it, a toast is shown instead of a crash.
        Uri uri = Uri.parse("market://details?id=" + host.activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
          host.activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
          ToastUtils.showShort("没有检测到任何应用市场,无法评分");
        }
        break;
      case 11:
        String loginActivity = (String) msg.obj;
        // A name containing LoginActivity starts the login screen directly. Any other name is used
        // as a class name inside the com.aldalix.editor package and receives the book, volume and
        // chapter ids. Both paths use request code 1005, so the activity receives their results
        // under that one code.
        if (loginActivity.contains("LoginActivity")) {
          host.activity.startActivityForResult(
              new Intent(host.activity, LoginActivity.class)
              , 1005
          );
        } else {
          Intent registerIntent = new Intent();
          ComponentName registerComponent = new ComponentName("com.aldalix.editor", loginActivity);
          registerIntent.setComponent(registerComponent);
          registerIntent.putExtra("bookId", host.activity.bookId)
              .putExtra("mVolumeId", host.activity.volumeId)
              .putExtra("mChapterId", host.activity.chapterId);
          host.activity.startActivityForResult(
              registerIntent
              , 1005
          );
        }
        break;
      default:
    }
  }
}
