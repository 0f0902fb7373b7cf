/*
 * An X5 SDK WebView set up for in-app browsing. Each constructor hides the scroll bars and applies
 * the settings, installing the chrome client, web client, download listener and touch listener
 * created with this view. The back key walks the page history before falling through. Helper
 * methods extract a domain-like part of a URL, show or hide the progress bar, and replace the
 * stored cookies for a URL.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

public class MyX5WebView extends WebView {
    /**
     * These field initializers run before the constructor body, so the clients already exist when
     * initView installs them.
     */
    private WebChromeClient chromeClient = new WebViewChromeClient(this);
    private WebViewClient webClient = new X5WebClient(this);
    DownloadListener downloadListener = new X5DownloadListener(this);
    private List<String> urls;
    TextView titleView;
    ProgressBar progressBar;
    private static final int hiddenVisibility = 8;
    private ImageView iconView;

    public MyX5WebView(Context context) {
        super(context);
        initView();
    }

    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyX5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        this.setHorizontalScrollBarEnabled(false);//水平不显示
        this.setVerticalScrollBarEnabled(false); //垂直不显示
        initWebViewSettings();
    }

    //清除本地缓存
    private void clearCookies() {
        CookieSyncManager.createInstance(this.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();// 移除
        cookieManager.removeAllCookie();
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    /**
     * 返回域名
     */
    public String getDoMain(String surl) {
        // Returns the text from the first dot up to the next slash, or to the end. For "a.b.c/d"
        // this gives ".b.c". A URL without a dot gives an empty string, and a dot only in the
        // path, as in "host/x.html", gives ".html".
        int starti = surl.indexOf(".");
        int endi = -1;
        String ret = "";
        if (starti >= 0) {
            endi = surl.indexOf("/", starti);
            if (endi < 0) {
                ret = surl.substring(starti);
            } else {
                ret = surl.substring(starti, endi);
            }
        }
        return ret;
    }

    public void initWebViewSettings() {
        setBackgroundColor(getResources().getColor(android.R.color.white));// 当加载html页面时，会闪烁一下白色，这是因为网站的背景色为白色
        setWebViewClient(this.webClient);
        setWebChromeClient(this.chromeClient);
        setDownloadListener(this.downloadListener);
        setClickable(true);
        setOnTouchListener(new WebViewTouchListener(this));
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBuiltInZoomControls(true);//用于设置是否使用其内置的变焦机制
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);//DOM Storage
        webSetting.setAllowFileAccess(true);//设置可以访问文件
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);//设置可以支持缩放X5暂不支持此功能
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);

        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置true不阻止弹出窗口
        webSetting.setSupportMultipleWindows(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves one page back in history and consumes the key only when there is history;
        // otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void setShowProgress(boolean showProgress) {
        if (showProgress) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(hiddenVisibility);
        }
    }

    public void syncCookie(String url, String cookies) {
        CookieSyncManager.createInstance(this.getContext());
        // An empty or null url leaves all cookies untouched; otherwise every existing cookie is
        // removed first, so only the given ones remain.
        if (!TextUtils.isEmpty(url)) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();// 移除
            cookieManager.removeAllCookie();
            // cookies must be non-null here. Each ';'-separated piece is set as its own cookie for
            // url, so "a=1; b=2" gives the pieces "a=1" and " b=2".
            String[] cookieList = cookies.split(";");
            for (String str : cookieList) {
                cookieManager.setCookie(url, str);
            }
            CookieManager.getInstance().getCookie(url);
            // Before API 21 the legacy CookieSyncManager writes the changes to storage; later
            // versions use CookieManager.flush.
            if (Build.VERSION.SDK_INT < 21) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
        }
    }

}
