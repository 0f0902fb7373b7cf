/*
 * Loads a publishing page into an X5WebView and lets that page call back into the app. Each bridge
 * call is checked for empty input, then either posted as a numbered Message to PublishWebHandler
 * or run with runOnUiThread. The activity's fields (web view, red-point label, ids from the
 * intent) are shared with the bridge, its runnables and the handler.
 */
package com.aldalix.editor.view.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.custom.X5WebView;
import com.aldalix.editor.utils.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Web page for publishing a book (opened from WebActivity's bridge with the book, volume and
 * chapter ids). Its page talks to the app through JsBridge ("android"), whose messages
 * PublishWebHandler carries out.
 */
public class PublishWebActivity extends BaseActivity {
    ProgressBar progressBar;
    X5WebView webView;
    TextView tvRedPoint;

    /**
     * Read from the launch intent in initData2; initListener loads url only if it is non-empty by
     * then.
     */
    String url;
    String bookId;
    String chapterId;
    String volumeId;
    /** 1: a page opened by goNewWeb is started for a result. */
    int openMode = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_x5web;
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setPageTitle("加载中...");
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            bookId = intent.getStringExtra("bookId");
            // The intent keys carry an "m" prefix ("mChapterId", "mVolumeId") that the field names
            // lack, so callers must use those exact keys.
            chapterId = intent.getStringExtra("mChapterId");
            volumeId = intent.getStringExtra("mVolumeId");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initListener() {
        super.initListener();
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webview);
        tvRedPoint = findViewById(R.id.tv_redPoint);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        // The JavaScript object is registered as "android", so page scripts call these methods as
        // android.toast(...) and so on.
        webView.setWebChromeClient(new PublishWebChromeClient(this));
        webView.addJavascriptInterface(new JsBridge(), "android");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** A page the bridge asks to show in this view. */
    final void handlePublishUrl(String url) {
        // An empty or null url is ignored and the current page stays.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** Called when a page has finished loading; nothing more to do here. */
    final void reserved() {
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that comes before initListener has found the view.
        if (webView != null) webView.destroy();
        super.onDestroy();
    }

    //js与java交互
    @SuppressLint("JavascriptInterface")
    public class JsBridge {
        final PublishWebActivity activity = PublishWebActivity.this;
        /**
         * Built with the bridge, so the handler can reach the activity through the bridge's
         * activity field.
         */
        Handler handler = new PublishWebHandler(this);

        /**
         * Message.obtain takes a pooled message; what selects the action, obj carries the page's
         * string, and arg1 carries an extra flag (only goNewWeb sets one).
         */
        private void send(int what, Object obj, int arg1) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.obj = obj;
            msg.arg1 = arg1;
            handler.sendMessage(msg);
        }

        @JavascriptInterface
        public void toast(String toast) {
            if (!TextUtils.isEmpty(toast)) send(7, toast, 0);
        }

        @JavascriptInterface
        public void exchangeIndex(String temp) {
            // The argument is unused; the message is sent only when ClickUtils.isDoubleClick()
            // returns true, the same gate used by goThirdparty, goNewWeb and jumpToNative.
            if (ClickUtils.isDoubleClick()) send(4, null, 0);
        }

        @JavascriptInterface
        public void showSource(String data) {
            send(3, data, 0);
        }

        @JavascriptInterface
        public void goThirdparty(String data) {
            if (ClickUtils.isDoubleClick() && !TextUtils.isEmpty(data)) send(5, data, 0);
        }

        @JavascriptInterface
        public void goNewWeb(String url, String size) {
            if (ClickUtils.isDoubleClick() && !TextUtils.isEmpty(url)) {
                // arg1 is 0 when size is empty or "0" and 1 otherwise, so size "2" gives 1 and
                // size "" gives 0.
                send(8, url, TextUtils.isEmpty(size) || "0".equals(size) ? 0 : 1);
            }
        }

        @JavascriptInterface
        public void jumpToMarket() {
            send(10, null, 0);
        }

        @JavascriptInterface
        public void jumpToNative(String clas) {
            if (ClickUtils.isDoubleClick() && !TextUtils.isEmpty(clas)) send(11, clas, 0);
        }

        @JavascriptInterface
        public void showRed(String number) {
            // Only "1" shows the point and "0" hides it; any other value, null included, changes
            // nothing.
            if ("1".equals(number)) {
                runOnUiThread(new ShowRedPointRunnable(this));
            } else if ("0".equals(number)) {
                runOnUiThread(new HideRedPointRunnable(this));
            }
        }

        /** The book is published: the circle list refreshes and this page closes. */
        @JavascriptInterface
        public void publishSuccess() {
            runOnUiThread(new PostRefreshAndFinishRunnable(this));
        }
    }
}
