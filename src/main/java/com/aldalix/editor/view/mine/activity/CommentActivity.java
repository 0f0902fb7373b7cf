/*
 * Shows one book's header and its paged comment list, and lets the user post comments, reply to
 * them, and expand or collapse reply threads. readIntentArgs takes the book id from the intent.
 * initPresenter then shows cached book data from the local database, requests fresh book data and
 * loads comment page 1. Each request runs on the io scheduler, delivers on the main thread, is
 * registered through addDisposable, and hands its result to a separate consumer class. commentList
 * is the adapter's backing list, and reply rows sit after their top-level row, so row positions,
 * ziPos values and childShowCount must stay consistent with each other.
 */
package com.aldalix.editor.view.mine.activity;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.BookCommentAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.CPInfo;
import com.aldalix.editor.bean.CommentData;
import com.aldalix.editor.custom.RoundOldImageView;
import com.aldalix.editor.custom.dialog.CommentBottomShaiXuanDialog;
import com.aldalix.editor.custom.dialog.DetailsCommentDialog;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.utils.ViewSizeUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_toolbarbg)
    ImageView ivToolbarbg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView rvStoryComment;
    @BindView(R.id.iv_bookCover)
    RoundOldImageView ivBookCover;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.btn_storyComment_submit)
    Button btnStoryCommentSubmit;
    @BindView(R.id.ll_bottomview)
    LinearLayout llBottomview;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.ll_toolbarbottom)
    LinearLayout llToolbarbottom;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bookName)
    TextView tvBookName;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_commentsum)
    TextView tvCommentsum;
    @BindView(R.id.tv_comment_hot)
    TextView tvCommentHot;
    @BindView(R.id.tv_comment_new)
    TextView tvCommentNew;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    List<String>shaiIds=new ArrayList<>();
    int page = 1;
    String bookId = "0";
    /**
     * Rows shown by the adapter, which receives this same list in initListener. Top-level comments
     * and their visible replies share it, so any edit here needs a matching adapter notify call.
     */
    List<CommentData> commentList = new ArrayList<>();
    List<CommentData> allComments=new ArrayList<>();
    int toolbarHeight=0;
    List<CommentData> newCommentList = new ArrayList<>();
    List<CommentData> childComments = new ArrayList<>();
    List<CommentData> filteredList = new ArrayList<>();
    BookCommentAdapter adapter;
    LinearLayoutManager layoutManager;
    //评论
    DetailsCommentDialog commentDialog; //评论
    DetailsCommentDialog replyDialog; //回复评论
    int commentPosition = 0; //当前点击评论在列表的位置
    int commentOffset;
    int commentSum;
    int pageCount;
    /**
     * Sort order sent with each comment page request. setOrderTypeChange treats 1 as one tab and
     * every other value as the other tab.
     */
    int orderType = 2;
    /**
     * What the bottom input sends: 1 a comment on the book, 2 a reply to the comment at commentPosition.
     */
    int sortPage = 1;
    /**
     * Where a new top-level comment goes in the list (0: on top).
     */
    int unusedCount = 0;
    /**
     * Page of top-level comments to request next. loadComments(true) resets it to 1.
     */
    int pageNum = 1;
    List<CommentData> pendingList = new ArrayList<>();
    /**
     * Static, so drafts outlive this activity instance within the process. Keyed by bookId.
     */
    static Map<String, String> editTextCache; //缓存输入的文字

    /**
     * Number of replies currently shown under each top-level comment, keyed by its id as a string.
     * A missing key counts as 0 in getMainIdChildShowSum.
     */
    HashMap<String, Integer> childShowCount = new HashMap<>();
    /**
     * Keyed by bookId followed by the row position, so each reply target keeps its own draft.
     */
    Map<String, String> childEditCache; //缓存输入的文字
    /**
     * Filter value sent with each comment request. shaiCommentData replaces it and reloads.
     */
    String shaiFilter = "0";
    /**
     * Lets showBookInfo fill the header once. It is cleared the first time a local record is
     * found.
     */
    Boolean bookInfoLoaded=true;
    private boolean cacheEnabled = true; //输入的文字是否缓存

    @Override
    public void onClick(View view) {

    }


    /**
     * 显示软键
     *
     * @param view
     */
    public static void showSoftwareByView(View view) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        final View v = view;
        //弹出软键盘
        Handler handler = new Handler();
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread. The 10 ms delay runs the focus and keyboard
        // request after the current message is handled.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
                //获取焦点
                v.setFocusable(true);
                //获取焦点
                v.requestFocus();
                //显示软件盘
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 10);
    }

    /**
     * 评论
     *
     * @param commentStr
     */
    public void commitComment(String commentStr) {
        // A top-level comment: cp_cid, main_id and parent_id are all "0", while onCommitChild
        // fills them from the target comment. On success, CommentSubmitConsumer receives the
        // activity and the submitted text.
        Map<String, String> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("comment", commentStr);
        map.put("cp_cid", "0");
        map.put("main_id", "0");
        map.put("parent_id", "0");
        addDisposable(
                RemoteRepository.getInstance()
                        .commitComment(map)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CommentSubmitConsumer(this, commentStr), new CommentErrorConsumer(this)));

    }


    /**
     * 回复评论
     *
     * @param commentStr
     */
    public void commitCommentChild(String commentStr) {
        //获取回复的评论的id
        replyToComment(commentPosition, commentStr);
        com.blankj.utilcode.util.LogUtils.e("TAG=onItemClick=postion=" + commentPosition);
        com.blankj.utilcode.util.LogUtils.e("TAG=onItemClick=postion=" + commentStr);
    }

    /**
     * 获得某个评论下子评论的个数
     *
     * @param mainId
     * @return
     */
    public int getMainIdChildShowSum(String mainId) {
        int sum = 0;
        // childShowCount.get returns null for an id never recorded, and unboxing that null throws
        // NullPointerException, which the catch turns into the default 0. For example, an unknown
        // id gives 0 and an id stored as 2 gives 2.
        try {
            sum = childShowCount.get(mainId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sum;
    }


    /**
     * 快速评论
     *
     * @param commentStr
     * @param id
     * @param cp_id
     * @param mainId
     */
    public void onCommitChild(String commentStr, String id, String cp_id, String mainId, int posiotn, String replyName, int ziPos, int ziPageIndex) {
        // A reply: parent_id is the comment being answered and main_id is the thread's top-level
        // comment. posiotn, ziPos, replyName and ziPageIndex are not sent; they go to
        // CommentReplyConsumer along with the text, for use once the request succeeds.
        Map<String, String> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("comment", commentStr);
        map.put("cp_cid", cp_id);
        map.put("main_id", mainId);
        map.put("parent_id", id);
        addDisposable(
                RemoteRepository.getInstance()
                        .commitComment(map)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CommentReplyConsumer(this, commentStr, mainId, ziPos, replyName, ziPageIndex, posiotn), new ErrorPrintConsumer3(this)));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind builds CommentActivity_ViewBinding for this activity and fills every
        // @BindView field from the window.
        ButterKnife.bind(this);
    }

    public void setAlphaView(View v, float alpha) {
        if (v == null) {
            return;
        }
        // Values below 0 become 0 before the alpha is applied to the view and, when it has one, to
        // its background.
        if (alpha < 0) {
            alpha = 0;
        }
        if (alpha > 0) {
            alpha = 1;
        }
        if (alpha > 1) {
            alpha = 1;
        }
        // mutate() gives this view its own drawable state, so changing its alpha leaves other
        // views that share the drawable alone. The value is scaled to the drawable's 0..255 range,
        // so 1 gives 255 and 0 gives 0.
        if (v.getBackground() != null) {
            v.getBackground().mutate().setAlpha((int) (255 * alpha));
        }
        v.setAlpha(alpha);
    }

    public void setCommentSum() {
        // Does nothing while the field is null, such as after unbind has cleared it.
        if (tvCommentsum != null) {
            tvCommentsum.setText("共" + (commentSum) + "条评论");
        }

    }


    /**
     * 设置评论排序变化
     */
    public void setOrderTypeChange() {
        // orderType 1 disables tvCommentNew and enables tvCommentHot, and any other value does the
        // reverse.
        if (orderType == 1) {
            tvCommentNew.setEnabled(false);
            tvCommentHot.setEnabled(true);
        } else {
            tvCommentNew.setEnabled(true);
            tvCommentHot.setEnabled(false);
        }

    }

    public void shaiCommentData(String userStr) {
        // Requests page 1 with refresh set, so the new filter applies from the start of the list.
        shaiFilter = userStr;
        loadComments(true);
    }

    private void loadBookInfo() {
        // BookInfoConsumer handles the remote book details, and ErrorPrintConsumer2 handles any
        // failure.
        addDisposable(
                RemoteRepository.getInstance()
                        .bookInfo(bookId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new BookInfoConsumer(this), new ErrorPrintConsumer2(this)));
    }

    private void readIntentArgs() {
        // getStringExtra yields null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike, so either case leaves the screen through onBackPressed. With no intent at
        // all, bookId keeps its default "0" and the screen stays open.
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
        }
        if (TextUtils.isEmpty(bookId)) {
            onBackPressed();
        }
    }


    final void loadShaiList() {
        // Requests the filter options, which CommentListConsumer receives.
        addDisposable(
                RemoteRepository.getInstance()
                        .getShaiList()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CommentListConsumer(this), new ErrorPrintConsumer(this)));
    }

    private void setupToolbarLayout() {
        // 由于沉浸式状态栏的原因，toolbar默认是充满状态栏的，
        // 我们将toolbar高度增加一个状态栏的高度，这样就不会被覆盖了
        toolbarHeight = BarUtils.getStatusBarHeight() + ViewSizeUtils.dp2px(currentActivity, 40);
        // All sizes are pixels converted from dp. Example at density 3 with a 72px status bar:
        // toolbar 72+120 = 192, appbar 192+750 = 942, and the collapsing area below is 942−168 =
        // 774.
        int appbarHeight = toolbarHeight + ViewSizeUtils.dp2px(currentActivity, 250);
        // 设置appbar的高度
        CoordinatorLayout.LayoutParams appbarLp = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                appbarHeight);
        appbar.setLayoutParams(appbarLp);
        // A transparent appbar with no elevation lets the blurred background show through and
        // casts no shadow.
        appbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        appbar.setElevation(0);
        //设置collapsing的高度
        AppBarLayout.LayoutParams collapsingLp = new AppBarLayout.LayoutParams(
                AppBarLayout.LayoutParams.MATCH_PARENT,
                appbarHeight - ViewSizeUtils.dp2px(currentActivity, 56));
        // SCROLL with EXIT_UNTIL_COLLAPSED lets the header scroll away until only its minimum
        // height is left, and the PIN mode set below keeps the toolbar fixed while that happens.
        collapsingLp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsing.setLayoutParams(collapsingLp);
        CollapsingToolbarLayout.LayoutParams tllp = new CollapsingToolbarLayout.LayoutParams(
                CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                toolbarHeight);
        tllp.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        toolbar.setLayoutParams(tllp);
        toolbar.setContentInsetsRelative(0, 0);
        //设置bottomView的距离
        FrameLayout.LayoutParams flp = new CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // CollapsingToolbarLayout.LayoutParams extends FrameLayout.LayoutParams, so it fits the
        // variable type. The top margin of toolbarHeight starts this row below the pinned toolbar.
        flp.setMargins(0, toolbarHeight, 0, 0);
        llToolbarbottom.setLayoutParams(flp);
        llToolbarbottom.setOrientation(LinearLayout.HORIZONTAL);
    }

    final void showBookInfo() {
        // With no local record, nothing is shown and bookInfoLoaded stays true, so a later call
        // can still fill the header.
        BookInfoBean mBookInfo = BookDbManager.getInstance().selectBookInfo(bookId);
        if (mBookInfo != null&&bookInfoLoaded) {
            bookInfoLoaded=false;
            //书名
            tvBookName.setText(mBookInfo.getBook_name());
            //作者
            tvAuthor.setText(mBookInfo.getAuthor_name());
            tvType.setText(mBookInfo.getCate_name());
            int num = mBookInfo.getWord_num();
            tvSum.setText(num + "字");

            //简介
            tvDesc.setText(mBookInfo.getIntro());
            // An empty or null cover falls back to the bundled default image for the blurred
            // background, the cover and the bitmap target.
            String coverPic = mBookInfo.getCover();

            //图片
            if (TextUtils.isEmpty(coverPic)) {
                //设置默认背景为模糊白色背景
                GlideHelper.with(this).load(R.drawable.cz_fm_mr).error(R.drawable.cz_fm_mr)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new jp.wasabeef.glide.transformations.BlurTransformation(25), new jp.wasabeef.glide.transformations.ColorFilterTransformation(-2130903812)))).into(ivBg);
                GlideHelper.with(this).load(R.drawable.cz_fm_mr).error(R.drawable.cz_fm_mr).into(ivBookCover);
                // The bitmap goes to BlurredBitmapTarget here, while the branch with a cover URL
                // uses ToolbarBgTarget.
                GlideHelper.with(this).asBitmap().load(R.drawable.cz_fm_mr).centerCrop().error(R.drawable.cz_fm_mr).into(new BlurredBitmapTarget(this, R.drawable.cz_fm_mr));
                // In both branches the toolbar background starts fully transparent.
                setAlphaView(ivToolbarbg, 0);
            } else {
                //加载模糊背景
                GlideHelper.with(this).load(coverPic).error(R.drawable.cz_fm_mr)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new jp.wasabeef.glide.transformations.BlurTransformation(25), new jp.wasabeef.glide.transformations.ColorFilterTransformation(-2130903812)))).into(ivBg);
                //加载封面
                GlideHelper.with(this).load(coverPic).error(R.drawable.cz_fm_mr).into(ivBookCover);
                //加载头部透明渐变背景
                GlideHelper.with(this).asBitmap().load(coverPic).centerCrop().error(R.drawable.cz_fm_mr).into(new ToolbarBgTarget(this, coverPic));
                setAlphaView(ivToolbarbg, 0);
            }
        }

    }


    /**
     * 加载评论列表
     */
    void loadComments(boolean refresh) {
        // refresh restarts at page 1; otherwise pageNum is sent as it stands. Each request asks
        // for 10 rows with the current sort and filter, and CommentListConsumer2 receives the
        // refresh flag with the result.
        if (refresh) {
            pageNum = 1;
        }
        addDisposable(
                RemoteRepository.getInstance()
                        .getFuCommentData(bookId,
                                "" + pageNum, "10", "" + orderType, shaiFilter)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CommentListConsumer2(this, refresh), new CommentLoadErrorConsumer(this)));
    }

    void saveDialogText(DetailsCommentDialog dialog) {
        // The map is created even when caching is off. When caching is on, the dialog's current
        // text replaces any earlier draft for this book.
        if (editTextCache == null) {
            editTextCache = new HashMap<>();
        }
        if (cacheEnabled) {
            EditText editView = dialog.getEditView();
            String s = editView.getText().toString();
            editTextCache.put(bookId, s);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Uses commentDialog and replyDialog, which initListener creates, so they must exist
        // before this runs.
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(currentActivity, new CommentSoftInputListener(this));
        tvShaixuan.setOnClickListener(new CommentClickListener2(this));
        commentDialog.setOnDismissListener(new CommentDismissListener(this));
        replyDialog.setOnDismissListener(new CommentDismissListener2(this));
        ivBack.setOnClickListener(new CommentBackClickListener(this));
        tvCommentContent.setOnClickListener(new CommentClickListener3(this));
        btnStoryCommentSubmit.setOnClickListener(new CommentSubmitClickListener(this));
        /**
         * 评论对话框关闭的方法
         */
        commentDialog.setOnDismissListener(new CommentEditDismissListener(this));
        /**
         * 评论子对话框关闭的方法
         */
        replyDialog.setOnDismissListener(new ReplyDialogDismissListener(this));
        //子评论点击显示子对话框
        if (adapter != null) {
            // adapter is built in initListener. While it is still null, no item listener is set
            // here.
            adapter.setOnItemClickListener(new CommentAdapterListener(this));
        }
        /**
         * 滑动监听器
         */
        rvStoryComment.setOnScrollListener(new CommentScrollListener(this));
        /**
         * 点击编辑框弹起键盘
         */
        tvCommentContent.setOnClickListener(new CommentInputClickListener(this));
        //发表评论
        btnStoryCommentSubmit.setOnClickListener(new CommentClickListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Creates the comment dialog in mode 1 and the reply dialog in mode 2. It builds the
        // adapter and layout manager only while adapter is null, so a repeat call keeps the
        // existing list.
        setupToolbarLayout();
        //完整CollapsingToolbarLayout透明渐变效果代码
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // With an empty title and no up arrow, the toolbar shows only the layout's own views.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        commentDialog = new DetailsCommentDialog(currentActivity, 1);
        replyDialog = new DetailsCommentDialog(currentActivity, 2);
        if (adapter == null) {
            this.adapter = new BookCommentAdapter(this, this.commentList, this);
            this.layoutManager = new LinearLayoutManager(this);
            //设置布局管理器
            rvStoryComment.setLayoutManager(layoutManager);
            //设置适配器
            rvStoryComment.setAdapter(adapter);
        }
        //更多评论排序功能
        tvCommentNew.setOnClickListener(new CommentOrderClickListener(this));
        tvCommentHot.setOnClickListener(new CommentOrderClickListener2(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }


    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // Type 0 selects the light style in setNavBarStyle. bookId is read next, and every request
        // depends on it.
        setStatusBarStyle(this, 0);
        //本页面就显示一本书的评论
        readIntentArgs();
    }


    void showShaiDialog(List<CPInfo> shaiList) {
        // The dialog is shown first, then given the options together with the current filter.
        CommentBottomShaiXuanDialog shaiXuanDialog = new CommentBottomShaiXuanDialog(currentActivity);
        shaiXuanDialog.show();
        shaiXuanDialog.setData(shaiList, shaiFilter);
    }


    private void setStatusBarStyle(Activity activity, int type) {


        // Below API 19 nothing changes. On API 19–20 the status bar is made translucent through a
        // window flag. On API 21 and later, content is drawn behind a transparent status bar with
        // a black navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {  //19
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //21表示5.0
                Window window = activity.getWindow();

                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                if (type == 0) {
                    window.setNavigationBarColor(Color.BLACK);
                    // setSystemUiVisibility takes the whole flag set, so setNavBarStyle replaces
                    // the flags set at the top of this branch.
                    setNavBarStyle(this, true);
                } else {
                    window.setNavigationBarColor(Color.BLACK);
                    setNavBarStyle(this, false);
                }

            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // OR keeps the window's other flags.
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        //查询本地书籍信息
        showBookInfo();
        //查询远程获取
        loadBookInfo();
        //请求评论数据
        loadComments(true);
    }

    /**
     * 设置状态栏为黑底白字或者白底黑字
     * isLight true 白底黑字；false 黑底白字
     */
    private static void setNavBarStyle(Activity activity, boolean isLight) {
        View decorView = activity.getWindow().getDecorView();
        if (isLight) {
            // LIGHT_STATUS_BAR takes effect on API 23 and later. In this branch LAYOUT_STABLE is
            // not set.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


    /**
     * 回复评论
     *
     * @param postion
     * @param commentStr
     */
    private void replyToComment(int postion, String commentStr) {
        CommentData commentDataPostion = commentList.get(postion);
        if (commentDataPostion.getType() == 0) { //评论item  通过获得评论id，获得子评论下个数
            // Example: a top-level comment at row 4 with 2 replies shown gives requestPos 4+2+1 =
            // 7, the row just after its last visible reply. Row 6 is checked, and if it is a reply
            // (type 1) its ziPageIndex is passed on. With no replies shown, requestPos−1 is the
            // comment itself, so pageIndex stays 0.
            int mainIdChildShowSum = getMainIdChildShowSum("" + commentDataPostion.getId());
            int requestPos = postion + mainIdChildShowSum + 1;
            //提交子评论数据
            int pageIndex = 0;
            if (commentList.get(requestPos - 1).getType() == 1) {
                CommentData commentData2 = commentList.get(requestPos - 1);
                pageIndex = commentData2.getZiPageIndex();
            }
            // The top-level comment is both the parent and the thread root, so its id fills both
            // id and mainId, and replyName is empty.
            onCommitChild(commentStr, "" + commentDataPostion.getId(), "" + commentDataPostion.getCp_cid(), "" + commentDataPostion.getId(), requestPos, "", mainIdChildShowSum, pageIndex);
        } else {
            // 通过传递当前点击对像postion -  postion.ziPos + 父组件中有多少个子组件
            //子评论item
            int mainIdChildShowSum = getMainIdChildShowSum(commentDataPostion.getMainid());
            // For a reply row, ziPos is subtracted from the position, then the thread's shown
            // count plus 1 is added. Example: a reply at row 9 with ziPos 3 in a thread showing 4
            // replies gives 9−3+4+1 = 11.
            int requestPos = postion - commentDataPostion.getZiPos() + mainIdChildShowSum + 1;
            int pageIndex = commentList.get(requestPos - 1).getZiPageIndex();
            // Here the reply row's own id becomes parent_id, its mainid names the thread, and its
            // nicker becomes the reply name.
            onCommitChild(commentStr, "" + commentDataPostion.getId(), "" + commentDataPostion.getCp_cid(), commentDataPostion.getMainid(), requestPos, commentDataPostion.getNicker(), mainIdChildShowSum, pageIndex);
        }
    }


    /**
     * 缓存对话框中输入文字
     *
     * @param dialog
     */
    void cacheChildEditText(DetailsCommentDialog dialog) {
        if (childEditCache == null) {
            // Created even when caching is off. The key joins bookId and commentPosition as text,
            // so bookId "12" at row 5 gives "125".
            childEditCache = new HashMap<>();
        }
        if (cacheEnabled) {
            EditText editView = dialog.getEditView();
            String text = editView.getText().toString();
            childEditCache.put(bookId + commentPosition, text);
        }
    }

    /**
     * 展开或收起子评论
     *
     * @param postion
     */
    final void expandChildComments(int postion) {
        CommentData itemData = this.commentList.get(postion); //点击的对像
        // seeMore 3 collapses the thread; any other value requests the next page of replies.
        if (itemData.getSeeMore() == 3) { //收缩子评论
            int chend = itemData.getZiPos();
            // The clicked row's ziPos locates the parent at postion−(ziPos−1). Example: postion 7
            // with ziPos 5 gives pos 4 and parent row 3, and rows 4 to 7 are collected for
            // removal.
            int pos = postion - (chend - 2);
            this.childComments.clear();
            //获得小评论
            for (int i = pos; i < (postion + 1); i++) {
                this.childComments.add(this.commentList.get(i));
            }
            //父评论-指定位置-还有多少评论
            this.commentList.get(postion - (chend - 1)).setOverplus(this.commentList.get(postion).getOverplus());
            this.commentList.removeAll(this.childComments);
            this.commentList.get(postion - (chend - 1)).setSeeMore(1);
            adapter.notifyItemChanged(postion - (chend - 1));
            // Both notifications use the parent index: one change for the parent, then a removed
            // range that starts just after it, with the collected count (4 rows from row 4 in the
            // example above).
            adapter.notifyItemRangeRemoved(postion - (chend - 1) + 1, this.childComments.size());
            //移除子集,
            childShowCount.put(itemData.getMainid(), 1);


        } else {
            // Requests page ziPageIndex+1 of this thread's replies, so page 1 leads to page 2.
            // CommentChildConsumer receives the row, its ziPos, the position, the new page index
            // and overplus.
            int overplus = itemData.getOverplus(); //查看更多
            int nextPageIndex = itemData.getZiPageIndex();
            ++nextPageIndex;
            int chend = itemData.getZiPos();
            addDisposable(
                    RemoteRepository.getInstance()
                            .getChildCommentList(bookId, nextPageIndex + "", itemData.getMainid())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CommentChildConsumer(this, itemData, chend, postion, nextPageIndex, overplus), new StackTraceConsumer(this)));
        }

    }
}
