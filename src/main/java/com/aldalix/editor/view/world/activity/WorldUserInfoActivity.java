/*
 * Shows a user's profile page: a header with name, word count, speed, signature, avatar and cover
 * image, above a paged list of that user's moments fetched through RemoteRepository. initPresenter
 * starts the profile request, and showUserInfo decides whether the viewer is a friend or the
 * owner; that flag gates the moments list, pull-to-refresh, load-more, item clicks and the
 * delete-friend menu. The fields userId, isFriend, page and signLineCount are shared across these
 * steps, and signLineCount sizes the empty-state placeholder. On the viewer's own profile, tapping
 * the cover runs pick, then crop, then upload through onActivityResult, and EventBus events keep
 * lists in sync after a deletion or a cover change.
 */
package com.aldalix.editor.view.world.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.DividerItemDecoration;
import com.aldalix.editor.adapter.UserInfoFriendCircleAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.OtherUserInfoBean;
import com.aldalix.editor.bean.RefreshMyWordHeadImgEvent;
import com.aldalix.editor.bean.RefreshMyWordListEvent;
import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.custom.dialog.MyWorldDelCommentDialog;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorldUserInfoActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.llheadstatubar)
    LinearLayout llheadstatubar;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nofriend_txt)
    TextView rlNofriendTxt;
    @BindView(R.id.rl_nofriend)
    RelativeLayout rlNofriend;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.driver)
    View driver;
    /**
     * Assigned in createHeaderView each time a header is built, so it refers to the latest header.
     */
    TextView addFriendButton;
    int headerHeight = ConvertUtils.dp2px(250);
    private LinearLayout headerLayout;
    /**
     * Running sum of every vertical scroll delta in pixels; the title bar styling in initListener
     * compares it against thresholds.
     */
    int scrollOffset = 0;
    /**
     * One-based page of the moments list currently requested. While pageSize stays 1, the first
     * load-more callback ends paging instead of requesting page 2.
     */
    int page = 1, pageSize = 1;
    String userId;
    /**
     * True for friends and for the viewer's own profile; set in showUserInfo before the header is
     * built, because createHeaderView reads it to decide whether to show the add-friend button.
     */
    boolean isFriend = false;
    UserInfoFriendCircleAdapter friendCircleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_userinfo;
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // Registers here and unregisters in onDestroy; this lets refreshMyWordListEvent receive
        // list-refresh events, including the one this activity posts after deleting a moment.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("userId");
        }
        // A valid id returns early. A null, empty or "0" id falls through to the toast ("user id
        // error") and closes the page.
        if (!TextUtils.isEmpty(userId) && !"0".equals(userId)) {
            return;
        }
        ToastUtils.showShort("用户Id错误");
        onBackPressed();
    }

    @Override
    protected void initView() {
        super.initView();
        // initView dereferences friendCircleAdapter, so the adapter must already have been created
        // in initListener before this runs.
        pageHeadFunction.setOnClickListener(v -> {
            showDeleteFriendDialog();
        });
        rlApptitle.setOnClickListener(v -> {
            // Tapping the title bar jumps back to the top of the list, which holds the header.
            if (friendCircleAdapter != null)
                recyclerView.scrollToPosition(0);
        });
        friendCircleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Non-friends cannot open moment details. Items whose id is "0" are also skipped.
            if (isFriend) {
                FriendCircleBean item = (FriendCircleBean) adapter.getItem(position);
                if (!"0".equals(item.getId())) {
                    Intent intent = new Intent(currentActivity, MyWorldDetailsActivity.class);
                    intent.putExtra("mainId", item.getId());
                    startActivity(intent);
                }
            }
        });
        friendCircleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FriendCircleBean item = (FriendCircleBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_user_img:
                    // Items of type 2 ignore both avatar and menu taps.
                    if (item.getType() == 2) {
                        return;
                    }
                    // Opens a new instance of this activity for the moment's author, but only when
                    // the author is not the user already shown, so repeated taps on the same
                    // avatar do not stack pages.
                    if (!userId.equals(String.valueOf(item.getUserData().getUid()))) {
                        Intent intent1 = new Intent(currentActivity, WorldUserInfoActivity.class);
                        intent1.putExtra("userId", String.valueOf(item.getUserData().getUid()));
                        startActivity(intent1);
                    }
                    break;
                case R.id.iv_edit_menu:
                    if (item.getType() == 2) {
                        return;
                    }
                    // The id is turned into a string by concatenation and passed on as the "id"
                    // parameter of the delete request.
                    confirmDeleteMoment(position, item.getId() + "");
                    break;
            }
        });
    }

    /**
     * 删除好友
     */
    final void showDeleteFriendDialog() {
        // On confirmation, the IM identifier is built as userId with the "app" suffix and sent as
        // a one-element list to deleteFriends2.
        delDialog = new MyWorldDelCommentDialog(currentActivity, "删除好友", v -> {
            List<String> identifiers = new ArrayList<>();
            identifiers.add(userId + "app");
            deleteFriends2(identifiers);
        });
        delDialog.show();
    }

    MyWorldDelCommentDialog delDialog;

    /**
     * 删除朋友圈
     */
    final void confirmDeleteMoment(int position, String moms_id) {
        // The confirmation cannot be dismissed by tapping outside; only the positive button
        // triggers the network delete.
        new MessageDialog(currentActivity).builder().setGone()
                .setCancelable(false).setMsg("确定删除吗？")
                .setNegativeButton("取消", null).setPositiveButton("确定", v -> {
            deleteMoment(position, moms_id);
        }).show();
    }

    void deleteMoment(int position, String moms_id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", moms_id);
        // The request runs on the io scheduler and reports back on the main thread, so both result
        // handlers can touch views. addDisposable ties the subscription to the activity's
        // disposables.
        addDisposable(RemoteRepository.getInstance().delMomentNet(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> delMomentNetSuccess(position), throwable -> delMomentNetError())
        );
    }

    public int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform's status-bar height dimension by name, so the spacer in
        // initListener matches the device.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    /**
     * 删除moms返回
     */
    final void delMomentNetSuccess(int position) {
        // Removes the row at the position captured when the menu was tapped. The posted
        // RefreshMyWordListEvent also reaches this activity's own subscriber, which reloads page 1
        // for friends.
        friendCircleAdapter.remove(position);
        EventBus.getDefault().post(new RefreshMyWordListEvent());
        ToastUtils.showShort("删除成功");
    }

    /**
     * 删除moms 失败
     */
    final void delMomentNetError() {
        ToastUtils.showShort("删除失败");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Starts in style 0, the look used while the header is not scrolled away; the spacer strip
        // is then sized to the real status-bar height.
        setStatusBarStyle(0);
        int statusBarHeight = getStatusBarHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        llheadstatubar.setLayoutParams(params);
        pageHeadBack.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.xx_icon_fh));
        pageHeadFunction.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.xx_icon_gd));

        initRefreshLayout();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The thresholds below are raw pixels: 500 px, and a band starting 16 dp lower.
                // For example, on a 3x screen the band is 452–499 px. In that band only the back
                // icon changes; below it, the white title, the white-header icon and the 18 dp
                // spacer come back.
                scrollOffset += dy;
                int lastV = 500;
                if (scrollOffset >= lastV) {
                    pageHeadTitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.colorBlack));
                    pageHeadBack.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.huicang_icon_fanhui));
                    setStatusBarStyle(1);
                    // Once scrolled past 500 px, the title turns black, status style 1 applies and
                    // the spacer becomes 34 dp.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(34));
                    llheadstatubar.setLayoutParams(params);
                } else if (scrollOffset >= lastV - ConvertUtils.dp2px(16)) {
                    pageHeadBack.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.huicang_icon_fanhui));
                } else if (scrollOffset < lastV) {
                    setStatusBarStyle(0);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(18));
                    llheadstatubar.setLayoutParams(params);
                    pageHeadBack.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.xx_icon_fh));
                    pageHeadTitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.colorFFFFFF));
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration());

        // Created here, so initView and showUserInfo need initListener to have run first.
        friendCircleAdapter = new UserInfoFriendCircleAdapter(new ArrayList<>(), this, recyclerView);
        recyclerView.setAdapter(friendCircleAdapter);
        // Load-more does nothing for non-friends. Otherwise it asks for the next page while page <
        // pageSize, or ends loading. Passing page == 1 tells loadMoreEnd whether only the first
        // page was ever loaded.
        friendCircleAdapter.setOnLoadMoreListener(() -> {
            if (isFriend) {
                if (page < pageSize) {
                    page++;
                    loadFriendList();
                } else {
                    friendCircleAdapter.loadMoreEnd(page == 1);
                }
            }
        }, recyclerView);
    }

    /**
     * On Lollipop and later, draws behind a transparent status bar. Type 0 asks for the
     * light-status-bar flag and any other type clears it. On KitKat only the translucent-status
     * flag is added, and type is ignored.
     */
    final void setStatusBarStyle(int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = currentActivity.getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                if (type == 0) {
                    window.setNavigationBarColor(Color.BLACK);
                    // setLightStatusBar replaces the whole system UI visibility set a few lines
                    // up, so the flags it passes are the ones that stay in effect.
                    setLightStatusBar(this, true);
                } else {
                    window.setNavigationBarColor(Color.BLACK);
                    setLightStatusBar(this, false);
                }
            } else {
                Window window = currentActivity.getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Only the profile is requested here; the moments list is requested once the profile shows
        // the viewer may see it.
        loadOtherUserInfo();
    }

    /**
     * 解析朋友圈值
     */

    public void getFriendListSuccess(List<FriendCircleBean> listBeans) {
        // Stops any running pull-to-refresh and re-enables load-more, which onRefresh and
        // refreshMyWordListEvent switch off while page 1 reloads.
        refreshLayout.finishRefresh();
        friendCircleAdapter.setEnableLoadMore(true);
        // Offline with no items: on page 1 a placeholder is shown; on a later page the page
        // counter is rolled back so the next load-more retries the same page.
        if (!NetworkUtils.isConnected() && listBeans.size() == 0) {
            if (page == 1) {
                ToastUtils.showShort("加载失败，请检查网络");
                // The header's estimated height is 416 dp plus 17 dp for each newline beyond the
                // first. For example, with signLineCount 3 it is 416 + 34 = 450 dp. The 50 dp
                // placeholder is then centred in the space left below it by setting its top margin
                // to height + surplus/2 − 25 dp.
                int height = ConvertUtils.dp2px(416) + (signLineCount > 1 ? ConvertUtils.dp2px(17) * (signLineCount - 1) : 0);
                int surplusHeight = ScreenUtils.getScreenHeight() - height;
                //当剩余高度小于50dp时隐藏缺省页
                if (surplusHeight < ConvertUtils.dp2px(50)) {
                    rlNofriend.setVisibility(View.GONE);
                } else {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ConvertUtils.dp2px(50));
                    layoutParams.setMargins(0, height + surplusHeight / 2 - ConvertUtils.dp2px(25), 0, 0);
                    rlNofriend.setLayoutParams(layoutParams);
                    rlNofriend.setVisibility(View.VISIBLE);
                    rlNofriendTxt.setText("他还没有发过动态哦");
                }
            } else {
                page = page - 1;
                friendCircleAdapter.loadMoreFail();
            }
            return;
        }
        // Page 1 replaces the adapter's data, while later pages append. The online empty-page
        // estimate uses 430 dp plus 20 dp per extra newline.
        if (page == 1) {
            friendCircleAdapter.setNewData(listBeans);
            if (listBeans.size() == 0) {
                int height = ConvertUtils.dp2px(430) + (signLineCount > 1 ? ConvertUtils.dp2px(20) * (signLineCount - 1) : 0);
                int surplusHeight = ScreenUtils.getScreenHeight() - height;
                //当剩余高度小于50dp时隐藏缺省页
                if (surplusHeight < ConvertUtils.dp2px(50)) {
                    rlNofriend.setVisibility(View.GONE);
                } else {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ConvertUtils.dp2px(50));
                    layoutParams.setMargins(0, height + surplusHeight / 2 - ConvertUtils.dp2px(25), 0, 0);
                    rlNofriend.setLayoutParams(layoutParams);
                    rlNofriend.setVisibility(View.VISIBLE);
                    rlNofriendTxt.setText("他还没有发过动态哦");
                }
            } else {
                rlNofriend.setVisibility(View.GONE);
            }
        } else
            friendCircleAdapter.addData(listBeans);

        boolean lastPage = page == 1;
        // Fewer than 6 items in total, or an empty page, ends load-more; otherwise the adapter is
        // told this page finished and may ask again.
        if (friendCircleAdapter.getData().size() < 6) {
            friendCircleAdapter.loadMoreEnd(lastPage);
        }
        if (listBeans.size() == 0) {
            friendCircleAdapter.loadMoreEnd(lastPage);
        } else
            friendCircleAdapter.loadMoreComplete();
    }


    /**
     * 网络查询
     */
    final void loadFriendList() {
        // Requests the page currently held in the page field. Callers set page before calling this
        // method.
        addDisposable(RemoteRepository.getInstance().getFriendListForUid(userId, page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WorldUserFriendListConsumer(this), new FriendListErrorConsumer(this))
        );
    }

    private void loadOtherUserInfo() {
        addDisposable(RemoteRepository.getInstance().getOtherUserInfo(userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoConsumer(this), new UserInfoErrorConsumer(this))
        );
    }

    void showUserInfo(OtherUserInfoBean infoBean) {
        setPageTitle(infoBean.getAuthor_name());
        String sign = infoBean.getSign();
        if (!TextUtils.isEmpty(sign)) {
            // Counts newline characters, not lines; a signature with no newline gives 0, and one
            // newline gives 1. Both values add no extra height in the formulas, since they only
            // grow for counts above 1.
            signLineCount = countStr(sign, "\n");
        }
        //是否是好友
        isFriend = infoBean.getIs_friend() == 1;
        //是自己的也直接让其显示
        if ((UserInfoManager.getInstance().getUserInfo().getUid() + "").equals(userId)) {
            isFriend = true;
        }
        // isFriend must be final before this call, because createHeaderView uses it for the
        // add-friend button.
        friendCircleAdapter.addHeaderView(createHeaderView(infoBean));
        if (isFriend && friendCircleAdapter != null) {
            pageHeadFunction.setVisibility(View.VISIBLE);
            // Hides the delete-friend menu on the user's own profile while still loading the list.
            if ((UserInfoManager.getInstance().getUserInfo().getUid() + "").equals(userId))
                pageHeadFunction.setVisibility(View.GONE);
            loadFriendList();
        } else {
            pageHeadFunction.setVisibility(View.GONE);
            isFriend = false;
            //设置留白
            int height = ConvertUtils.dp2px(484) + (signLineCount > 1 ? ConvertUtils.dp2px(17) * (signLineCount - 1) : 0);
            int surplusHeight = ScreenUtils.getScreenHeight() - height;
            //当剩余高度小于50dp时隐藏缺省页
            if (surplusHeight < ConvertUtils.dp2px(50)) {
                rlNofriend.setVisibility(View.GONE);
            } else {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ConvertUtils.dp2px(50));
                layoutParams.setMargins(0, height + surplusHeight / 2 - ConvertUtils.dp2px(25), 0, 0);
                rlNofriend.setLayoutParams(layoutParams);
                rlNofriend.setVisibility(View.VISIBLE);
                rlNofriendTxt.setText("我的世界动态\n仅好友可见");

            }
        }
    }


    final void onUserInfoFailed() {
        ToastUtils.showShort("获取用户信息失败");
        onBackPressed();
    }

    private View createHeaderView(OtherUserInfoBean infoBean) {
        // Inflates with the list's parent so layout parameters resolve, but does not attach,
        // because the adapter adds it as a header.
        View view = getLayoutInflater().inflate(R.layout.header_other_userinfo,
                (ViewGroup) recyclerView.getParent(), false);
        TextView tvName = view.findViewById(R.id.tv_username);
        TextView tvWordCount = view.findViewById(R.id.tv_wordCount);
        TextView tvWordSpeed = view.findViewById(R.id.tv_wordSpeed);
        TextView tvSign = view.findViewById(R.id.tv_sign);
        addFriendButton = view.findViewById(R.id.tv_addFriend);

        tvName.setText(infoBean.getAuthor_name());
        tvWordCount.setText("字数：" + infoBean.getTotal_num() + "字");
        tvWordSpeed.setText("速度：" + infoBean.getSpeed() + "/时");
        tvSign.setText(TextUtils.isEmpty(infoBean.getSign()) ? "这个人很懒，都没有介绍自己呢!" : infoBean.getSign());
        if (!isFriend) {
            addFriendButton.setVisibility(View.VISIBLE);
            addFriendButton.setOnClickListener(v -> {
                // Users whose profile flag reads 0 are stopped with a prompt to complete their
                // information before applying.
                if (UserInfoManager.getInstance().getUserInfo().getPerfect() == 0) {
                    ToastUtils.showShort("请您完善信息");
                    return;
                }
                Intent intent = new Intent(this, AddFriendsApplyActivity.class);
                intent.putExtra("userId", userId);
                // Passes the name shown in the title bar, which showUserInfo set from the author
                // name.
                intent.putExtra("userName", pageHeadTitle.getText().toString());
                startActivity(intent);
            });
        } else {
            addFriendButton.setVisibility(View.GONE);
        }
        GlideHelper.with(currentActivity).load(infoBean.getHeadimg())
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                ).error(R.drawable.morentouxiang).into((ImageView) view.findViewById(R.id.iv_user_img));
        ImageView backgroundView = view.findViewById(R.id.iv_header_bg);

        RequestOptions options = RequestOptions.downsampleOf(DownsampleStrategy.AT_MOST);
        // The cover loads only when a picture URL exists; otherwise the layout's own background
        // stays.
        if (!TextUtils.isEmpty(infoBean.getPic()))
            Glide.with(currentActivity).load(infoBean.getPic()).apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.my_world_default_bg).into(backgroundView);
        // Only the owner can tap the cover to replace it.
        if ((UserInfoManager.getInstance().getUserInfo().getUid() + "").equals(userId)) {
            backgroundView.setOnClickListener(v -> {
                pickImage();
            });
        }
        return view;
    }

    /**
     * 选择相册图片
     */
    final void pickImage() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        i.setAction(Intent.ACTION_PICK);
        // Starts for result with request code 1011, which onActivityResult uses to route the
        // picked image to cropping. The ACTION_PICK action replaces the GET_CONTENT action set
        // when the intent was created.
        currentActivity.startActivityForResult(i, 1011);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initRefreshLayout() {
        MaterialHeader materialHeader = new MaterialHeader(currentActivity);
        // Sets the refresh spinner's colour as an opaque ARGB value.
        materialHeader.setColorSchemeColors(0xFF3470FF);
        refreshLayout.setRefreshHeader(materialHeader);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Non-friends have no list to reload, so the spinner is stopped at once.
        if (isFriend) {
            friendCircleAdapter.setEnableLoadMore(false);
            page = 1;
            loadFriendList();
        } else {
            refreshLayout.finishRefresh();
        }
    }


    int signLineCount = 0;

    /**
     * Counts non-overlapping occurrences of target by finding the first match and recursing on the
     * rest of the string. For example, "a\nb\nc" finds one newline, recurses on "b\nc", finds one
     * more, then returns 0 on "c", for a total of 2.
     */
    public int countStr(String str, String target) {
        int index = str.indexOf(target);
        if (index == -1) {
            return 0;
        } else
            return str.indexOf(target) != -1 ? 1 + countStr(str.substring(
                    str.indexOf(target) + target.length()), target)
                    : 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMyWordListEvent(RefreshMyWordListEvent myWordHeadImgEvent) {
        // Does the same reload as onRefresh, but without the pull-down spinner. It also fires
        // after this activity deletes a moment.
        if (isFriend) {
            friendCircleAdapter.setEnableLoadMore(false);
            page = 1;
            loadFriendList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1011) {
            // Checks only for returned data; a cancelled pick gives no data, so cropping is
            // skipped.
            if (data != null && data.getData() != null) {
                startCrop(data.getData());
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // Uploads only when the crop screen reports success and gives back an output URI.
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                uploadBackground(resultUri);
            }
        }
    }

    private void startCrop(Uri sourceUri) {
        UCrop.Options options = new UCrop.Options();
        // The crop is always written to the same file in the external cache, so each crop
        // overwrites the previous one. The aspect ratio of screen width to 250 dp matches the
        // header's cover area.
        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(getExternalCacheDir(), "uBookInfoImgCrop.jpg")));
        uCrop.withAspectRatio(ScreenUtils.getScreenWidth(), ConvertUtils.dp2px(250));
        //各标签页允许的手势
        options.setAllowedGestures(3, 0, 3);
        options.setToolbarTitle("裁剪图片");
        options.setCropGridStrokeWidth(2);
        options.setMaxScaleMultiplier(3);
        // JPEG quality for the saved crop, on a 0–100 scale.
        options.setCompressionQuality(90);
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(false);
        options.setShowCropFrame(true);
        options.setToolbarWidgetColor(Color.parseColor("#333333"));
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setToolbarColor(Color.parseColor("#FFFFFF"));
        options.setStatusBarColor(Color.parseColor("#FFFFFF"));
        options.setCropGridColor(Color.parseColor("#ffffff"));
        options.setCropFrameColor(Color.parseColor("#ffffff"));
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    private void uploadBackground(Uri fileUri) {
        DialogHelper.getInstance().showProgressDialog(currentActivity, "正在设置封面");
        // The cropped URI is turned into a File and sent as a multipart part named "file".
        File file = UriUtils.uri2File(fileUri);
        RequestBody file2 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        final MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), file2);
        addDisposable(RemoteRepository.getInstance().uploadBackgroundImgFile(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BackgroundUploadConsumer(this), new BackgroundUploadErrorConsumer(this))
        );
    }

    public void uploadBackgroundFileSuccess() {
        // Position 0 is the header view, so the cover ImageView is looked up there; it can be null
        // if that view is not currently laid out.
        ImageView backgroundView = (ImageView) friendCircleAdapter.getViewByPosition(recyclerView, 0, R.id.iv_header_bg);
        RequestOptions options = RequestOptions.downsampleOf(DownsampleStrategy.AT_MOST);
        String imgUrl = "";
        try {
            // The new cover URL is read from the stored user info. Any exception leaves the URL
            // empty, so Glide shows the default cover drawable instead.
            imgUrl = UserInfoManager.getInstance().getUserInfo().getPic();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (backgroundView != null) {
            Glide.with(currentActivity).load(TextUtils.isEmpty(imgUrl) ? "" : imgUrl).apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.my_world_default_bg).into(backgroundView);
        }
        // Tells other screens that the cover image changed.
        EventBus.getDefault().post(new RefreshMyWordHeadImgEvent());
    }

    public void uploadBackgroundFileError() {
        ToastUtils.showShort("设置封面失败");
    }

    /**
     * 发送好友申请
     *
     * @param requestId 对方的用户标识
     * @param reason    添加好友的理由
     */
    private void addFriend3(String requestId, String reason) {
        // Builds an IM friend request for the given identifier with the reason as its add wording;
        // the result goes to AddFriendRequestCallback.
        TIMFriendRequest request = new TIMFriendRequest(requestId);
        request.setAddWording(reason);
        TIMFriendshipManager.getInstance().addFriend(request, new AddFriendRequestCallback(this));
    }


    void deleteFriends2(final List<String> identifiers) {
        // Passes the identifier list and the delete-type argument 2 to the IM friendship manager;
        // DeleteFriendResultCallback receives the outcome.
        TIMFriendshipManager.getInstance().deleteFriends(identifiers,
                2, new DeleteFriendResultCallback(this));
    }

    private static void setLightStatusBar(Activity activity, boolean isLight) {
        View decor = activity.getWindow().getDecorView();
        // The light flag makes the status bar icons dark; the other branch keeps layout-stable
        // without it.
        if (isLight) {
            // Draw clearly, we want a black text on the status bar.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
