/*
 * Shows one article as a web page above a paged comment list, and lets the reader like, share and
 * reply. initData2 reads the article id from the Intent, builds articleUrl with the URL-encoded
 * user token and starts loadMasterInfo. initListener then builds commentAdapter with a header
 * whose web view loads articleUrl, so articleUrl must already be set when it runs. initView
 * attaches listeners to commentAdapter, so it must come after initListener. loadComments and
 * addComment share the page counter: page 1 replaces the list, later pages append, and a
 * successful post or a 1022 activity result resets it to page 1.
 */
package com.aldalix.editor.view.world.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.MasterBottomCommentAdapter;
import com.aldalix.editor.adapter.MasterWorldCommentAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.MasterWorldDetailCommentBean;
import com.aldalix.editor.bean.MasterWorldInfoBean;
import com.aldalix.editor.custom.X5WebView;
import com.aldalix.editor.custom.dialog.ShareUserInfoDialog;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sj.keyboard.XhsEmoticonsKeyBoardEditTextBottomView;

/**
 * 报告大师--文章详情
 */
public class MasterWorldDetailActivity extends BaseActivity {
    /**
     * Empty until initData2 copies the "urlId" extra into it. The info, comment, like and share
     * requests all send it, and an empty value makes initData2 leave the screen.
     */
    String articleId = "";
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.tv_web_close)
    TextView tvWebClose;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_commentView)
    LinearLayout llCommentView;
    /**
     * Set in initData2 and loaded by the header web view. WebClient compares failing URLs against
     * it to decide whether to show the error layout.
     */
    private String articleUrl;

    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoardEditTextBottomView ekBar;
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_loadError)
    ImageView ivLoadError;
    @BindView(R.id.ll_loadError)
    RelativeLayout llLoadError;

    /**
     * Null until loadMasterInfo succeeds. Both share methods show a toast and return while it is
     * null.
     */
    MasterWorldInfoBean.ContentBean article;
    X5WebView webView;
    private JsBridge jsBridge;
    ShareUserInfoDialog shareDialog;
    int page = 1; //评论的页码
    /**
     * Backing list handed to commentAdapter when it is built; initRecyclerView creates it on first
     * use.
     */
    private List<MasterWorldDetailCommentBean.ContentBean.DataBean> comments;
    MasterWorldCommentAdapter commentAdapter;
    boolean commentsLoaded = false;
    int replyPosition = -1;
    /**
     * Reassigned each time showCommentDialog inflates a new sheet, so it refers to the keyboard of
     * the most recently built dialog.
     */
    XhsEmoticonsKeyBoardEditTextBottomView dialogKeyboard;//底部弹出窗的键盘
    String pendingText ="";
    String pendingTarget = "";
    String pendingParent = "";

    /**
     * Shows the soft keyboard for v after a 10 ms delay. The delay is posted through a Handler
     * bound to the calling thread's Looper, so the caller must run on a thread that has one. A
     * null view is ignored.
     */
    public static void showSoftwareByView(final View v) {
        if (v == null) {
            return;
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_master_world_detail;
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            //将token给web端
            String token = UserInfoManager.getInstance().getUserInfo().getToken();
            try {
                token = URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            articleId = intent.getStringExtra("urlId");
            // Built even when the extra is missing, giving aid=null in the URL; only the isEmpty
            // check below stops that case.
            articleUrl = "https://master.editor.example/mobile/article?aid=" + articleId + "&token=" + token;
            if (!StringUtils.isEmpty(articleId)) {
                loadMasterInfo();
            }
        }
        // Also runs when the Intent is null: articleId then keeps its empty default, so the user
        // sees a toast and the screen closes.
        if (StringUtils.isEmpty(articleId)) {
            ToastUtils.showShort("获取详情失败");
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1022 reloads comments from page 1; other results only reach the superclass.
        if (requestCode == 1022) {
            page = 1;
            loadComments();
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Uses commentAdapter, so it must run after initListener has built it.
        loadComments();
    }

    @Override
    protected void initView() {
        super.initView();
        llLoadError.setOnClickListener(new MasterWorldDetailReloadClickListener(this));
        ivComment.setOnClickListener(new MasterWorldDetailPostCommentClickListener(this));
        // commentAdapter is only created in initRecyclerView, called from initListener, so this
        // method depends on initListener having run first.
        commentAdapter.setOnItemChildClickListener(new MasterWorldDetailCommentChildClickListener(this));
        commentAdapter.setOnLoadMoreListener(new MasterWorldLoadMoreListener(this), recyclerView);
        //设置键盘监听
        KeyboardUtils.registerSoftInputChangedListener(currentActivity, new MasterWorldSoftInputListener(this));
        tvCommentContent.setOnClickListener(new MasterWorldCommentClickListener(this));
        ivPraise.setOnClickListener(new MasterWorldPraiseClickListener(this));
        ivShare.setOnClickListener(new ShareClickListener(this));
        commentAdapter.setOnItemClickListener(new CommentItemClickListener(this));

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views found in the window's decor view, so the layout must already be set by the
        // superclass onCreate. Any required view missing from that layout makes binding throw.
        ButterKnife.bind(this);
    }

    private View createHeaderView() {
        // Inflated against the RecyclerView's parent for layout params but not attached, because
        // the adapter adds it as a header. The web view starts loading articleUrl at once, so
        // articleUrl must be set before this runs.
        View view = getLayoutInflater().inflate(R.layout.view_header_h5, (ViewGroup) recyclerView.getParent(), false);
        webView = view.findViewById(R.id.webView);
        webView.loadUrl(articleUrl);
        return view;
    }


    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        // Order matters: initRecyclerView creates webView through the header, and initWebView then
        // configures that same instance.
        initRecyclerView();
        initWebView();
        initMainKeyboard();
    }

    /**
     * Mirrors initMainKeyboard on the dialog's keyboard, with CommentSendListener as the send
     * handler. It reads dialogKeyboard, so that field must be assigned first.
     */
    private void initDialogKeyboard() {
        //添加点击发送监听
        dialogKeyboard.initAll(new CommentSendListener(this));
        View v = View.inflate(currentActivity, R.layout.layout_createbottomutils, null);
        dialogKeyboard.addFuncView(v);
    }

    /**
     * 获取作品评论列表
     */
    final void loadComments() {
        // Requests the current page. A page with items completes the load-more footer. The list is
        // marked as ended when it holds fewer than 10 items in total or when the page came back
        // empty.
        addDisposable(RemoteRepository.getInstance()
                .commentList(articleId, page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentBean -> {
                    if (commentBean.noError()) {
                        // A response with an error flag or null content leaves the list and the
                        // load-more state untouched.
                        if (commentBean.getContent() != null) {
                            commentAdapter.setEnableLoadMore(true);
                            List<MasterWorldDetailCommentBean.ContentBean.DataBean> newComments = commentBean.getContent().getData();
                            // An empty page while offline is treated as a failure rather than the
                            // end of the list. A non-empty page is shown even when offline.
                            if (NetworkUtils.isConnected() || newComments.size() != 0) {
                                if (page == 1) {
                                    commentAdapter.setNewData(newComments);
                                } else {
                                    commentAdapter.addData(newComments);
                                }
                                boolean firstPage = page == 1;
                                // Example: page 1 returns 7 items, so the total of 7 < 10 calls
                                // loadMoreEnd(true). Because 7 is not 0, loadMoreComplete is then
                                // called as well.
                                if (commentAdapter.getData().size() < 10) {
                                    //如果评论不足10条，则返回不要加载下一页的标记
                                    commentAdapter.loadMoreEnd(firstPage);
                                }
                                if (newComments.size() == 0) {
                                    //没有记录了
                                    commentAdapter.loadMoreEnd(firstPage);
                                } else {
                                    commentAdapter.loadMoreComplete();
                                }
                            } else {
                                if (page == 1) {
                                    ToastUtils.showShort("加载失败，请检查网络");
                                } else {
                                    // Steps page back by one so the same page number is requested
                                    // again on retry. On page 1 only a toast appears and page
                                    // stays at 1.
                                    page--;
                                    commentAdapter.loadMoreFail();
                                }
                            }
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // On page 1 the error is only logged. On later pages, page is stepped back and
                    // the footer is switched to its failed state.
                    if (page > 1) {
                        page--;
                        commentAdapter.loadMoreFail();
                    }
                }));
    }

    //初始化键盘
    private void initMainKeyboard() {
        //添加点击发送监听
        ekBar.initAll(new MasterWorldDetailInputListener(this));
        // Each keyboard needs its own inflated panel, because an Android view can have only one
        // parent.
        View v = View.inflate(currentActivity, R.layout.layout_createbottomutils, null);
        ekBar.addFuncView(v);
    }

    private void loadMasterInfo() {
        addDisposable(RemoteRepository.getInstance()
                .masterInfo(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infoBean -> {
                    if (infoBean.noError()) {
                        if (infoBean.getContent() != null) {
                            article = infoBean.getContent();
                            // Any non-zero is_zan selects the praise icon; 0 leaves it unselected.
                            ivPraise.setSelected(infoBean.getContent().getIs_zan() != 0);
                            // The page title shows the author name, not the article title. On
                            // failure the error is only logged and article stays null.
                            setPageTitle(article.getAuthor_name());
                        }
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        if (comments == null) {
            comments = new ArrayList<>();
        }
        // Wraps the same comments list and gives the adapter a MasterWorldDetailCommentListener
        // for events raised by its rows.
        commentAdapter = new MasterWorldCommentAdapter(R.layout.item_master_world_comment, comments,
                new MasterWorldDetailCommentListener(this));
        recyclerView.setAdapter(commentAdapter);
        // The article web view is the list header, so it scrolls with the comments and the adapter
        // counts it as a header, not as data.
        commentAdapter.addHeaderView(createHeaderView());
    }

    /**
     * 初始化WEBVIEW
     */
    private void initWebView() {
        webView.setWebChromeClient(new ProgressWebChromeClient(this));
        // Any exception from the extension call, for example when no extension object is
        // available, is only logged.
        try {
            webView.getX5WebViewExtension().setScrollBarFadingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fully transparent background lets the layout behind show until the page paints.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setFocusable(true);
        WebClient webClient = new WebClient();
        webView.setWebViewClient(webClient);
        webView.requestFocus();
        jsBridge = new JsBridge(this);
        // Exposes jsBridge to page scripts under the name android.
        webView.addJavascriptInterface(jsBridge, "android");
    }

    /**
     * Builds a share link for the article carrying scheme, host, path and type parameters. Title,
     * picture and a tag-free summary are taken from article, and the link is sent to the QQ
     * platform with shareListener as the callback.
     */
    final void shareToQQ() {
        String shareTitle;  //分享标题
        String sharePic;   //分享的图片
        String shareContent;  //分享的内容
        String shareUrl;
        String shareScheme = "exampleapp";
        String shareHost = "app.example";
        if (article == null) {
            ToastUtils.showShort("获取文章信息失败");
            return;
        }
        shareTitle = article.getTitle();
        sharePic = article.getPic();
        // First strips all whitespace, then HTML tags. For example, "<p>Hi there</p>" becomes
        // "<p>Hithere</p>" and then "Hithere", so spaces between words are lost too.
        shareContent = article.getContent().replaceAll("\\s*|\t|\r|\n", "").replaceAll("<[^>]*>", "");
        try {
            shareScheme = URLEncoder.encode(shareScheme, "UTF-8");
            shareHost = URLEncoder.encode(shareHost, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String shareType = "shareMasterWorldDetail";
        // Unlike shareToWeixin, the path value is inserted without encoding. "openApp" contains no
        // characters that encoding would change, so the resulting links match.
        shareUrl = "https://master.editor.example/mobile/article?isShare=1&aid=" + articleId + "&scheme=" + shareScheme + "&host=" + shareHost + "&path=" + "openApp" + "&type=" + shareType;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        UMImage image = new UMImage(currentActivity, sharePic);
        web.setThumb(image);  //缩略图
        web.setDescription(shareContent);//描述
        new ShareAction(currentActivity).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
    }

    /**
     * Same steps as shareToQQ, except the path is encoded too and the target is the WEIXIN
     * platform.
     */
    final void shareToWeixin() {
        String shareTitle;  //分享标题
        String sharePic;   //分享的图片
        String shareContent;  //分享的内容
        String shareUrl;
        String shareScheme = "exampleapp";
        String shareHost = "app.example";
        String sharePath = "openApp";
        if (article == null) {
            ToastUtils.showShort("获取文章信息失败");
            return;
        }
        shareTitle = article.getTitle();
        sharePic = article.getPic();
        shareContent = article.getContent().replaceAll("\\s*|\t|\r|\n", "").replaceAll("<[^>]*>", "");
        try {
            shareScheme = URLEncoder.encode(shareScheme, "UTF-8");
            shareHost = URLEncoder.encode(shareHost, "UTF-8");
            sharePath = URLEncoder.encode(sharePath, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String shareType = "shareMasterWorldDetail";
        shareUrl = "https://master.editor.example/mobile/article?isShare=1&aid=" + articleId + "&scheme=" + shareScheme + "&host=" + shareHost + "&path=" + sharePath + "&type=" + shareType;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        UMImage image = new UMImage(currentActivity, sharePic);
        web.setThumb(image);  //缩略图
        web.setDescription(shareContent);//描述
        new ShareAction(currentActivity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }
    //分享监听
    public UMShareListener shareListener = new MasterWorldDetailShareListener(this);
    boolean isSharing = false;
    /**
     * Sends the type and articleId. The response is not examined and nothing on screen changes
     * here, so any icon update is left to the caller.
     */
    void likePost(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", articleId);
        addDisposable(RemoteRepository.getInstance().masterWorldZan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {

                }, Throwable::printStackTrace));
    }

    @NotNull
    private BottomSheetDialog showCommentDialog(BaseQuickAdapter adapter, int position) {
        //在dialog的recyclerView中加入一个头布局，展示主评论
        List<MasterWorldDetailCommentBean.ContentBean.DataBean> items = adapter.getData();
        MasterWorldDetailCommentBean.ContentBean.DataBean superComment = items.get(position);
        List<MasterWorldDetailCommentBean.ContentBean.DataBean.SonBean> subComments = items.get(position).getSon();
        // 加载布局
        View view = View.inflate(currentActivity, R.layout.bottom_dialog, null);
        RecyclerView recyclerView_bottomComment = view.findViewById(R.id.recyclerView_bottomComment);
        // Overwrites the shared dialogKeyboard field before initDialogKeyboard runs, because that
        // method reads the field.
        dialogKeyboard = view.findViewById(R.id.ek_bar);
        initDialogKeyboard();
        TextView tv_num = view.findViewById(R.id.tv_num);
        tv_num.setText(subComments.size() + "条回复");
        BottomSheetDialog MydialogBtnSheet = new BottomSheetDialog(currentActivity);
        MydialogBtnSheet.setContentView(view);
        //设置完全显示
        BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(ScreenUtils.getScreenHeight());
        // ADJUST_NOTHING stops the sheet from being resized or panned when the keyboard appears.
        MydialogBtnSheet.getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_NOTHING);

        //创建回复列表
        BaseQuickAdapter<MasterWorldDetailCommentBean.ContentBean.DataBean.SonBean, BaseViewHolder> subAdapter = new MasterBottomCommentAdapter(R.layout.item_master_bottom_comment);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        recyclerView_bottomComment.setLayoutManager(layoutManager);
        recyclerView_bottomComment.setAdapter(subAdapter);
        //设置子评论
        subAdapter.setNewData(subComments);
        //添加主评论头布局
        View superCommentHeader = createCommentHeader(recyclerView_bottomComment, superComment);
        subAdapter.addHeaderView(superCommentHeader);
        // 设置里面元素的点击事件
        subAdapter.setOnItemClickListener(new ReplyItemClickListener(this,superComment));//回复子评论的点击事件
        return MydialogBtnSheet;
    }

    /**
     * Fills the header with the parent comment's nickname, text, level and creation time.
     * create_time is read as milliseconds and formatted with the TimeUtils default pattern.
     */
    private View createCommentHeader(RecyclerView recyclerView_bottomComment, MasterWorldDetailCommentBean.ContentBean.DataBean superComment) {
        //主评论头布局
        View superCommentHeader = getLayoutInflater().inflate(R.layout.header_bottom_comment, (ViewGroup) recyclerView_bottomComment.getParent(), false);
        ImageView iv_img = (ImageView) superCommentHeader.findViewById(R.id.item_iv_img);
        TextView tv_userName = (TextView) superCommentHeader.findViewById(R.id.item_tv_userName);
        TextView tv_superComment = (TextView) superCommentHeader.findViewById(R.id.item_tv_superComment);
        TextView tv_level = (TextView) superCommentHeader.findViewById(R.id.item_tv_level);
        TextView tv_time = (TextView) superCommentHeader.findViewById(R.id.item_tv_time);
        //赋值
        tv_userName.setText(superComment.getNicker());
        tv_superComment.setText(superComment.getContent());
        tv_level.setText(superComment.getLevel());
        tv_time.setText(TimeUtils.millis2String(superComment.getCreate_time()));
        return superCommentHeader;
    }

    //将评论提交到服务器的
    final void addComment(String content, String contentId, String target, String parent) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("main_id", contentId);
        params.put("parent_id", target);
        params.put("first_id", parent);
        addDisposable(RemoteRepository.getInstance()
                .mastWorldAddComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        page = 1;
                        loadComments();
                    }
                }, Throwable::printStackTrace));
    }

    @SuppressLint("JavascriptInterface")
    public class JsBridge {
        private Activity activity;

        public JsBridge(Activity activity) {
            this.activity = activity;
        }
    }


    private class WebClient extends WebViewClient {
        //网页加载错误时的回调
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // 在这里显示自定义错误页
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only a failure of the article page itself shows the error and loading overlays;
            // errors for any other URL are ignored.
            if (articleUrl != null && articleUrl.equals(failingUrl)) {
                llLoadError.setVisibility(View.VISIBLE);
                rlLoading.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest
                request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            //证书错误时中止加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // An empty URL returns false, leaving the web view to handle it.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            //微信链接交给外部应用打开
            if (url.length() >= 5) {
                if (url.contains("open.weixin")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://api.editor.example/");

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // startActivity throws ActivityNotFoundException if no installed app can
                    // handle the URL.
                    startActivity(intent);
                }
                return true;
            }
            return false;
        }

        // 页面加载结束时调用。
        @Override
        public void onPageFinished(WebView view, String url) {

        }

    }
}
