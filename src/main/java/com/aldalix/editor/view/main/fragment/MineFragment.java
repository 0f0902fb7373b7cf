/*
 * Drives the profile tab: it shows the user's name, ID, avatar, frame, membership labels and
 * invite state, and hosts invite-code entry, opening the word plan, and sharing the profile to
 * WeChat or QQ. refreshUserInfo reads the stored user from BookDbManager, checks UserInfoManager's
 * login state and hands the result to updateUserInfoView. That refresh runs from initListener, on
 * each LoginEvent, and when results for request codes 1005 or 1025 come back. Taps go to separate
 * listener classes that hold this fragment and call its package-level methods. Network calls run
 * on the io scheduler, deliver on the main thread and are tracked through addDisposable.
 */
package com.aldalix.editor.view.main.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.bean.LoginEvent;
import com.aldalix.editor.custom.dialog.ShareUserInfoDialog;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.mine.activity.WordPlanDetailsActivity;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import eightbitlab.com.blurview.BlurView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的界面
 */

public class MineFragment extends BaseFragment {

    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userId)
    TextView tvUserId;
    @BindView(R.id.ll_userInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.rl_set)
    RelativeLayout rlSet;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.tv_personal_data)
    TextView tvPersonalData;
    @BindView(R.id.rl_personal_data)
    RelativeLayout rlPersonalData;
    @BindView(R.id.rl_wordplan)
    RelativeLayout rlWordplan;
    @BindView(R.id.tv_mine_rank)
    TextView tvMineRank;
    @BindView(R.id.rl_mine_rank)
    RelativeLayout rlMineRank;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.tv_wordplan)
    TextView tvWordplan;
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    @BindView(R.id.iv_headerImg_frame)
    ImageView ivHeaderImgFrame;
    @BindView(R.id.rl_userImg)
    RelativeLayout rlUserImg;
    @BindView(R.id.tv_share_userInfo)
    TextView tvShareUserInfo;
    @BindView(R.id.rl_usermanual)
    RelativeLayout rlUsermanual;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.rl_vipInfo)
    RelativeLayout rlVipInfo;
    @BindView(R.id.tv_usermanual)
    TextView tvUsermanual;
    @BindView(R.id.tv_vip1)
    TextView tvVip1;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView; unbinding sets every
     * bound view field back to null.
     */
    Unbinder unbinder;
    /**
     * The last user record loaded by refreshUserInfo; it is null when the database holds no user.
     */
    UserInfoBean userInfo;
    UserInfoBean userInfoBackup;
    ShareUserInfoDialog shareUserInfoDialog;

    /**
     * Delivered on the main thread because the refresh touches views; events arrive only while the
     * fragment is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        refreshUserInfo();
    }

    /**
     * Shared by both share actions as their result callback.
     */
    public UMShareListener shareListener = new ShareResultListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes lead to the same re-read of the stored user, and other codes are
        // ignored here.
        if (requestCode == 1005) {
            refreshUserInfo();
        }
        if (requestCode == 1025) {
            refreshUserInfo();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by the super call, and the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which is what updateUserInfoView checks;
        // unregistering stops LoginEvent from reaching a fragment that has no views.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Umeng page tracking pairs each onPageEnd with an onPageStart that used the same page name,
     * here the class name.
     */
    public void onFragmentPause() {
        MobclickAgent.onPageEnd(MineFragment.class.getName());
    }

    public void onFragmentResume() {
        MobclickAgent.onPageStart(MineFragment.class.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
    }

    /**
     * The profile shows only when a stored user exists and UserInfoManager reports a login; if
     * either is missing, the logged-out layout is shown.
     */
    public void refreshUserInfo() {
        userInfo = BookDbManager.getInstance().getUserInfoFormDB();
        if (userInfo != null && UserInfoManager.getInstance().isLogin()) {
            updateUserInfoView(userInfo);
        } else {
            updateUserInfoView(null);
        }
    }

    /**
     * 获取计划
     */
    private void loadWordPlanData() {
        // The result goes to WordPlanConsumer and any error to WordPlanErrorConsumer, each given
        // this fragment.
        addDisposable(RemoteRepository.getInstance()
                .getNetWordPlanData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WordPlanConsumer(this), new WordPlanErrorConsumer(this)));
    }

    /**
     * 查看计划，本地没有计划时先从网络获取
     */
    final void openWordPlan() {
        // With a local plan the details screen opens at once; without one, this call only starts
        // the fetch and opens nothing itself.
        if (BookDbManager.getInstance().getIsHavePlanWordData()) {
            startActivity(new Intent(activity, WordPlanDetailsActivity.class));
        } else {
            loadWordPlanData();
        }
    }

    /**
     * 输入框弹窗
     */
    final void showInviteDialog() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_input_invite, null);
        EditText et_input = dialogView.findViewById(R.id.et_input);
        BlurView blurView = dialogView.findViewById(R.id.blurview);
        TextView tv_input = dialogView.findViewById(R.id.tv_input);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_ok = dialogView.findViewById(R.id.tv_ok);
        Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();
        // The blur draws the content of rlRoot behind the dialog, clears each frame with the
        // window background, and the fixed-matrix flag tells BlurView its position does not
        // change.
        blurView.setupWith(rlRoot)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new SupportRenderScriptBlur(activity))
                .setBlurRadius(10f)
                .setHasFixedTransformationMatrix(true);
        tv_cancel.setOnClickListener(new CDialogDismissListener(this));
        // OK hands the typed text to MineTextSubmitListener; the watcher is given the OK button,
        // the tv_input label and the input field.
        tv_ok.setOnClickListener(new MineTextSubmitListener(this, et_input));
        et_input.addTextChangedListener(new InputCounterWatcher(this, tv_ok, tv_input, et_input));

        HashMap<String, Object> params = new HashMap<>();
        params.put("width", 270);
        params.put("height", 144);
        params.put("touchOutside", false);
        params.put("setCancelable", false);
        DialogHelper.getInstance()
                .showCDialog(dialogView, activity, params);
        // The dismiss listener is set after showCDialog, on the dialog that call created.
        DialogHelper.getInstance().setOnCDDialogDismissListener(new SoftInputDismissListener(this));
        AlertDialog cdDialog = DialogHelper.getInstance().getCDDialog();
        if (cdDialog != null) {
            // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it has no focusable view of its own,
            // which keeps the soft keyboard from showing for an EditText in a custom view;
            // clearing it lets et_input bring up the keyboard.
            cdDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Posted 100 ms later on the calling thread's looper, so it runs after showCDialog has
        // returned.
        new Handler().postDelayed(new ShowSoftInputRunnable(this, et_input), 100);
    }

    /**
     * 推广码提交
     */
    void submitInviteCode(String code) {
        // Only codes of exactly 8 characters reach the server: "AB12CD34" is sent, while a
        // 7-character code only shows the error toast; code must not be null.
        if (code.length() == 8) {
            Map<String, String> map = new HashMap<>();
            map.put("code", code);
            addDisposable(RemoteRepository.getInstance()
                    .inviteCode(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseResponse -> {
                        ToastUtils.showShort("领取成功");
                        // On success the stored user gets the code, so later calls to
                        // updateUserInfoView show it; tvInvite is also updated here directly.
                        UserInfoBean userInfoFormDB = BookDbManager.getInstance().getUserInfoFormDB();
                        if (userInfoFormDB != null) {
                            userInfoFormDB.setInvite_code(code);
                            BookDbManager.getInstance().updateUserInfo(userInfoFormDB);
                        }
                        tvInvite.setVisibility(View.VISIBLE);
                        tvInvite.setText(code);
                    }, throwable -> {
                    }));
        } else {
            ToastUtils.showShort("请输入正确的邀请码");
        }
    }

    /**
     * 分享userInfo到微信
     */
    final void shareUserInfoToWeixin(UserInfoBean userInfoBean) {
        String author_name = userInfoBean.getAuthor_name();
        int uid = userInfoBean.getUid();
        String headimg = userInfoBean.getHeadimg();
        String sign = userInfoBean.getSign();
        String scheme = "dengguoeditor";
        String host = "aldalix";
        String path = "openApp";
        // An empty signature is replaced by fixed placeholder text, because the signature becomes
        // the share description.
        if (StringUtils.isEmpty(sign)) {
            sign = "个性签名";
        }
        String img = headimg;
        // Each query value is URL-encoded as UTF-8; for example the name "A B&C" becomes
        // "A+B%26C", so spaces and ampersands cannot split the query. UTF-8 support is required of
        // every Java runtime, so the catch is not reached.
        try {
            author_name = URLEncoder.encode(author_name, "UTF-8");
            img = URLEncoder.encode(headimg, "UTF-8");
            path = URLEncoder.encode(path, "UTF-8");
            host = URLEncoder.encode(host, "UTF-8");
            scheme = URLEncoder.encode(scheme, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The int uid needs no encoding; the title and thumbnail below use the raw name and image
        // URL, not the encoded ones.
        String url = "http://app.example/mobile/share" + "?name=" + author_name + "&uid=" + uid + "&img=" + img + "&scheme=" + scheme + "&host=" + host + "&path=" + path + "&type=addFriend";
        UMWeb web = new UMWeb(url);
        web.setTitle(userInfoBean.getAuthor_name());
        UMImage thumb = new UMImage(activity, headimg);
        web.setThumb(thumb);
        web.setDescription(sign);
        // Launches the WeChat share, and shareListener receives the outcome.
        new ShareAction(activity).withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    /**
     * 分享userInfo到QQ
     */
    void shareUserInfoToQQ(UserInfoBean userInfoBean) {
        String author_name = userInfoBean.getAuthor_name();
        int uid = userInfoBean.getUid();
        String headimg = userInfoBean.getHeadimg();
        String sign = userInfoBean.getSign();
        String scheme = "dengguoeditor";
        String host = "aldalix";
        if (StringUtils.isEmpty(sign)) {
            sign = "个性签名";
        }
        String img = headimg;
        try {
            author_name = URLEncoder.encode(author_name, "UTF-8");
            img = URLEncoder.encode(headimg, "UTF-8");
            host = URLEncoder.encode(host, "UTF-8");
            scheme = URLEncoder.encode(scheme, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = "http://app.example/mobile/share" + "?name=" + author_name + "&uid=" + uid + "&img=" + img + "&scheme=" + scheme + "&host=" + host + "&path=" + "openApp" + "&type=addFriend";
        UMWeb web = new UMWeb(url);
        web.setTitle(userInfoBean.getAuthor_name());
        UMImage thumb = new UMImage(activity, headimg);
        web.setThumb(thumb);
        web.setDescription(sign);
        new ShareAction(activity).withMedia(web)
                .setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
    }

    private void updateUserInfoView(UserInfoBean userInfoBean) {
        // Returns once the views have been unbound and set to null, so refreshes that arrive after
        // onDestroyView change nothing; only these three fields are checked.
        if (tvUserId == null || tvUserName == null || ivUserImg == null) {
            return;
        }
        // The uid is read again from the database instead of taken from the argument, so a stored
        // record with uid 0 gets the logged-out layout even when a bean is passed.
        UserInfoBean dbUserInfo = BookDbManager.getInstance().getUserInfoFormDB();
        int uid = dbUserInfo == null ? 0 : dbUserInfo.getUid();
        if (userInfoBean == null || uid == 0) {
            tvInvite.setVisibility(View.GONE);
            tvUserId.setVisibility(View.GONE);
            tvShareUserInfo.setVisibility(View.GONE);
            ivHeaderImgFrame.setVisibility(View.GONE);
            tvUserName.setText("点击登录");
            tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            ivUserImg.setImageResource(R.drawable.morentouxiang);
            tvVip.setText("开通会员");
            tvVip1.setText("开通");
        } else {
            tvUserId.setVisibility(View.VISIBLE);
            tvUserId.setText("ID：" + uid);
            tvShareUserInfo.setVisibility(View.VISIBLE);
            tvShareUserInfo.setText(Html.fromHtml("<u>复制分享加好友</u>"));
            tvUserName.setText(userInfoBean.getAuthor_name());
            // The membership level comes from UserInfoManager, not the argument. Values 1 and 2
            // both show the renew labels and differ only in the icon after the name; any other
            // value shows the join labels with the non-member icon.
            int vipStatus = UserInfoManager.getInstance().getUserInfo().getVipStatus();
            if (vipStatus == 1) {
                tvVip.setText("续费会员");
                tvVip1.setText("续费");
                tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.vip_icon_wd), null);
            } else if (vipStatus == 2) {
                tvVip.setText("续费会员");
                tvVip1.setText("续费");
                tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.vip_pro_icon_wd), null);
            } else {
                tvVip.setText("开通会员");
                tvVip1.setText("开通");
                tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.novip_icon_wd), null);
            }
            // The avatar is cropped to a circle, and the default avatar drawable shows if loading
            // fails.
            GlideHelper.with(activity).load(userInfoBean.getHeadimg())
                    .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                    .error(R.drawable.morentouxiang)
                    .into(ivUserImg);
            if (ivHeaderImgFrame != null) {
                ivHeaderImgFrame.setVisibility(View.VISIBLE);
                GlideHelper.with(activity).load(userInfoBean.getFrame()).into(ivHeaderImgFrame);
            }
            // The invite field shows only when invite_status is 1: a saved code appears in the
            // common font color, and without one an underlined prompt appears in theme blue; taps
            // on it go to MineInviteListener.
            if (userInfoBean.getInvite_status() == 1) {
                tvInvite.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(userInfoBean.getInvite_code())) {
                    tvInvite.setText(userInfoBean.getInvite_code());
                    tvInvite.setTextColor(ContextCompat.getColor(activity, R.color.common_font_color_4));
                } else {
                    tvInvite.setText(Html.fromHtml("<u>输入邀请码</u>"));
                    tvInvite.setTextColor(ContextCompat.getColor(activity, R.color.app_theme_blue));
                }
            } else {
                tvInvite.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // Each listener receives this fragment and calls back into it, so these methods must stay
        // reachable from the package.
        rlVipInfo.setOnClickListener(new VipOrLoginClickListener(this));
        rlUsermanual.setOnClickListener(new ContinueReadClickListener(this));
        rlLogin.setOnClickListener(new UserInfoClickListener(this));
        rlFeedback.setOnClickListener(new CircleWebClickListener(this));
        rlSet.setOnClickListener(new SettingClickListener(this));
        rlAbout.setOnClickListener(new OpenWebClickListener(this));
        rlPersonalData.setOnClickListener(new DataStatisticsClickListener(this));
        rlWordplan.setOnClickListener(new ProfileClickListener(this));
        rlMineRank.setOnClickListener(new RankClickListener(this));
        tvInvite.setOnClickListener(new MineInviteListener(this));
        tvShareUserInfo.setOnClickListener(new MineShareClickListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registered here and unregistered in onDestroyView, with the view it updates.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The views are first filled here; later updates come from LoginEvent and
        // onActivityResult.
        refreshUserInfo();
    }
}
