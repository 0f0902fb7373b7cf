/*
 * Shows the signed-in user's own posts in a paged, pull-to-refresh list whose first row is a
 * custom header holding the name, avatar, cover image and a new-message bar. initListener builds
 * the list, adapter, header, load-more hook and input bar, and initView then attaches click
 * handlers to that adapter, so initView needs initListener to have run first. initPresenter
 * requests the message count and page 1, and presenter callbacks such as getFriendListSuccess and
 * the comment, delete and cover callbacks write results back into the adapter rows. The reply
 * fields (commentType, mainId, fatherUid, friendUid, replyNickname, commentPosition) must be set
 * before a comment is submitted, because the success callback reads them. EventBus is registered
 * in initData2 and unregistered in onDestroy.
 */
package com.aldalix.editor.view.world.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.DividerItemDecoration;
import com.aldalix.editor.adapter.FriendCircleAdapter;
import com.aldalix.editor.base.BaseMVPActivity;
import com.aldalix.editor.bean.FriendMsgEvent;
import com.aldalix.editor.bean.RefreshMyWordHeadImgEvent;
import com.aldalix.editor.bean.RefreshMyWordListEvent;
import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.bean.friend.FriendCommentBean;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.custom.dialog.MyWorldDelCommentDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.ImMessageSender;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.presenter.MomentPresenter;
import com.aldalix.editor.mvp.contract.FriendCircleContract;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sj.keyboard.XhsEmoticonsKeyBoardEditTextBottomView;

/**
 * @描述 个人主页页面（展示说说列表）
 */
public class MyWorldActivity extends BaseMVPActivity<FriendCircleContract.FriendCirclePresenter>
        implements FriendCircleContract.FriendCircleView, OnRefreshListener {

    /**
     * Holds the posts; the header added in initListener sits at adapter position 0, which is where
     * every getViewByPosition lookup for header views points.
     */
    FriendCircleAdapter friendCircleAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoardEditTextBottomView ekBar;
    @BindView(R.id.llheadstatubar)
    LinearLayout llheadstatubar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.layout_myword_empty)
    LinearLayout layoutMywordEmpty;

    /**
     * 250 dp in pixels, the same height used as the crop aspect-ratio height in startCrop.
     */
    int bgHeight = SizeUtils.dp2px(250);  //背景高度
    int scrollOffset = 0;
    MyWorldDelCommentDialog delCommentDialog;   //删除圈子类型的评论
    int defaultPage = 1;
    @BindView(R.id.driver)
    View driver;
    boolean hasInitialized = false;
    boolean isReplying = false;
    /**
     * Also picks which draft key commitCommentToNetuccess clears: mainId_0 when 0, otherwise
     * mainId_fatherUid.
     */
    int commentType; //  0是说说  1是评论 二级评论
    String friendUid = "";  //  评论类型为回复评论时回复的评论对象的  uid
    String mainId = "";     //  主贴 id（0）
    String parentId = "";   //  回复贴id（1）
    String fatherUid = "";  //  回复贴主的uid（1）
    String replyNickname = "";  //  当发评论（1）时  回复的评论用户的昵称
    /**
     * 1 means a full refresh that replaces the list; higher values append, and
     * getFriendListSuccess steps it back by one when a later page fails offline so the next
     * load-more retries that page.
     */
    int pageNo = 1;//当前页码
    /**
     * Index into the adapter's data list, not the adapter position, because
     * commitCommentToNetuccess passes it to getData().get.
     */
    int commentPosition;//用于定位当前操作条目序列
    /**
     * Read by showNewMessageBar; any FriendMsgEvent whose type is not 0 resets this and
     * msgImageUrl to 0 and empty.
     */
    int newMsgCount = 0;
    String msgImageUrl = "";
    private LinearLayout headerLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_world;
    }

    /**
     * 延迟弹出软键盘
     **/
    private void showSoftwareByView(View view) {
        // A null view is ignored, so nothing is posted.
        if (view == null)
            return;
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread; the runnable runs after 10 ms.
        new Handler().postDelayed(new ShowSoftInputRunnable(this, view), 10);
    }

    @Override
    public void commitCommentToNetError() {
        ToastUtils.showShort("评论失败");
    }

    /**
     * Builds a local copy of the comment the server just accepted, instead of reloading the page.
     * The current user fills author fields and the reply fields supply the target, the row at
     * commentPosition gets the bean appended and redrawn, and the involved users are notified.
     * Example: mainId "42", fatherUid "7": a reply clears draft "42_7", while a type-0 comment
     * clears "42_0".
     */
    @Override
    public void commitCommentToNetuccess(String commentId,
                                         String content) {
        if (commentType == 0) {
            BookDbManager.getInstance()
                    .removeCommentHistoryStr(mainId + "_0");
        } else {
            BookDbManager.getInstance().removeCommentHistoryStr(
                    mainId + "_" + fatherUid);
        }
        LogUtils.e("TAG=commitCommentToNetuccess=pos="+commentPosition);
        FriendCommentBean bean = new FriendCommentBean();
        // The numeric uid is turned into a string by concatenation with "".
        bean.setUid(UserInfoManager.getInstance().getUserInfo().getUid() + "");
        bean.setNicker(UserInfoManager.getInstance().getUserInfo()
                .getAuthor_name());
        bean.setHeadimg(UserInfoManager.getInstance().getUserInfo()
                .getHeadimg());
        bean.setParent_id(parentId);
        bean.setContent(content);
        // Server-style timestamp: milliseconds divided by 1000 give whole seconds, then narrowed
        // to int.
        bean.setCreate_time((int) (System.currentTimeMillis() / 1000));
        bean.setMainid(mainId);
        bean.setFather_uid(fatherUid);
        bean.setReply_nicker(replyNickname);
        bean.setCommentType(commentType);
        bean.setCommentId(commentId);
        FriendCircleBean friendCircleBean = friendCircleAdapter.getData().get(
                commentPosition
        );
        if (friendCircleBean != null) {
            List<FriendCommentBean> oldCommentList = friendCircleBean
                    .getCommentList();
            // Appends to the list the bean already holds; setCommentList then stores that same
            // list again before the row is redrawn.
            oldCommentList.add(bean);
            friendCircleBean
                    .setCommentList(oldCommentList);
            friendCircleAdapter
                    .changeComment(recyclerView, commentPosition);
            // Passes the post author's uid; notifyCommentUser compares it with friendUid and the
            // current user to avoid duplicate or self notifications.
            notifyCommentUser(friendCircleBean.getUserData().getUid());
        } else
            ToastUtils.showShort("评论失败");
    }

    @Override
    public void delCommentToNetError() {
        ToastUtils.showShort("删除失败");
    }

    @Override
    public void delCommentToNetSuccess(int position, int delIndex) {
        FriendCircleBean friendCircleBean = friendCircleAdapter.getData().get(
                position);
        if (friendCircleBean != null) {
            List<FriendCommentBean> oldCommentList = friendCircleBean
                    .getCommentList();
            // Bounds check on the current comment list: an index at or beyond its size shows a
            // failure toast instead of removing.
            if (delIndex < oldCommentList.size()) {
                oldCommentList.remove(delIndex);
                friendCircleBean.setCommentList(oldCommentList);
                friendCircleAdapter.changeComment(recyclerView, position);
            } else
                ToastUtils.showShort("删除失败");
        } else
            ToastUtils.showShort("删除失败");
    }

    @Override
    public void delMomentNetError() {
        ToastUtils.showShort("删除失败");
    }

    @Override
    public void delMomentNetSuccess(int position) {
        // position is the data index that showDeleteConfirm passed to its dialog listener.
        friendCircleAdapter.remove(position);
        ToastUtils.showShort("删除成功");
    }

    @Override
    public void getFriendListSuccess(List<FriendCircleBean> myfriendcirclebeans) {
        // Stops the pull-down spinner on every outcome, including the failure branches.
        refreshLayout.finishRefresh();
        // Re-enables load-more, which onRefresh and refreshMyWordListEvent turn off while page 1
        // is fetched.
        friendCircleAdapter.setEnableLoadMore(true);
        if (!NetworkUtils.isConnected() && myfriendcirclebeans.size() == 0) {
            if (pageNo == 1)
                ToastUtils.showShort("加载失败，请检查网络");
            else {
                pageNo--;
                friendCircleAdapter.loadMoreFail();
            }
        } else {
            if (pageNo == 1)
                friendCircleAdapter
                        .setNewData(myfriendcirclebeans);
            else
                friendCircleAdapter
                        .addData(myfriendcirclebeans);
            // true only for page 1, passed to loadMoreEnd for both end conditions below.
            boolean isRefresh = (pageNo == 1);
            if (friendCircleAdapter.getData().size() < 6) {
                friendCircleAdapter.loadMoreEnd(isRefresh);
            }
            if (myfriendcirclebeans.size() == 0) {
                friendCircleAdapter.loadMoreEnd(isRefresh);
            } else {
                friendCircleAdapter.loadMoreComplete();
            }
            // Uses the total item count, not this page, so an empty later page never shows the
            // placeholder over existing posts.
            if (friendCircleAdapter.getData().size() > 0) {
                layoutMywordEmpty.setVisibility(View.GONE);
            } else {
                layoutMywordEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public int getStatusBarHeight() {
        // Looks up the platform dimension by name in the "android" package; getIdentifier returns
        // 0 when the name is unknown, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        Resources resources = this.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1011) {
            if (data != null && data.getData() != null) {
                startCrop(data.getData());
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                // UCrop.getOutput reads the cropped file's URI from the result intent.
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    presenter.uploadBackgroundFile(resultUri);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field to the views of the current content view; they stay null
        // until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard avoids unregistering a subscriber that never got registered in initData2.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        friendCircleAdapter.setEnableLoadMore(false);
        pageNo = 1;
        presenter.getFriendList(pageNo);
    }

    /**
     * 刷新我的主页的头图
     *
     * @param event 刷新的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMyWordHeadImgEvent(RefreshMyWordHeadImgEvent event) {
        // Reuses the upload-success path, which reloads the cover from the stored user info.
        uploadBackgroundFileSuccess();
    }

    /**
     * 刷新我的主页列表
     *
     * @param event 刷新的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMyWordListEvent(RefreshMyWordListEvent event) {
        // Same steps as onRefresh, triggered by an event instead of a pull-down.
        friendCircleAdapter.setEnableLoadMore(false);
        pageNo = 1;
        presenter.getFriendList(pageNo);
    }

    /**
     * 更新我的主页   的新消息眶
     *
     * @param friendMsgEvent 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upFriendMsg(FriendMsgEvent friendMsgEvent) {
        // Type 0 asks the server for the new-message count; every other type clears the count and
        // image, and showNewMessageBar then hides the bar.
        if (friendMsgEvent.getType() == 0) {
            LogUtils.e("wordActivity拉取消息2222222");
            fetchWorldMsgCount();
        } else {
            newMsgCount = 0;
            msgImageUrl = "";
            showNewMessageBar();
        }
    }

    @Override
    public void uploadBackgroundFileError() {
        ToastUtils.showShort("设置封面失败");
    }

    @Override
    public void uploadBackgroundFileSuccess() {
        // This also runs from an EventBus event, so the adapter or list may not exist yet; that
        // case only shows the failure toast.
        if (friendCircleAdapter == null || recyclerView == null) {
            ToastUtils.showShort("设置封面失败");
            return;
        }
        // Header views are found through the adapter at position 0; the result is null when that
        // row has no bound view, and then no image loads.
        ImageView iv_header_bg = (ImageView) friendCircleAdapter.getViewByPosition(
                recyclerView,
                0,
                R.id.iv_header_bg);
        RequestOptions options = RequestOptions
                .downsampleOf(DownsampleStrategy.AT_MOST);
        String newImg = "";
        try {
            newImg = UserInfoManager.getInstance().getUserInfo().getPic();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Normalizes a null picture URL to an empty string before it is handed to Glide.
        if (TextUtils.isEmpty(newImg)) newImg = "";
        if (iv_header_bg == null) return;
        Glide.with(currentActivity)
                .load(newImg)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.my_world_default_bg)
                .into(iv_header_bg);
    }

    /**
     * 评论成功后，提醒相关用户
     *
     * @param uid 评论目标的uid
     */
    private void notifyCommentUser(int uid) {
        // Sends up to two "comment" messages (type 2). The replied-to user friendUid is notified
        // unless it is empty or the current user. The post author uid is notified only when it is
        // non-zero and differs from both the current user and friendUid. Example: me "5",
        // friendUid "7", author 9: both 7 and 9 are notified; author 7: only 7. An empty friendUid
        // means neither message is sent.
        String myUid = "";
        try {
            // A failed user lookup leaves myUid empty, which skips both notifications.
            myUid = "" + UserInfoManager.getInstance().getUserInfo().getUid();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(myUid) && !TextUtils.isEmpty(friendUid) && !myUid.equals(friendUid)) {
            ImMessageSender.getInstance().sendCustomFriendMsg(friendUid, 2);
        }
        if (uid != 0 && !TextUtils.isEmpty(myUid) && !TextUtils.isEmpty(friendUid) && !myUid.equals(friendUid) && !myUid.equals("" + uid) && !friendUid.equals("" + uid)) {
            ImMessageSender.getInstance().sendCustomFriendMsg("" + uid, 2);
        }
    }

    /**
     * 获取我的主页新消息数量
     */
    private void fetchWorldMsgCount() {
        // Counts messages since the stored last-click time; when none is stored, "0" is sent, so
        // the server counts from time zero.
        String lastTime = AppSettings.getInstance().getMyWordLastClickTime();
        if (TextUtils.isEmpty(lastTime)) lastTime = "0";
        Map<String, String> params = new HashMap<>();
        params.put("last_time", lastTime);
        // The request runs on the io scheduler and the consumers run on the main thread; the
        // subscription is registered through addDisposable.
        addDisposable(
                RemoteRepository
                        .getInstance()
                        .getWorldMsgSum(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WorldMsgSumConsumer(this), new WorldMsgSumErrorConsumer(this)));
    }

    /**
     * 创建我的主页头部
     *
     * @return 我的主页头部view
     */
    private View createHeaderView() {
        // Inflated with the list's parent for layout params but not attached (false), because the
        // adapter attaches it as a header.
        View headerView = getLayoutInflater().inflate(R.layout.header_my_word,
                (ViewGroup) recyclerView.getParent(), false);

        TextView tv_username = headerView.findViewById(R.id.tv_username);
        ImageView iv_user_img = headerView.findViewById(R.id.iv_user_img);
        // Reads the user info directly, without the try/catch used for the cover URL below.
        tv_username.setText(UserInfoManager.getInstance().getUserInfo().getAuthor_name());
        GlideHelper
                .with(currentActivity)
                .load(UserInfoManager.getInstance().getUserInfo()
                        .getHeadimg())
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop()))
                .error(R.drawable.morentouxiang)
                .into((ImageView) headerView.findViewById(R.id.iv_user_img));

        ImageView iv_header_bg = headerView.findViewById(R.id.iv_header_bg);
        RequestOptions options = RequestOptions
                .downsampleOf(DownsampleStrategy.AT_MOST);
        String newImg = "";
        try {
            newImg = UserInfoManager.getInstance().getUserInfo().getPic();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cover is only requested when a URL exists; otherwise the layout's own background for
        // the view stays.
        if (!TextUtils.isEmpty(newImg)) {
            Glide.with(currentActivity)
                    .load(newImg)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.my_world_default_bg)
                    .into(iv_header_bg);
        }
        // Cover taps and avatar taps get separate listeners that hold this activity.
        iv_header_bg.setOnClickListener(new MyWorldCoverClickListener(this));
        iv_user_img.setOnClickListener(new MyWorldUserInfoClickListener(this));

        return headerView;
    }

    /**
     * 打开系统的图片选择器
     */
    final void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        // Request code 1011 must match the check in onActivityResult that starts cropping.
        currentActivity.startActivityForResult(intent, 1011);
    }

    /**
     * 初始化输入工具栏
     */
    private void initEmoticonBar() {
        // Comment input bar; the listener receives this activity, and the extra bottom layout is
        // added as a function panel.
        ekBar.initAll(new MyWorldCommentInputListener(this));
        View v = View.inflate(currentActivity, R.layout.layout_createbottomutils, null);
        ekBar.addFuncView(v);
    }

    /**
     * 初始化刷新，下拉刷新颜色配置
     */
    private void initRefreshLayout() {
        MaterialHeader header = new MaterialHeader(currentActivity);
        int i = 0xFF3470FF;
        header.setColorSchemeColors(i);
        refreshLayout.setRefreshHeader(header);
        // Pull-down calls onRefresh on this activity.
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * 显示新消息信息
     */
    final void showNewMessageBar() {
        // Hides the header's message bar first, so it stays hidden unless every later check
        // passes.
        View messageBar = friendCircleAdapter.getViewByPosition(recyclerView, 0, R.id.ll_msg);
        if (messageBar != null) {
            messageBar.setVisibility(View.GONE);
        }
        // With no new messages, or a negative count, the bar stays hidden.
        if (newMsgCount <= 0) {
            if (messageBar != null) {
                messageBar.setVisibility(View.GONE);
            }
            return;
        } else {
            ImageView iv_msgimg = (ImageView) friendCircleAdapter.getViewByPosition(recyclerView, 0, R.id.iv_msgimg);
            TextView tv_msgtxt = (TextView) friendCircleAdapter.getViewByPosition(recyclerView, 0, R.id.tv_msgtxt);
            // If the avatar or text view is not bound, the method returns with the bar hidden.
            if (iv_msgimg == null || tv_msgtxt == null) return;
            Glide
                    .with(currentActivity)
                    .load(msgImageUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.morentouxiang)
                    .into(iv_msgimg);
            // Example: a count of 3 shows "3条新消息".
            tv_msgtxt.setText(newMsgCount + "条新消息");
            if (messageBar != null) {
                messageBar.setVisibility(View.VISIBLE);
                messageBar.setOnClickListener(new OpenWorldMsgClickListener(this));
            }
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Mode 0 makes the status bar transparent with dark icons, and the spacer below takes the
        // platform status bar height so the title is not drawn under it.
        setStatusBarMode(0);
        int statueHeight = getStatusBarHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statueHeight);
        llheadstatubar.setLayoutParams(params);
        pageHeadFunctionText.setTextColor(ContextCompat.getColor(currentActivity, R.color.white));
        pageHeadFunctionText.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.shape_blue_radius13));
        initRefreshLayout();
        //监听列表的滚动
        recyclerView.addOnScrollListener(new MyWorldScrollListener(this));
        //配置列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration());
        // Starts empty; data arrives via setNewData or addData in getFriendListSuccess.
        friendCircleAdapter = new FriendCircleAdapter(new ArrayList<>(), this, recyclerView, new MyWorldCommentListener(this));
        recyclerView.setAdapter(friendCircleAdapter);
        //添加自定义头部
        friendCircleAdapter.addHeaderView(createHeaderView());
        // Load-more is bound to recyclerView; what it triggers is handled by
        // MyWorldLoadMoreListener with this activity.
        friendCircleAdapter
                .setOnLoadMoreListener(
                        new MyWorldLoadMoreListener(this),
                        recyclerView);
        //配置表情框
        initEmoticonBar();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        LogUtils.e("wordActivity拉取消息1111111");
        // Requests the message count and page 1 at the same time; pageNo starts at 1.
        fetchWorldMsgCount();
        presenter.getFriendList(pageNo);   //获取数据
    }

    @Override
    protected FriendCircleContract.FriendCirclePresenter createPresenter() {
        return new MomentPresenter();
    }

    /**
     * Builds a fresh dialog on every call and keeps it in delCommentDialog; the listener carries
     * the post position and comment index so deleteComment can be called with them.
     */
    final void showDelCommentDialog(int position, int delIndex) {
        delCommentDialog = new MyWorldDelCommentDialog(
                currentActivity,
                new MyWorldDeleteDialogListener(
                        this,
                        position,
                        delIndex));
        delCommentDialog.show();
    }

    /**
     * 切换状态栏的颜色
     * @param type
     */
    final void setStatusBarMode(int type) {
        // Below API 19 nothing changes. From API 21 the app draws a transparent status bar behind
        // a full-screen layout and sets a black navigation bar; mode 0 then asks for dark status
        // bar icons and any other mode for light ones. API 19 and 20 only get the
        // translucent-status flag.
        int version = Build.VERSION.SDK_INT;
        if (version < 19) {
            return;
        }
        if (version >= 21) {
            Window window = currentActivity.getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            if (type == 0) {
                window.setNavigationBarColor(Color.BLACK);
                this.setNavigationBarStyle(this, true);
            } else {
                window.setNavigationBarColor(Color.BLACK);
                this.setNavigationBarStyle(this, false);
            }
        } else {
            Window window = currentActivity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // ORs the flag into the existing window flags, so flags already set stay.
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);
        }
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // Registers the @Subscribe methods; onDestroy unregisters them.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Dereferences friendCircleAdapter, so initListener must have created it before this runs.
        rlApptitle.setOnClickListener(new MyWorldScrollToTopClick(this));
        pageHeadFunctionText.setOnClickListener(new MyWorldPostClick(this));
        friendCircleAdapter
                .setOnItemChildClickListener(new MyWorldItemChildClickListener(this));
    }


    /**
     * Looks up the comment's id and asks the presenter to delete it; any missing post, list or
     * index is caught and shown as a failure toast. The presenter reports back through
     * delCommentToNetSuccess with the same position and delIndex.
     */
    void deleteComment(int position, int delIndex) {
        FriendCommentBean friendCommentBean = null;
        try {
            friendCommentBean = friendCircleAdapter
                    .getData()
                    .get(position)
                    .getCommentList()
                    .get(delIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (friendCommentBean != null) {
            presenter.delCommentToNet(
                    position,
                    delIndex,
                    friendCommentBean
                            .getCommentId());
        } else
            ToastUtils.showShort("删除失败");
    }

    /**
     * 点击点赞按钮时触发
     *
     * @param data     数据
     * @param position 哪一个条目
     */
    final void onPraiseClick(FriendCircleBean data, int position, View view) {
        // Offline taps only show a toast and change nothing. Online, the like state flips locally
        // at once (flag, icon, own entry) before presenter.addZan is called for either direction,
        // and the row is redrawn. A message of type 1 goes to the author only on a new like and
        // only when the author differs from the current user; if both uid lookups fail they are
        // both 0 and no message is sent.
        if (NetworkUtils.isConnected()) {
            if (data.isClickPraise()) {
                data.setIsPraise(0);
                ((ImageView) view).setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.sj_icon_wdz));
                data.removeMyPraise();
            } else {
                int auid = 0;
                try {
                    auid = data.getUserData().getUid();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int myUid = 0;
                try {
                    myUid = UserInfoManager.getInstance().getUserInfo().getUid();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (auid != myUid) {
                    ImMessageSender.getInstance().sendCustomFriendMsg(auid + "", 1);
                }
                data.setIsPraise(1);
                ((ImageView) view).setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.sj_icon_dz));
                data.addMyPraise();
            }
            presenter.addZan(data.getId());
            friendCircleAdapter.changePraise(recyclerView, position);

        } else {
            ToastUtils.showShort("点赞失败，请检查网络");
        }
    }


    /**
     * Non-cancelable confirm dialog; the positive button gets the list position and post id, and
     * the cancel button has no listener.
     */
    void showDeleteConfirm(int position, String momentId) {
        new MessageDialog(currentActivity)
                .builder()
                .setGone()
                .setCancelable(false)
                .setMsg("确定删除吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DeleteMomentClickListener(this, position, momentId))
                .show();
    }

    /**
     * Crops into a fixed file in the external cache, so each crop overwrites the last. The aspect
     * ratio is screen width to the 250 dp header height, e.g. 1080 px wide at density 3 gives
     * 1080:750, matching the cover area.
     */
    private void startCrop(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getExternalCacheDir(), "uBookInfoImgCrop.jpg")));
        uCrop.withAspectRatio(ScreenUtils.getScreenWidth(), SizeUtils.dp2px(250));
        //设置裁剪图片可操作的手势
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.NONE, UCropActivity.ALL);
        //设置toolbar上的title
        options.setToolbarTitle("裁剪图片");
        //设置网格线宽度
        options.setCropGridStrokeWidth(2);
        //设置最大缩放比例
        options.setMaxScaleMultiplier(3);
        //裁剪后图片的质量
        options.setCompressionQuality(90);
        options.setHideBottomControls(true);  //是否隐藏底部容器，默认显示
        options.setShowCropGrid(false);  //是否显示裁剪网格
        options.setCircleDimmedLayer(false);
        options.setShowCropFrame(true);  //是否显示裁剪边框
        options.setToolbarWidgetColor(Color.parseColor("#333333")); //toolbar标题字体颜色
        //设置裁剪区域外的遮罩颜色
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        //设置标题栏颜色
        options.setToolbarColor(Color.parseColor("#FFFFFF"));
        //设置状态栏颜色
        options.setStatusBarColor(Color.parseColor("#FFFFFF"));
        //设置裁剪网格颜色
        options.setCropGridColor(Color.parseColor("#ffffff"));
        //设置边框颜色
        options.setCropFrameColor(Color.parseColor("#ffffff"));
        uCrop.withOptions(options);
        // The result comes back to onActivityResult with UCrop.REQUEST_CROP.
        uCrop.start(this);
    }

    /**
     * Sets the status bar icon style: true requests dark icons with
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, false keeps the default. setSystemUiVisibility replaces the
     * whole flag set, so the true branch drops the LAYOUT_STABLE flag that setStatusBarMode set
     * just before.
     */
    private static void setNavigationBarStyle(Activity activity, boolean showBlackFont) {
        View decorView = activity.getWindow().getDecorView();
        if (showBlackFont) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
