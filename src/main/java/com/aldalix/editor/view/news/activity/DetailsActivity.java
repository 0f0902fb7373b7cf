/*
 * Shows one news article by id. The id comes from the launching intent, and loadNews fetches the
 * content, handing the result to NewsPackageConsumer or NewsErrorConsumer, which both call
 * showNews. The separate listener classes read and change this activity's package-private fields
 * (newsContent, newsId, liked, shareDialog, zan), so those fields are state shared between them.
 * The error view appears when there is no id, the fetch fails or the page fails to load, and
 * tapping it retries. The like state lives in liked and the zan text, and each toggle is sent to
 * the server.
 */
package com.aldalix.editor.view.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.bean.NewsContent;
import com.aldalix.editor.custom.dialog.ShareToWXDialog;
import com.aldalix.editor.custom.newsdetails.DetailNewsView;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DetailsActivity extends BaseActivity {
    @BindView(R.id.dnv_newsview)
    DetailNewsView detailNewsView;
    @BindView(R.id.rl_errorview)
    RelativeLayout errorView;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.zan)
    TextView zan;

    NewsContent newsContent;
    ShareToWXDialog shareDialog;


    /**
     * Stays empty until initData2 reads the "NewsId" extra; getStringExtra can give null, and
     * loadNews treats null and empty alike as an error.
     */
    String newsId = "";
    /**
     * Receives the outcome of every share that ShareActionListener starts.
     */
    public UMShareListener shareListener = new ShareResultListener(this);
    /**
     * Mirrors the like state shown on zan; ZanClickListener reads it to decide whether a tap likes
     * or unlikes.
     */
    boolean liked = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1005 is the request code NewsPackageConsumer uses when it sends the user to log in; on
        // return the article is fetched again whatever the result code is.
        if (requestCode == 1005) {
            loadNews();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the news view to tear down its web view and drops the reference, so a repeated call
        // skips this block.
        if (detailNewsView != null) {
            detailNewsView.destoryWebview();
            detailNewsView = null;
        }
    }

    final void loadNews() {
        if (TextUtils.isEmpty(newsId)) {
            // 加载出错
            if (errorView != null) errorView.setVisibility(View.VISIBLE);
            return;
        }
        // The request runs on an IO thread, and both consumers run on the main thread because they
        // touch views.
        addDisposable(RemoteRepository.getInstance()
                .getNewData(newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsPackageConsumer(this), new NewsErrorConsumer(this)));
    }

    @Override
    protected void initView() {
        super.initView();
        errorView.setOnClickListener(new RetryClickListener(this));
        share.setOnClickListener(new ShareClickListener(this));
        zan.setOnClickListener(new ZanClickListener(this));
        shareDialog = new ShareToWXDialog(this, new ShareActionListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
        detailNewsView.init();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        loadNews();
    }

    /**
     * 0 means not liked; any other value means liked and sets liked, the text colour and the left
     * icon to match.
     */
    final void updateZanState(int is_zan) {
        if (is_zan == 0) {
            liked = false;
            zan.setTextColor(ContextCompat.getColor(currentActivity, R.color.cmulu_color_gray));
            zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wz_wdz, 0, 0, 0);
        } else {
            liked = true;
            zan.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_blue));
            zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wz_dz, 0, 0, 0);
        }
    }

    @Override
    protected void initData2(Bundle bundle) {
        super.initData2(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            newsId = intent.getStringExtra("NewsId");
        }
        setPageTitle("文章详情");
    }

    /**
     * Changes the shown count at once from the current text, then reports the change; the server
     * reply never corrects the count. Example: text "5" with up false gives 4; text "0" with up
     * false gives -1, which is clamped to 0. 0 is the fallback passed to CommonUtils.toInt for
     * unreadable text.
     */
    void updateZan(boolean up) {
        String nums = zan.getText().toString();
        int old = CommonUtils.toInt(nums, 0);
        old = up ? old + 1 : old - 1;
        if (old < 0) old = 0;
        zan.setText(old + "");
        Map<String, String> parmams = new HashMap<>();
        parmams.put("id", newsId);
        // type "1" adds a like, "2" removes one.
        parmams.put("type", up ? "1" : "2");
        // Failures are only printed, and the count already shown stays as it is.
        addDisposable(RemoteRepository.getInstance()
                .addZanToNet(parmams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseBean::noError, Throwable::printStackTrace));
    }

    /**
     * null means the load failed, so only the error view is shown. A non-null article is stored in
     * newsContent, which the share and like listeners check before they act.
     */
    void showNews(NewsContent news) {
        if (news == null) {
            if (errorView != null) errorView.setVisibility(View.VISIBLE);
        } else {
            this.newsContent = news;
            if (errorView != null) errorView.setVisibility(View.GONE);
            detailNewsView.setNewsData(news);
            zan.setText(news.getZan());
            updateZanState(news.getIs_zan());
            // Set after each successful load, so an error while the article page renders shows the
            // error view and a finished page hides it.
            detailNewsView.webView.setWebViewClient(new PageStateWebViewClient());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }


    private class PageStateWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String s) {
            super.onPageFinished(view, s);
            if (errorView != null) errorView.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int i, String s, String s1) {
            super.onReceivedError(view, i, s, s1);
            if (errorView != null) errorView.setVisibility(View.VISIBLE);
        }
    }
}
