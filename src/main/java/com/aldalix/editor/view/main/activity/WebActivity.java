/*
 * Hosts a web view that loads a URL passed in the launching Intent, with pull-to-refresh, an empty
 * or error view, and a page header whose title and right-side text change with the page that
 * finished loading. initData2 reads the Intent extras, and initListener then sets up the refresh
 * layout and web view and loads url, so initListener depends on initData2 having run first. Pages
 * call into Java through JsBridge, registered as "android". Most bridge calls post a numbered
 * Message to a Handler, and the rest hop to runOnUiThread before touching views. Back navigation
 * walks web history before leaving. Image picks requested by the page come back through
 * onActivityResult to the stored chooser callback.
 */
package com.aldalix.editor.view.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldalix.editor.utils.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.custom.X5WebView;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.utils.ClickUtils;
import com.aldalix.editor.view.world.activity.WorldUserInfoActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

/**
 * Implements OnRefreshListener so that pulling refreshLayout reloads the current page. The bound
 * view fields are filled when ButterKnife.bind runs in onCreate.
 */
@SuppressLint("JavascriptInterface")
public class WebActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webview)
    X5WebView webView;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    //页头右侧功能文字
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;

    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    @BindView(R.id.driver)
    View driver;

    @BindView(R.id.iv_img)
    ImageView ivImg;

    //下拉刷新控件
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Header title from the Intent. When it is null or empty, the first onPageFinished uses the
     * page's own title instead.
     */
    private String title;
    /**
     * Start URL from the Intent. An empty value shows the empty view instead of loading, and
     * onReceivedError compares failing URLs against it.
     */
    private String url;
    /**
     * Created in initWebView and exposed to page script; it owns the Handler that carries bridge
     * requests.
     */
    private JsBridge jsBridge;
    String bookId;
    String chapterId;
    String volumeId;
    private String placeholderText;
    /**
     * Pending single-file callback. openFileChooser sets it, and onActivityResult clears it after
     * answering FILE_CHOOSER_REQUEST_CODE, so each request is answered once.
     */
    public ValueCallback<Uri> filePathCallback;
    /**
     * Pending multi-file callback. openImageChooser sets it, and onActivityResult answers it with
     * a one-element or empty array and then clears it.
     */
    public ValueCallback<Uri[]> filePathsCallback;
    public static final int FILE_CHOOSER_REQUEST_CODE = 1;
    public static final int FILE_CHOOSER_MULTI_REQUEST_CODE = 2;
    int unusedCount = 0;
    /**
     * Stays true until the first onPageFinished, or until the start URL fails. It guards the
     * one-time title, image and empty-view setup.
     */
    private boolean firstLoad = true;
    /**
     * Set to true when the circle index page finishes loading, and never reset here.
     */
    boolean isCircle = false;
    private String pageText = "";
    private Bitmap placeholderBitmap = null;
    /**
     * Written by goNewWeb: 0 when size is empty or "0", otherwise 1. The value is forwarded as the
     * Message's arg1.
     */
    int shareType = 0;
    /**
     * Set by onBackPressed, so that onPause resets the shared token only when the user is leaving
     * through back.
     */
    boolean backPressed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_x5web;
    }

    /**
     * Handles the header back button with a 500 ms debounce against lastClickTime from the base
     * class. For example, clicks at 1000 and 1300 ms act only on the first, because 300 is not
     * above 500. closePage and javascriptGoback also come through here, so they share the
     * debounce.
     */
    @Override
    public void doBack(View view) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) > 500) {
            lastClickTime = currentTime;
            if (webView == null) {
                onBackPressed();
                return;
            }
            // getUrl may be null before any page has loaded. The exception from contains is caught
            // and treated as a reason to leave the screen.
            try {
                // On these sign-in, gift and invitation pages, back closes the screen outright
                // instead of stepping through their web history.
                if (webView.getUrl().contains("signAct/index.html") ||
                        webView.getUrl().contains("signAct/gift.html") ||
                        webView.getUrl().contains("invitation/index")) {
                    onBackPressed();//结束Activity&销毁当前WebView
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                onBackPressed();//结束Activity&销毁当前WebView
                return;
            }
            // Otherwise one step back in web history is taken, and the activity closes only when
            // no history is left.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return;
            }
            onBackPressed();//结束Activity&销毁当前WebView
        }
    }


    /**
     * Reloads the page after returning from another screen, then gives any picked image to the
     * pending chooser callback. No reload happens for the multi-image chooser, for the single-file
     * chooser with a pending callback, or on the publish add and bugs pages.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (!(requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) && requestCode != FILE_CHOOSER_MULTI_REQUEST_CODE
                && webView != null && !webView.getUrl().contains("webView/publish/add") && !webView.getUrl().contains("webView/publish/bugs")) {
            webView.reload();
        }
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (null == filePathCallback) {
                return;
            }
            // A cancelled pick or a missing Intent yields null. The null is still delivered so the
            // page is not left waiting, and the callback is then cleared.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        } else if (requestCode == FILE_CHOOSER_MULTI_REQUEST_CODE) {
            if (null == filePathsCallback) {
                return;
            }
            Uri result = null;
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.getData();
            }
            // Only intent.getData is read, so at most one Uri is returned, and a cancellation is
            // reported as an empty array rather than null.
            if (result != null) {
                filePathsCallback.onReceiveValue(new Uri[]{result});
            } else {
                filePathsCallback.onReceiveValue(new Uri[]{});
            }
            filePathsCallback = null;
        }
    }

    /**
     * If AppManager shows no MainActivity in its tracked stack, this starts MainActivity and
     * finishes every other activity, so leaving this page always lands on the main screen.
     */
    @Override
    public void onBackPressed() {
        backPressed = true;
        if (AppManager.getAppManager().isHaveActivity(MainActivity.class)) {
            super.onBackPressed();
        } else {
            Intent intent2 = new Intent(this, MainActivity.class);
            startActivity(intent2);
            AppManager.getAppManager().finishAllActivityNoMain();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the superclass teardown to release its resources. It is
        // skipped when binding never set the field.
        if (webView != null) webView.destroy();
        super.onDestroy();
    }

    /**
     * Hardware back first goes through web history and then through onBackPressed. On the sign-in,
     * gift and invitation pages the key falls through to default handling. A null event is
     * swallowed and reported as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.e("URL:" + webView.getUrl());
        if (event == null) {
            return true;
        }
        if (webView == null) {
            return super.onKeyDown(keyCode, event);
        }
        if (webView.getUrl() != null && (webView.getUrl().contains("signAct/index.html") || webView.getUrl().contains("signAct/gift.html") || webView.getUrl().contains("buou/invitation"))) {
            return super.onKeyDown(keyCode, event);
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a pause caused by a back press sets AppConfig.userToken to "No". Pausing to open
        // another screen leaves the token as it is.
        if (backPressed) {
            AppConfig.userToken = "No";
        }
    }

    /**
     * Called by refreshLayout on a pull gesture. onPageFinished ends the refresh animation once
     * the reload completes.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        com.aldalix.editor.utils.LogUtils.e("TAG=onRefresh=" + webView.getUrl());
        webView.reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * true dims the window to 0.6 alpha. false restores alpha 1 and sets dimAmount to 0, so
     * FLAG_DIM_BEHIND stays set but has no visible effect.
     */
    public void showBlackBackground(boolean is_black) {
        if (is_black) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.6f;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            lp.dimAmount = 0f;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Sets up the status bar, refresh header and web view clients before loadUrl, so the bridge
     * and the page client are in place when the first page starts loading.
     */
    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
        initRefreshLayout();
        initWebView();
        //加载Web页面
        if (!TextUtils.isEmpty(this.url)) {
            webView.loadUrl(this.url);
            if (emptyview != null) {
                emptyview.setVisibility(View.GONE);
            }
            // Pull-to-refresh is turned off only on the publish add page, so a pull there cannot
            // reload it.
            if (url.contains("webView/publish/add.html")) {
                refreshLayout.setEnableRefresh(false);
            } else {
                refreshLayout.setEnableRefresh(true);
            }
        } else {
            if (emptyview != null) {
                emptyview.setVisibility(View.VISIBLE);
            }
            // With no URL, the empty view shows a fixed message and nothing is loaded.
            tvEmptyMsg.setText("加载的网址为空");
        }
        LogUtils.e("WebView : " + url);
    }


    /**
     * Installs the chrome and page clients and the bridge. A failure of the X5 extension call is
     * only logged, so setup continues.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView.setWebChromeClient(new WebChromeClientImpl(this));
        try {
            webView.getX5WebViewExtension().setScrollBarFadingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fully transparent background lets the layout behind the web view show until the page
        // draws.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setFocusable(true);
        webView.setWebViewClient(new PageClient());
        webView.requestFocus();
        jsBridge = new JsBridge(this);
        // Page script reaches the bridge as window.android. Only methods annotated
        // @JavascriptInterface are callable, so getJson is not exposed.
        webView.addJavascriptInterface(jsBridge, "android");//jsBridge 做js与安卓交互
    }

    /**
     * A missing extra leaves its field null, and a null Intent leaves every field unset, which
     * initListener then treats as an empty URL.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // 有目标显示文字
        title = intent.getStringExtra("title");
        // 目标 url
        url = intent.getStringExtra("url");
        //书籍ID
        bookId = intent.getStringExtra("bookId");
        //章节ID
        chapterId = intent.getStringExtra("mChapterId");
        //卷ID
        volumeId = intent.getStringExtra("mVolumeId");
    }

    /**
     * Uses a Material-style header and routes pull gestures to onRefresh in this activity.
     */
    private void initRefreshLayout() {
        MaterialHeader mMaterialHeader = new MaterialHeader(currentActivity);
        mMaterialHeader.setColorSchemeColors(-13340417);
        refreshLayout.setRefreshHeader(mMaterialHeader);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Sets a placeholder title, which the first onPageFinished replaces, and attaches the title's
     * click listener before reading the extras.
     */
    @Override
    protected void initData2(Bundle bundle) {
        super.initData2(bundle);
        TextView text = setPageTitle("加载中...");
        text.setOnClickListener(new AboutEasterEggClickListener(this, text));
        //获取Bundle中的传递数据
        readIntentExtras();
    }

    /**
     * Attaches the click handler for the header's right-side text, whose label and visibility
     * onPageFinished sets page by page.
     */
    @Override
    protected void initView() {
        super.initView();
        pageHeadFunctionText.setOnClickListener(new WebPublishClickListener(this));
    }

    //js与java交互
    @SuppressLint("JavascriptInterface")
    public class JsBridge {
        final WebActivity webActivity = WebActivity.this;
        private Activity activity;
        private String data;

        /**
         * Bridge methods hand work to this handler as Messages: the what code selects the action
         * and obj carries the argument. For example, addBookShelf("42") sends what 1 with obj
         * "42".
         */
        @SuppressLint("HandlerLeak")
        Handler handler = new WebActivityHandler(this);

        public JsBridge(Activity activity) {
            this.activity = activity;
        }


        /**
         * Stores the value for getJson, then posts what 0 when it is empty and what 1 when it is
         * not.
         */
        @JavascriptInterface
        public void getData(String data) {
            this.data = data;
            if (TextUtils.isEmpty(data)) {
                Message msg = Message.obtain();
                msg.what = 0;
                handler.sendMessage(msg);
            } else {
                Message msg = Message.obtain();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }


        /**
         * The argument is ignored. Like most bridge calls, it acts only when
         * ClickUtils.isDoubleClick returns true, which filters repeated taps.
         */
        @JavascriptInterface
        public void exchangeIndex(String temp) {
            if (!ClickUtils.isDoubleClick()) {
                return;
            }
            Message msg = Message.obtain();
            msg.what = 4;
            handler.sendMessage(msg);
        }


        /**
         * 复制文本至剪切板
         *
         * @param data
         */
        @JavascriptInterface
        public void copyText(String data) {
            // Empty text is ignored. Otherwise the text becomes the primary clip with no label,
            // and a short toast confirms it.
            if (!TextUtils.isEmpty(data)) {
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, data);
                manager.setPrimaryClip(clipData);
                ToastUtils.showShort("复制成功");
            }
        }

        /**
         * 返回 getData 传入的数据
         *
         * @return
         */
        public String getJson() {
            // Maps a null or empty value to the empty string, so callers never get null.
            if (TextUtils.isEmpty(data))
                return "";
            else {
                return data;
            }
        }


        //加入书架
        @JavascriptInterface
        public void addBookShelf(String bookId) {
            if (!ClickUtils.isDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(bookId)) {
                return;
            }
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = bookId;
            handler.sendMessage(msg);
        }


        //分享app
        @JavascriptInterface
        public void goShareWeiXin(String bookId) {
            if (!ClickUtils.isDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(bookId)) {
                return;
            }
            Message msg = Message.obtain();
            msg.what = 9;
            msg.obj = bookId;
            handler.sendMessage(msg);
        }

        /**
         * Posts what 8 with the URL in obj and a flag in arg1. For example, size "0" or empty
         * gives 0, and "2" gives 1. It also overwrites the activity's shareType field.
         */
        @JavascriptInterface
        public void goNewWeb(String url, String size) {
            if (!ClickUtils.isDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (StringUtils.isEmpty(size)) {
                shareType = 0;
            } else {
                if (size.equals("0")) {
                    shareType = 0;
                } else {
                    shareType = 1;
                }
            }
            Message msg = Message.obtain();
            msg.what = 8;
            msg.obj = url;
            msg.arg1 = shareType;
            handler.sendMessage(msg);
        }

        //跳转到定制Class的页面
        @JavascriptInterface
        public void jumpToNative(String clas) {
            if (!ClickUtils.isDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(clas)) {
                return;
            }
            Message msg = Message.obtain();
            msg.what = 11;
            msg.obj = clas;
            handler.sendMessage(msg);
        }

        //跳转到其它第三方APP
        @JavascriptInterface
        public void goThirdparty(String data) {
            LogUtils.e("webView goThirdParrty: " + data);
            if (!ClickUtils.isDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(data)) {
                return;
            }
            Message msg = Message.obtain();
            msg.what = 5;
            msg.obj = data;
            handler.sendMessage(msg);
        }

        /**
         * Unlike most bridge calls, this has no tap filter and no empty check: any value,
         * including null, is posted as what 3.
         */
        @JavascriptInterface
        public void showSource(String data) {
            Message msg = Message.obtain();
            msg.what = 3;
            msg.obj = data;
            handler.sendMessage(msg);
        }

        //显示红点
        @JavascriptInterface
        public void showRed(String number) {
            // Only "1" shows the red dot and only "0" hides it; other values change nothing. The
            // view is touched inside runOnUiThread rather than from the bridge call.
            LogUtils.e("showRed2" + number);
            if ("1".equals(number)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tvRedPoint != null) {
                            tvRedPoint.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else if ("0".equals(number)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tvRedPoint != null) {
                            tvRedPoint.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }


        //跳转到充值界面
        @JavascriptInterface
        public void jumpToPay(String clas) {
            if (!ClickUtils.isDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(clas)) {
                return;
            }
            Message msg = Message.obtain();
            msg.what = 12;
            msg.obj = clas;
            handler.sendMessage(msg);
        }

        //直接跳转到书城页面
        @JavascriptInterface
        public void pushBookCity() {
            if (!ClickUtils.isDoubleClick()) {
                return;
            }
            Message msg = Message.obtain();
            msg.what = 6;
            handler.sendMessage(msg);
        }

        @JavascriptInterface
        public void toast(final String toast) {
            if (!ClickUtils.isDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(toast)) {
                return;
            }
            Message msg = Message.obtain();
            msg.what = 7;
            msg.obj = toast;
            handler.sendMessage(msg);
        }

        @JavascriptInterface
        public void shareInvite() {
            if (!ClickUtils.isDoubleClick()) {
                return;
            }
            Message msg = Message.obtain();
            msg.what = 13;
            handler.sendMessage(msg);
        }

        @JavascriptInterface
        public void jumpToMarket() {
            if (!ClickUtils.isDoubleClick()) {
                return;
            }
            Message msg = Message.obtain();
            msg.what = 10;
            msg.obj = "jumpToMarket";
            handler.sendMessage(msg);
        }


        @JavascriptInterface
        public void addMoreBookShelf(String idList) {
            //多次点击过滤
            if (!ClickUtils.isDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(idList)) {
                return;
            }
            // Splits on the pipe character and posts one what 1 message per id. For example,
            // "12|34" gives obj "12" and "34", and "12||34" also posts an empty string, which
            // addBookShelf would reject.
            String[] strs = idList.split("\\|");
            for (int i = 0; i < strs.length; i++) {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = strs[i];
                handler.sendMessage(msg);
            }

        }

        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void closePage() {
            // Runs doBack on the UI thread, so within 500 ms of another back it does nothing, and
            // with web history left it steps back instead of closing.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doBack(null);
                }
            });
        }

        /**
         * @param userId 用户ID
         */
        @JavascriptInterface
        public void openWorldUserInfo(String userId){
            // Starts the user info screen straight from the bridge call, with no tap filter. An
            // empty id does nothing.
            if (!TextUtils.isEmpty(userId)) {
                Intent intent = new Intent(currentActivity, WorldUserInfoActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void javascriptGoback(){
            // Takes the same path as closePage, including the debounce and the history step.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doBack(null);
                }
            });

        }

    }

    final void doNothing() {
    }

    /**
     * Routes navigation: non-web schemes go to another app, about: links are dropped, and web
     * links load in this view. It also updates the header after each page and shows the error view
     * when the start URL fails.
     */
    private class PageClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs that are null, empty or shorter than 5 characters return false and are left to
            // the web view's default handling.
            if (TextUtils.isEmpty(url)) return false;
            if (url.length() < 5) {
                return false;
            }
            String subUrl = "";
            try {
                subUrl = url.substring(0, 4);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            // URLs containing this literal are also sent to an external ACTION_VIEW, and one
            // starting with http then continues below and still loads in this view.
            if (url.contains("open.weixin")) {
                HashMap<String, String> header = new HashMap<>();
                header.put("Referer", "https://api.editor.example/");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }
            if (!TextUtils.isEmpty(subUrl) && !subUrl.equals("http") && !subUrl.equals("https") && !subUrl.equals("abou")) {
                //有些 url 并没有http 协议打头的
                //可以用try来处理异常格式问题、软件专营店问题
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                // No installed app may handle the scheme. The failure is only logged, and the URL
                // is still reported as handled.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            if (subUrl.equals("abou")) { //跳过 about:blank页面加载
                return true;
            }
            // Loading in the same view keeps the new page in the history that doBack and onKeyDown
            // walk.
            if (view != null) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Ends a pull-to-refresh that is still running, so the spinner stops when the reload
            // completes.
            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
            // The outline, circle index, cplist and publish news pages each get their own
            // right-side label, and any other page hides the label.
            if (url.contains("webView/teach/outline.html")) {
                setHeadFunctionText("目录");
            } else if (url.contains("webView/circle/index.html")) {
                isCircle = true;
                pageHeadFunctionText.setTextColor(ContextCompat.getColor(currentActivity, R.color.read_font1));
                setHeadFunctionText("我的发布");
            } else if (url.contains("webView/cplist")) {
                setHeadFunctionText("说明");
            } else if (webView.getUrl().contains("webView/publish/news")) {
                pageHeadFunctionText.setTextColor(ContextCompat.getColor(currentActivity, R.color.read_font1));
                pageHeadFunctionText.setVisibility(View.VISIBLE);
                setHeadFunctionText("一键已读");
            } else {
                pageHeadFunctionText.setVisibility(View.GONE);
            }
            // Runs once per screen. It enables automatic image loading if it was off, and sets the
            // title from the Intent or, when that is empty, from the page.
            if (firstLoad) {
                firstLoad = false;
                // 设置可以加载图片 解决二次加载 白屏问题
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                if (TextUtils.isEmpty(title)) {
                    setPageTitle(webView.getTitle());
                } else {
                    setPageTitle(title);
                }
                if (emptyview != null) {
                    emptyview.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // Only a failure of the start URL itself shows the error view. Failures with any other
            // URL leave the page alone. Clearing firstLoad stops a later onPageFinished from
            // hiding the error view or replacing the title.
            if (WebActivity.this.url != null && WebActivity.this.url.equals(failingUrl)) {
                if (emptyview != null) {
                    emptyview.setVisibility(View.VISIBLE);
                }
                tvEmptyMsg.setText("加载失败");
                firstLoad = false;
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels that load rather than proceeding.
            handler.cancel();
        }
    }

    /**
     * Stores the page's single-file callback and opens a chooser for any openable image.
     * onActivityResult answers it under FILE_CHOOSER_REQUEST_CODE.
     */
    void openFileChooser(ValueCallback<Uri> uploadMsg) {
        filePathCallback = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILE_CHOOSER_REQUEST_CODE);
    }

    /**
     * Builds the ACTION_CHOOSER Intent by hand around the same image request. The result comes
     * back under FILE_CHOOSER_MULTI_REQUEST_CODE with at most one Uri.
     */
    void openImageChooser(ValueCallback<Uri[]> uploadMsg) {
        filePathsCallback = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        chooser.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooser, FILE_CHOOSER_MULTI_REQUEST_CODE);
    }
}
