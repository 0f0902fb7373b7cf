/*
 * Hosts a pull-to-refresh X5 web page that loads the circle home URL, built from the stored user
 * token and the app version, and connects that page to native code. The page calls jumpToNative,
 * showRed and goNewWeb on the object registered as "android", and each call packs its argument
 * into a Message for DsCircleMessageHandler. DsCircleWebViewClient decides which URLs stay in the
 * view and which go to other apps, and it switches between the web view and the error view using
 * the shared loadFailed flag. EventBus events, pull-to-refresh and returns from other activities
 * all reload the page, and chooser callbacks wait in fields until onActivityResult answers them.
 */
package com.aldalix.editor.view.main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.bean.DsCircleRefresh;
import com.aldalix.editor.bean.LoginEvent;
import com.aldalix.editor.custom.X5WebView;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.AppVersionUtils;
import com.aldalix.editor.utils.ClickUtils;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as its own refresh listener in initRefreshLayout, so a pull gesture calls onRefresh.
 */
public class DsCircleFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.llheadstatubar)
    LinearLayout llheadstatubar;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;

    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;

    /**
     * 网络加载失败时的UI
     */
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;


    /**
     * Request codes passed to startActivityForResult by openFileChooser and openImageChooser;
     * onActivityResult uses them to decide which stored callback to answer.
     */
    public static final int REQUEST_FILE_CHOOSER = 1;
    public static final int REQUEST_IMAGE_CHOOSER = 2;


    /**
     * Pending chooser callbacks: each is set when its chooser is launched and set back to null
     * after onActivityResult has passed it a value.
     */
    public ValueCallback<Uri> fileChooserCallback;
    public ValueCallback<Uri[]> imageChooserCallback;


    /**
     * Built once in afterBind; refreshes build the same URL again inline, so a token that changed
     * later is still sent.
     */
    private String homeUrl;

    /**
     * Set by onReceivedError; while it is true, onPageFinished leaves the error view in place
     * instead of showing the page.
     */
    boolean loadFailed = false;
    private boolean initialized = true;

    /**
     * Written by goNewWeb from the page's mode argument and sent as arg1; the code only ever
     * assigns 0 or 1.
     */
    int webMode = 0;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * views.
     */
    Unbinder unbinder12;

    @SuppressLint("JavascriptInterface")
    public class JsInterface {

        private Activity activity;
        private String title;
        final DsCircleFragment fragment = DsCircleFragment.this;

        public JsInterface(Activity activity) {
            this.activity = activity;
        }


        /**
         * Created when initWebView constructs this interface; the three bridge methods post to it
         * with the what codes 11, 5 and 8.
         */
        @SuppressLint("HandlerLeak")
        Handler handler = new DsCircleMessageHandler(this);

        @JavascriptInterface
        public void jumpToNative(final String jsonString) {
            // Continues only when ClickUtils.isDoubleClick() returns true and the JSON is
            // non-empty; otherwise the call is dropped.
            if (!ClickUtils.isDoubleClick() || TextUtils.isEmpty(jsonString)) {
                return;
            }
            // Message.obtain takes a message from the pool; what 11 tags the raw JSON string for
            // the handler.
            Message msg = Message.obtain();
            msg.what = 11;
            msg.obj = jsonString;
            handler.sendMessage(msg);
        }

        @JavascriptInterface
        public void showRed(final String jsonString) {
            // Unlike the other two bridge methods this one has no guard, so every call is
            // forwarded, even one with empty JSON, tagged what 5.
            LogUtils.e("showRed2" + jsonString);
            Message msg = Message.obtain();
            msg.what = 5;
            msg.obj = jsonString;
            handler.sendMessage(msg);
        }

        @JavascriptInterface
        public void goNewWeb(final String url, String mode) {
            // Same gate as jumpToNative: continues only when isDoubleClick() returns true and url
            // is non-empty.
            if (!ClickUtils.isDoubleClick() || TextUtils.isEmpty(url)) {
                return;
            }


            // Maps mode onto the shared webMode field: null, empty and "0" give 0, and any other
            // value gives 1, so "2" becomes 1.
            if (StringUtils.isEmpty(mode)) {
                webMode = 0;
            } else if (mode.equals("0")) {
                webMode = 0;
            } else {
                webMode = 1;
            }
            // what 8 carries the url as obj and the mode in arg1.
            Message msg = Message.obtain();
            msg.what = 8;
            msg.obj = url;
            msg.arg1 = webMode;
            handler.sendMessage(msg);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ds_circle;
    }

    /**
     * Must run before the first loadUrl: it attaches the chrome client, the web client and the JS
     * interface, and an object added with addJavascriptInterface is only visible to pages loaded
     * after it was added.
     */
    private void initWebView() {
        webView.setWebChromeClient(new DsCircleChromeClient(this));
        // getX5WebViewExtension may return null, which is checked, and any exception is caught, so
        // a failure here only skips the scrollbar setting.
        try {
            IX5WebViewExtension x5WebViewExtension = webView.getX5WebViewExtension();
            if (x5WebViewExtension != null) {
                x5WebViewExtension.setScrollBarFadingEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fully transparent background, so the layout behind the view shows until the page content
        // draws.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setFocusable(true);
        webView.setWebViewClient(new DsCircleWebViewClient());
        webView.requestFocus();
        // JS 通过 "android" 这个对象调用原生方法
        JsInterface jsInterface = new JsInterface(activity);
        webView.addJavascriptInterface(jsInterface, "android");
    }

    /**
     * Keeps web links inside the view, hands other schemes to outside apps, cancels loads that hit
     * certificate errors and switches between the page and the error view.
     */
    private class DsCircleWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Empty URLs and URLs shorter than 5 characters return false, leaving the load to the
            // WebView itself.
            if (TextUtils.isEmpty(url) || url.length() < 5) {
                return false;
            }
            String head;
            try {
                head = url.substring(0, 4);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            // URLs that contain this host fragment are also sent to an outside app through
            // ACTION_VIEW; the method then goes on to the scheme check below, so an http URL of
            // this kind is loaded in the view as well.
            if (url.contains("open.weixin")) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "https://api.app.example/");
                Intent intent = new Intent();
                // 指定intent的动作：可以打开外部浏览器
                intent.setAction(Intent.ACTION_VIEW);
                // 设置打开的网址地址
                intent.setData(Uri.parse(url));
                startActivity(intent);

            }

            // Both http and https URLs match "http" here; "abou" catches about: URLs, which are
            // swallowed by returning true without loading anything.
            if (!TextUtils.isEmpty(head) && (head.equals("http") || head.equals("https") || head.equals("abou"))) {
                if (head.equals("abou")) {
                    return true;
                }
                // Loads the URL in this view and returns true, so the WebView does not load it a
                // second time.
                if (view != null) {
                    view.loadUrl(url);
                }
                return true;
            } else {
                // Any other scheme goes to an outside app; an exception, for example when no
                // activity can handle the URL, is caught, and the URL is still reported as
                // handled.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling stops any load that hits a certificate error instead of letting it
            // continue.
            sslErrorHandler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int i, String s, String s1) {
            super.onReceivedError(view, i, s, s1);
            // Shows the error view in place of the page; the try guards against the bound views
            // being null after onDestroyView has unbound them.
            try {
                webView.setVisibility(View.GONE);
                emptyview.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Recorded so that a later onPageFinished does not bring the page back over the error
            // view.
            loadFailed = true;
        }

        @Override
        public void onPageFinished(WebView view, String s) {
            // Turns automatic image loading back on if it is off when the page finishes.
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            // Ends the pull-to-refresh animation that onRefresh started; checking for Refreshing
            // leaves the layout alone for other loads.
            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
            //判断加载状态，如果没有失败的话 隐藏错误view
            if (!loadFailed) {
                try {
                    webView.setVisibility(View.VISIBLE);
                    emptyview.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view; binding it here fills the @BindView fields through
        // DsCircleFragment_ViewBinding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder12 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view, and the unregister pairs with the register in
        // initData; the isRegistered check skips the unregister when no registration happened.
        unbinder12.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reports the page end to the analytics library under this class name; onFragmentResume
     * reports the matching start.
     */
    public void onFragmentPause() {
        MobclickAgent.onPageEnd(DsCircleFragment.class.getName());
    }

    public void onFragmentResume() {
        MobclickAgent.onPageStart(DsCircleFragment.class.getName());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Builds the home URL again with the current token instead of reusing homeUrl;
        // onPageFinished ends the refresh animation when the load completes.
        webView.loadUrl("https://app.example/webView/circle/index.html?token=" + BookDbManager.getInstance().getUserInfoFormDB().getToken() + "&version=" + AppVersionUtils.getVersionName());

        // getActivity is null when the fragment is detached; the cast expects the host to be
        // MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.getRedPointSum();
        }
    }

    /**
     * Delivered on the main thread because it touches the web view; only LoginEvent type 0 reloads
     * the home page with a fresh token, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBookShelf(LoginEvent event) {
        switch (event.getType()) {
            case 0:
                webView.loadUrl("https://app.example/webView/circle/index.html?token=" + BookDbManager.getInstance().getUserInfoFormDB().getToken() + "&version=" + AppVersionUtils.getVersionName());
                break;
        }
    }

    /**
     * Any DsCircleRefresh event reloads whatever page is showing, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDsCircle(DsCircleRefresh refresh) {
        webView.reload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The reload branch runs when the web view exists, the request is not the image chooser
        // and it is not the file chooser with a callback pending; e.g. request code 5 takes it,
        // code 2 never does, and code 1 takes it only when no file callback is waiting.
        if (!(requestCode == REQUEST_FILE_CHOOSER && fileChooserCallback != null) && requestCode != REQUEST_IMAGE_CHOOSER && webView != null) {
            // Calls the page's reloadData function first and then reloads: the circle page gets a
            // URL with a fresh token, and any other page gets a plain reload.
            webView.loadUrl("javascript:reloadData()");
            if (webView.getUrl().contains("webView/circle")) {
                webView.loadUrl("https://app.example/webView/circle/index.html?token=" + BookDbManager.getInstance().getUserInfoFormDB().getToken() + "&version=" + AppVersionUtils.getVersionName());
            } else {
                webView.reload();
            }
        }
        Uri result;
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (null == fileChooserCallback) return;
            // A cancelled result or a missing intent gives null.
            result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            fileChooserCallback.onReceiveValue(result);
            fileChooserCallback = null;
        } else if (requestCode == REQUEST_IMAGE_CHOOSER) {
            if (null == imageChooserCallback) return;
            result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();

            // The image callback takes an array: one URI when an image was chosen, an empty array
            // otherwise.
            if (result != null) {
                imageChooserCallback.onReceiveValue(new Uri[]{result});
            } else {
                imageChooserCallback.onReceiveValue(new Uri[]{});
            }
            imageChooserCallback = null;
        }
    }

    /**
     * Ignores user_id and, if the fragment is still attached, asks MainActivity to recount its red
     * points.
     */
    void refreshRedPoint(String user_id) {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.getRedPointSum();
        }
    }

    private void initRefreshLayout() {
        // Installs a material-style header and makes this fragment the refresh listener.
        MaterialHeader materialHeader = new MaterialHeader(activity);
        materialHeader.setColorSchemeColors(0xff3470ff);
        refreshLayout.setRefreshHeader(materialHeader);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        // Sizes the top spacer to the status bar height, so the title bar sits below the status
        // bar.
        int statusBarHeight = getStatusBarHeight();
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        llheadstatubar.setLayoutParams(titleLp);

        // The order matters: the refresh layout and the web view are configured before homeUrl is
        // first loaded.
        initRefreshLayout();
        homeUrl = "https://app.example/webView/circle/index.html?token=" + BookDbManager.getInstance().getUserInfoFormDB().getToken() + "&version=" + AppVersionUtils.getVersionName();
        initWebView();
        webView.loadUrl(homeUrl);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registration pairs with the unregister in onDestroyView and lets refreshBookShelf and
        // refreshDsCircle receive events.
        EventBus.getDefault().register(this);
    }

    /**
     * Stores the callback first so onActivityResult can answer it under REQUEST_IMAGE_CHOOSER,
     * then shows a chooser over apps that return an openable image.
     */
    void openImageChooser(ValueCallback<Uri[]> uploadMsg) {
        imageChooserCallback = uploadMsg;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooserIntent, REQUEST_IMAGE_CHOOSER);
    }

    @Override
    protected void initView() {
        super.initView();
        // Click handlers for the header action text and for the error view.
        pageHeadFunctionText.setOnClickListener(new DsCirclePublishListener(this));
        emptyview.setOnClickListener(new DsCircleReloadListener(this));
    }

    /**
     * Same flow as openImageChooser, but with the single-URI callback and REQUEST_FILE_CHOOSER;
     * this picker is also limited to images.
     */
    void openFileChooser(ValueCallback<Uri> uploadMsg) {
        fileChooserCallback = uploadMsg;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_CHOOSER);
    }

}
