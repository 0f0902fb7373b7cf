/*
 * Shows one post, chosen by an id from the launch intent, with its text, images, praise line and
 * comments. The viewer can praise it, comment on it, delete it when it is their own, and delete
 * comments. Setup runs through BaseActivity hooks: initData2 reads the id, initListener sets up
 * the status bar and the emoji comment bar, and initPresenter starts the detail request, which
 * relies on the id already being set. Each network call is an RxJava chain subscribed on the io
 * scheduler, observed on the main thread and registered through addDisposable. Results go to small
 * consumer objects built with this activity. The loaded post lives in friendCircle; the render
 * methods read it, and the comment success and delete handlers edit its comment list in place.
 */
package com.aldalix.editor.view.world.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.NineGridImageAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.bean.friend.FriendCommentBean;
import com.aldalix.editor.custom.MyScrollView;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.custom.dialog.MyWorldDelCommentDialog;
import com.aldalix.editor.custom.friend.NineGridView;
import com.aldalix.editor.custom.friend.VerticalCommentWidget;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.ImMessageSender;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.utils.DateUtils2;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.utils.SpanUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.utils.span.ClickableMovementMethod;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sj.keyboard.XhsEmoticonsKeyBoardEditTextBottomView;

public class MyWorldDetailsActivity extends BaseActivity {

    //评论输入框
    XhsEmoticonsKeyBoardEditTextBottomView emoticonBar;
    @BindView(R.id.txt_user_name)
    TextView txtUserName;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.img_click_praise)
    ImageView imgClickPraise;
    @BindView(R.id.img_click_comment)
    ImageView imgClickComment;
    @BindView(R.id.txt_state)
    TextView txtState;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.nine_grid_view)
    NineGridView nineGridView;
    @BindView(R.id.one_image_view)
    ImageView oneImageView;
    @BindView(R.id.vertical_comment_widget)
    VerticalCommentWidget verticalCommentWidget;
    @BindView(R.id.praise_content)
    TextView praiseContent;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_contentfuview)
    LinearLayout llContentfuview;
    @BindView(R.id.layout_praise_and_comment)
    LinearLayout layoutPraiseAndComment;
    @BindView(R.id.txt_publish_time)
    TextView txtPublishTime;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    /**
     * Post id taken from the "mainId" intent extra. A null, empty or "0" value closes the page in
     * initData2.
     */
    String worldId;
    /**
     * The post currently shown. It stays null until showFriendCircle runs. changeComment,
     * changePraise and deleteWorld return early while it is null, and the two success handlers
     * show a failure toast instead.
     */
    FriendCircleBean friendCircle;


    boolean hasLoaded = false;


    /**
     * Decides which saved draft commitCommentToNetuccess removes. 0 uses the key post id + "_0",
     * and any other value uses post id + "_" + fatherUid.
     */
    int commentType;//评论类型，0 为评论


    boolean isReplying = false;
    /**
     * Set by a tap on a commenter's name, so the comment click that follows it is ignored once.
     */
    boolean isClickUserName = false;
    /**
     * Reply context for a new comment. parentId, fatherUid and replyNicker are copied into the
     * locally built comment bean. An empty authorUid makes notifyCommentUser send nothing.
     */
    String authorUid = "";
    String parentId = "";
    String fatherUid = "";
    String replyNicker = "";
    /**
     * Replaced by a new dialog on every showDelCommentDialog call.
     */
    MyWorldDelCommentDialog delCommentDialog;
    /**
     * A single listener instance shared by the comment widget and the praise line's movement
     * method.
     */
    com.aldalix.editor.listener.CommentClickListener commentListener = new MyWorldDetailsCommentListener2(this);// 点击评论回调

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myworld_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the inflated layout. emoticonBar is not one of them.
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Mode 0 selects the white status bar with dark icons.
        setStatusBarMode(0);
        // emoticonBar has no @BindView, so it is looked up here and stays null until initListener
        // has run.
        emoticonBar = findViewById(R.id.ek_bar);
        // The bar's listener is built with this activity, so callbacks from the bar come back into
        // this screen.
        emoticonBar.initAll(new MyWorldDetailsCommentListener(this));

        // Inflated with a null parent, so the root layout params from the XML are not applied at
        // this point. addFuncView then attaches the view to the bar.
        View view = View.inflate(currentActivity, R.layout.layout_createbottomutils, null);
        emoticonBar.addFuncView(view);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Starts the detail request. The request sends worldId, so initData2 must already have set
        // it.
        fetchWorldDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 设置状态栏模式
     */
    private void setStatusBarMode(int isDark) {
        // Below API 19 nothing changes. API 19 and 20 get only a translucent status bar, and API
        // 21 and above color the bars directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上才支持状态栏着色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //版本在21以上 可以利用window.setStatusBarColor()进行状态栏或底部导航栏着色。
                Window window = currentActivity.getWindow();
                // Lets content draw behind the status bar. setNavigationBarStyle later replaces
                // these flags as a whole rather than adding to them.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                //设置属性
                //添加Flag把状态栏设置为可绘制模式  就是可以进行着色，然后设置状态栏颜色。否则window.setStatusBarColor()不起作用。
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // 状态栏设为透明
                window.setStatusBarColor(Color.TRANSPARENT);
                // Only 0 selects the light scheme, and any other value takes the else branch. In
                // this branch the white color overrides the transparent color set just above, so
                // the status bar ends up white.
                if (isDark == 0) {
                    // 设置状态栏为亮色模式
                    window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
                    window.setNavigationBarColor(Color.BLACK);

                    // true adds the light-status-bar flag, which gives dark icons on the white
                    // bar.
                    MyWorldDetailsActivity.setNavigationBarStyle(this, true);
                } else {
                    // 状态栏恢复为默认模式
                    window.setNavigationBarColor(Color.BLACK);

                    // false restores the fullscreen and stable layout flags without the
                    // light-status-bar flag.
                    MyWorldDetailsActivity.setNavigationBarStyle(this, false);
                }

            } else {
                //版本在19以上，21以下 设置半透明状态栏
                Window window = currentActivity.getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // ORs the translucent-status flag into the existing window flags, so the flags
                // already set stay in place.
                winParams.flags |= bits;
                window.setAttributes(winParams);
            }
        }
    }

    /**
     * Overwrites the decor view's system UI flags. true sets the light status bar plus
     * layout-fullscreen and leaves out LAYOUT_STABLE. false sets layout-fullscreen plus stable.
     */
    private static void setNavigationBarStyle(final Activity activity, final boolean isDarkMode) {

        View decorView = activity.getWindow().getDecorView();
        if (isDarkMode) {

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }

    }


    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        Intent intent = getIntent();
        if (null != intent) {
            // Only the "mainId" extra is read. A null intent leaves worldId null, and the check
            // below treats that as invalid.
            worldId = intent.getStringExtra("mainId");
        }
        // Null, empty and "0" all count as invalid ids. The page then closes through onBackPressed
        // instead of getting a title.
        if (TextUtils.isEmpty(worldId) || "0".equals(worldId)) {
            ToastUtils.showShort("Id错误");
            onBackPressed();
        } else {
            setPageTitle("详情");
        }


    }

    /**
     * Sends the post id under the key main_id. AddZanConsumer handles the reply and
     * AddZanErrorConsumer handles failures, both on the main thread.
     */
    public void addZan(String mainId) {
        Map<String, String> map = new HashMap<>();
        map.put("main_id", mainId);
        addDisposable(RemoteRepository.getInstance()
                .addZan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddZanConsumer(this), new AddZanErrorConsumer(this)));
    }


    /**
     * 刷新评论列表
     */
    public void changeComment() {
        // Nothing can be refreshed before the post has arrived.
        if (friendCircle == null) {
            return;
        }
        if (!friendCircle.isShowPraise() && !friendCircle.isShowComment()) {
            //赞和评论都不显示时 隐藏评论和点赞模块
            layoutPraiseAndComment.setVisibility(View.GONE);
        } else {
            layoutPraiseAndComment.setVisibility(View.VISIBLE);
            // The divider line is shown only when both the praise line and the comments are
            // visible.
            if (friendCircle.isShowComment() && friendCircle.isShowPraise()) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.GONE);
            }
            if (friendCircle.isShowPraise()) {
                praiseContent.setVisibility(View.VISIBLE);
            } else {
                praiseContent.setVisibility(View.GONE);
            }
            if (friendCircle.isShowComment()) {
                verticalCommentWidget.setVisibility(View.VISIBLE);
                // Rebuilds the widget from the post's whole current list, passing the same false
                // and 0 arguments and the same shared listener as bindDetails.
                verticalCommentWidget.addComments(friendCircle.getCommentList(), false, 0, commentListener);
            } else {
                verticalCommentWidget.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Applies the same visibility rules as changeComment but redraws only the praise text. The
     * comment widget's content and visibility are left as they were.
     */
    public void changePraise() {
        if (friendCircle == null) {
            return;
        }

        if (!friendCircle.isShowPraise() && !friendCircle.isShowComment()) {
            //赞和评论都不显示时 隐藏评论和点赞模块
            layoutPraiseAndComment.setVisibility(View.GONE);
        } else {
            layoutPraiseAndComment.setVisibility(View.VISIBLE);
            if (friendCircle.isShowComment() && friendCircle.isShowPraise()) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.GONE);
            }

            if (friendCircle.isShowPraise()) {
                praiseContent.setVisibility(View.VISIBLE);
                // A new ClickableMovementMethod wrapping the shared listener is installed before
                // the span text is set.
                praiseContent.setMovementMethod(new ClickableMovementMethod(commentListener));
                praiseContent.setText(SpanUtils.makePraiseSpan(currentActivity, friendCircle.getPraiseData()));
            } else {
                praiseContent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 执行评论操作
     *
     * @param mainId  朋友圈动态的主ID
     * @param pid     被回复的评论的ID
     * @param content 评论的信息
     */
    void commitComment(String mainId, String pid, String content) {


        // Raw map of strings. mainId and pid are concatenated with "", so a null argument is sent
        // as the text "null". content is put in unchanged.
        Map map = new HashMap<String, String>();
        map.put("main_id", "" + mainId);
        map.put("parent_id", "" + pid);
        map.put("content", content);
        // The typed content is passed to the success consumer together with this activity, and
        // CommitCommentErrorConsumer receives failures.
        addDisposable(RemoteRepository.getInstance()
                .commitCommentToNet(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommitCommentConsumer(this, content), new CommitCommentErrorConsumer(this)));
    }


    public void commitCommentToNetuccess(String commentId, String content) {
//        首先判断朋友圈数据是否存在
        if (null != friendCircle) {
//            先移除本地保存的备份
            if (commentType == 0) {
                // Drafts are keyed by post id plus a suffix. For post 42, a plain comment clears
                // "42_0", and a reply with fatherUid 7 clears "42_7".
                BookDbManager.getInstance().removeCommentHistoryStr(friendCircle.getId() + "_0");
            } else {
                BookDbManager.getInstance().removeCommentHistoryStr(friendCircle.getId() + "_" + fatherUid);
            }

//        先把评论的信息做一个数据封装
            FriendCommentBean friendCommentBean = new FriendCommentBean();
            // The local copy is built from the signed-in user's profile plus the reply fields, so
            // changeComment can show the new comment without reloading the post.
            friendCommentBean.setUid(UserInfoManager.getInstance().getUserInfo().getUid() + "");
            friendCommentBean.setNicker(UserInfoManager.getInstance().getUserInfo().getAuthor_name());
            friendCommentBean.setHeadimg(UserInfoManager.getInstance().getUserInfo().getHeadimg());
            friendCommentBean.setParent_id(parentId);
            friendCommentBean.setContent(content);
            // Seconds since the epoch, narrowed to int. For example, 1,700,000,000,000 ms becomes
            // 1,700,000,000.
            friendCommentBean.setCreate_time((int) (System.currentTimeMillis() / 1000));
            friendCommentBean.setMainid(friendCircle.getId());
            friendCommentBean.setFather_uid(fatherUid);
            friendCommentBean.setReply_nicker(replyNicker);
            friendCommentBean.setCommentType(commentType);
            friendCommentBean.setCommentId(commentId);
            if (null != friendCircle) {


//            获取当前的集合数据
                List<FriendCommentBean> commentBeans = friendCircle.getCommentList();

                // Appends to the list the bean returns, so the new comment is shown last.
                // setCommentList then stores that list back on the post.
                commentBeans.add(friendCommentBean);

                friendCircle.setCommentList(commentBeans);
                changeComment();//刷新列表

                // Passes the post owner's uid, or 0 when the post has no user data. A 0 here stops
                // notifyCommentUser from sending its second notice.
                notifyCommentUser(friendCircle.getUserData() == null ? 0 : friendCircle.getUserData().getUid());
            } else {
                ToastUtils.showShort("评论失败");
            }
        } else {
            ToastUtils.showShort("评论失败");
        }
    }

    public void commitCommentToNetError() {
        ToastUtils.showShort("评论失败");
    }


    void showFriendCircle(FriendCircleBean friendCircle) {
        //初始化FriendCircleBean 赋值并且刷新显示
        this.friendCircle = friendCircle;
        // bindDetails renders the text, user, praise and comment parts first. The switch below
        // only sets up the image area.
        bindDetails();

        //判断消息类型
        int msgType = this.friendCircle.getType();
//          type: 0-纯文字,1-带一张图的图文,2-多张图片

        switch (msgType) {
            // Text-only posts hide both image views.
            case FriendCircleBean.FRIEND_CIRCLE_TYPE_ONLY_WORD:
                oneImageView.setVisibility(View.GONE);
                nineGridView.setVisibility(View.GONE);
                break;
            case FriendCircleBean.FRIEND_CIRCLE_TYPE_WORD_AND_ONE_IMAGE:
                nineGridView.setVisibility(View.GONE);
                // Single image: the grid is hidden, and the single view is sized and then loaded.
                setupOneImage();
                break;

            // Several images: the single view is hidden, and the grid gets a center-crop,
            // cross-fade adapter over the post's image URL list.
            case FriendCircleBean.FRIEND_CIRCLE_TYPE_WORD_AND_IMAGES:
                oneImageView.setVisibility(View.GONE);
                nineGridView.setOnImageClickListener(new ImageClickListener(this, friendCircle));
                //有多张图,图片居中裁剪
                nineGridView.setAdapter(new NineGridImageAdapter(currentActivity, new RequestOptions().centerCrop(), DrawableTransitionOptions.withCrossFade(), this.friendCircle.getImageUrlSList()));
                break;

            // Any other type leaves both image views as the layout set them.
            default:
                break;
        }


    }

    /**
     * 设置文字内容的展开收起
     */
    private void setupExpandToggle() {
        // Only posts flagged isShowCheckAll get the toggle label. All other posts hide the label
        // and show every line.
        if (friendCircle.isShowCheckAll()) {
            txtState.setVisibility(View.VISIBLE);

            updateExpandText(friendCircle.isExpanded());

            // Flips the expanded flag stored on the post bean itself, so a later render from the
            // same bean starts in the same state.
            txtState.setOnClickListener(v -> {
                if (friendCircle.isExpanded()) {
                    friendCircle.setExpanded(false);
                } else {
                    friendCircle.setExpanded(true);
                }
                updateExpandText(friendCircle.isExpanded());
            });
        } else {

            txtState.setVisibility(View.GONE);
            txtContent.setMaxLines(Integer.MAX_VALUE);
        }
    }

    private void updateExpandText(boolean isExpanded) {

        // Collapsed shows at most 6 lines with the label 全文. Expanded removes the limit and shows
        // 收起.
        if (isExpanded) {
            txtContent.setMaxLines(Integer.MAX_VALUE);
            txtState.setText("收起");
        } else {
            txtContent.setMaxLines(6);
            txtState.setText("全文");
        }
    }

    private void setupOneImage() {
        oneImageView.setOnClickListener(
                new OneImageClickListener(this));
        // Sizes the view before Glide loads into it, so the center crop fills the computed box.
        setOneImageParams(friendCircle.getOneImageWHRatio(), oneImageView);
        Glide.with(currentActivity)
                .load(friendCircle.getOneImageSUrl())
                .apply(new RequestOptions().centerCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(oneImageView);
    }

    /**
     * Fits the single image into a box whose height is 18/25 of the width left after a 40dp inset.
     * Ratios between 1:3 and 3:1 keep the image's own shape, a ratio below 1:3 is clamped to 1:3,
     * and a ratio above 3:1 becomes a flat strip 8/25 of the full width high.
     */
    public void setOneImageParams(float oneImageWHRatio, ImageView image) {
        //屏幕的宽度减去40dp
        int wid = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40);
        //高度取宽度的18/25
        int hei = wid * 18 / 25;

        // Worked example with 960 px available: hei = 960*18/25 = 691. A ratio of 0.2 gives
        // 230x691, 0.5 gives 345x691, and 4 gives 960x307. A NaN ratio fails every comparison and
        // takes the last branch.
        if (oneImageWHRatio < 0.33333334f) {
            //最小高度  宽高比达到1:3
            wid = hei / 3;
        } else if (oneImageWHRatio >= 0.33333334f && oneImageWHRatio <= 1) {
            //比例大于0.333,小于1的按照原比例展示
            wid = (int) (hei * oneImageWHRatio);
        } else if (oneImageWHRatio > 1 && oneImageWHRatio <= 3) {
            //宽度取原高度,按比例降低高度
            wid = hei;
            // wid now holds the old height. For example, ratio 2 with hei 691 gives a box of
            // 691x345.
            hei = (int) (hei / oneImageWHRatio);
        } else {
            //按照25:8的宽高显示
            hei = wid * 8 / 25;
        }

        LogUtils.e("TAG=oneimg=width" + wid);
        LogUtils.e("TAG=oneimg=height" + hei);
        // New LinearLayout params replace the view's old ones, so the image must sit in a
        // LinearLayout. The params include the 10dp top margin.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(wid, hei);
        layoutParams2.setMargins(0, ConvertUtils.dp2px(10), 0, 0);
        image.setLayoutParams(layoutParams2);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

//    将信息填充到视图中

    private void bindDetails() {
        //设置内容
        txtContent.setText(friendCircle.getContent());
//        设置时间
        txtPublishTime.setText(DateUtils2.getStrTime_ymd_hms(friendCircle.getCreate_time()));
//        设置点赞监听器
        imgClickPraise.setOnClickListener(new PraiseClickListener(this));
//        设置评论监听器
        imgClickComment.setOnClickListener(new CommentClickListener(this));

//        显示隐藏内容
        if (TextUtils.isEmpty(friendCircle.getContent())) {
            txtContent.setVisibility(View.GONE);
        } else {
            txtContent.setVisibility(View.VISIBLE);
        }

        // The praise icon follows isClickPraise: sj_icon_dz when the viewer has praised,
        // sj_icon_wdz when not.
        if (friendCircle.isClickPraise()) {
            imgClickPraise.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.sj_icon_dz));
        } else {
            imgClickPraise.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.sj_icon_wdz));
        }
        setupExpandToggle();
        FriendCircleBean.UserDataBean userData = friendCircle.getUserData();
        // Without user data, the name, rank, avatar and delete button keep whatever the layout
        // gave them.
        if (null != userData) {
            //显示个人信息item
            //此处判断自己发布的动态，显示删除按钮
            if (userData.getUid() != 0 && userData.getUid() == UserInfoManager.getInstance().getUserInfo().getUid()) {
                //显示删除按钮
                tvDel.setVisibility(View.VISIBLE);
                // Reached only when the author uid is non-zero and equals the signed-in user's
                // uid, so an author uid of 0 never shows the delete button.
                tvDel.setOnClickListener(new MyWorldDetailsActionClick(this));
            } else {
                tvDel.setVisibility(View.GONE);
            }

            //点击头像
            imgAvatar.setOnClickListener(new MyWorldDetailsUserClick(this, userData));
            //点击用户名
            txtUserName.setOnClickListener(new MyWorldDetailsAuthorClick(this, userData));
            //昵称
            txtUserName.setText(userData.getNicker());
            //等级
            tvRank.setText(userData.getLevel());
            // The avatar is cropped to a circle, cross-faded, and falls back to morentouxiang when
            // the load fails.
            Glide.with(currentActivity).load(userData.getHeadimg())
                    .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.morentouxiang).into(imgAvatar);
        }

        // Applies the same visibility rules as changeComment and changePraise, but fills both the
        // praise text and the comments in one pass.
        if (!friendCircle.isShowPraise() && !friendCircle.isShowComment()) {
            //赞和评论都不显示时 隐藏评论和点赞模块
            layoutPraiseAndComment.setVisibility(View.GONE);
        } else {
            layoutPraiseAndComment.setVisibility(View.VISIBLE);
            if (friendCircle.isShowComment() && friendCircle.isShowPraise()) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.GONE);
            }

            if (friendCircle.isShowPraise()) {
                praiseContent.setVisibility(View.VISIBLE);
                praiseContent.setMovementMethod(new ClickableMovementMethod(commentListener));
                praiseContent.setText(SpanUtils.makePraiseSpan(currentActivity, friendCircle.getPraiseData()));
            } else {
                praiseContent.setVisibility(View.GONE);
            }

            if (friendCircle.isShowComment()) {
                verticalCommentWidget.setVisibility(View.VISIBLE);
                verticalCommentWidget.addComments(friendCircle.getCommentList(), false, 0, commentListener);
            } else {
                verticalCommentWidget.setVisibility(View.GONE);
            }

        }

    }

    /**
     * 删除确认弹窗
     */
    final void showDeleteConfirm() {
        // setCancelable(false) is applied, and the cancel button has a null handler. Only the
        // confirm button, through MyWorldDetailsFunctionClick built with this activity, leads
        // further.
        new MessageDialog(currentActivity).builder()
                .setGone()
                .setCancelable(false)
                .setMsg("确定删除吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new MyWorldDetailsFunctionClick(this))
                .show();
    }

    /**
     * 删除
     */
    final void deleteWorld() {
        // A post that never loaded has no id to send.
        if (friendCircle == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The post id goes under the key id, while praise and comment calls use main_id.
        map.put("id", friendCircle.getId());
        addDisposable(RemoteRepository.getInstance()
                .delMomentNet(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteWorldConsumer(this), new DeleteWorldErrorConsumer(this)));
    }


    void showDelCommentDialog(int position, int subPosition) {
        // Each call builds a new dialog and drops the reference to the previous one. The listener
        // receives the two positions with subPosition first.
        delCommentDialog = new MyWorldDelCommentDialog(currentActivity,
                new CommentDeleteListener(this, subPosition, position));
        delCommentDialog.show();
    }

    /**
     * 删除主评论或者删除副评论
     */
    void deleteComment(int indexPosition, int delIndex, String commentId) {

        // Only the comment id goes to the server. The two indexes are passed to DelCommentConsumer
        // with this activity for the success step.
        Map<String, String> map = new HashMap<>();
        map.put("id", commentId);
        addDisposable(RemoteRepository.getInstance()
                .delCommentToNet(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DelCommentConsumer(this, indexPosition, delIndex), new DelCommentErrorConsumer(this)));
    }


    /**
     * Removes by delPosition from the post's top-level comment list and then redraws it through
     * changeComment.
     */
    public void delCommentToNetSuccess(int indexPosition, int delPosition) {
        if (null != friendCircle) {
//            首先整理一下集合
            List<FriendCommentBean> commentBeans = friendCircle.getCommentList();
            // An index past the end shows a failure toast instead of throwing. For example, with 3
            // comments, index 3 is rejected and index 2 removes the last comment.
            if (delPosition < commentBeans.size()) {
                commentBeans.remove(delPosition);
                friendCircle.setCommentList(commentBeans);
                changeComment();   //刷新评论列表
            } else
                ToastUtils.showShort("删除失败");
        } else {
            ToastUtils.showShort("删除失败");
        }

    }

    public void delCommentToNetError() {
        ToastUtils.showShort("删除失败");

    }

//    下面是加载网络接口数据的

    private void fetchWorldDetails() {
        //请求帖子详情

        addDisposable(RemoteRepository.getInstance().getWorldDetails(worldId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FriendDetailsConsumer(this), new FriendDetailsErrorConsumer(this))
        );
    }

    /**
     * Sends custom message type 2 through ImMessageSender to the post author and to uid, skipping
     * anyone who is the current user.
     */
    private void notifyCommentUser(int uid) {
        String myUid = "";
        // Any exception while reading the signed-in uid leaves myUid empty, and an empty myUid
        // skips both notices.
        try {
            myUid = "" + UserInfoManager.getInstance().getUserInfo().getUid();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (!TextUtils.isEmpty(myUid)) {
            //通知动态作者
            if (!TextUtils.isEmpty(authorUid) && !myUid.equals(authorUid)) {
                // The author is notified whenever authorUid is set and differs from the current
                // user.
                ImMessageSender.getInstance()
                        .sendCustomFriendMsg(authorUid, 2);

            }
            //通知被回复人
            if (uid != 0
                    && !TextUtils.isEmpty(myUid)
                    && !TextUtils.isEmpty(authorUid)
                    && !myUid.equals(authorUid)
                    && !myUid.equals(uid + "")
                    && !authorUid.equals(uid + "")
            ) {
                // uid is notified only if it is non-zero and differs from both the current user
                // and the author, so the author never gets two messages. For example, with author
                // 5 and current user 9, uid 5 sends one message in total and uid 7 sends two.
                ImMessageSender.getInstance()
                        .sendCustomFriendMsg(uid + "", 2);
            }
        }

    }
}
