/*
 * Settings screen that shows account binding state and lets the user bind a SHARE_MEDIA.WEIXIN
 * account, log out, cancel the account, reset onboarding guides, manage a gesture password and
 * check the floating-window permission. On start it asks the server for bind flags and stores them
 * in phoneBound and wxBound. It then renders the masked phone number and bind label from the
 * locally stored user record. Clicks go to separate listener classes that call back into the
 * package-private methods here. Every gesture screen is launched with request code 1019, so
 * onActivityResult re-syncs the switch when one returns. Network calls run on the io scheduler,
 * deliver on the main thread and are registered with addDisposable.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.LoginEvent;
import com.aldalix.editor.custom.SwitchView;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.mine.activity.gesture.GestureCheckActivity;
import com.aldalix.editor.view.mine.activity.gesture.GestureSetActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import com.app.hubert.guide.NewbieGuide;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * 软件设置页面
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_set_phone)
    TextView tvSetPhone;

    @BindView(R.id.rl_set_bindPhone)
    RelativeLayout rlSetBindPhone;

    @BindView(R.id.tv_set_wx)
    TextView tvSetWx;

    @BindView(R.id.rl_set_bindWx)
    RelativeLayout rlSetBindWx;

    @BindView(R.id.ll_set_logout)
    LinearLayout llSetLogout;

    @BindView(R.id.tv_reset_guide)
    TextView tvResetGuide;

    @BindView(R.id.rl_reset_guide)
    RelativeLayout rlResetGuide;

    @BindView(R.id.switch_gesture)
    SwitchView switchGesture;

    @BindView(R.id.rl_updategesture)
    RelativeLayout rlUpdategesture;

    @BindView(R.id.rl_floatpermiss)
    RelativeLayout rlFloatpermiss;

    @BindView(R.id.rl_novice_teaching)
    RelativeLayout rlNoviceTeaching;

    @BindView(R.id.rl_statistics_set)
    RelativeLayout rlStatisticsSet;

    @BindView(R.id.rl_cancel_account)
    RelativeLayout rlCancelAccount;
    /**
     * Server-reported phone binding flag, written by loadBindInfo.
     */
    private boolean phoneBound = true;
    /**
     * Phone number with its middle digits masked. updateBindViews builds it, and it keeps the
     * previous value when the stored phone is null.
     */
    String maskedPhone;
    /**
     * Holds the server bind flag and becomes true after a successful bindWechat. It drives the
     * label colour and text in updateBindViews.
     */
    boolean wxBound = false;

    /**
     * Stays null until initData2 assigns it, so requestWxInfo must not run before then.
     */
    private UMShareAPI shareApi = null;
    int mode = 0;

    boolean guideReset = false;

    /**
     * Receives the share SDK callbacks for requestWxInfo. It is built at construction, so it holds
     * this activity.
     */
    private UMAuthListener authListener = new ThirdPartyAuthListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 1009 result reloads bind state from the server, so a change made in the launched
        // screen shows up here.
        if (requestCode == 1009) {
            loadBindInfo();
        }
        // All three gesture screens started below use 1019, so returning from any of them re-reads
        // the stored gesture password.
        if (requestCode == 1019) {
            refreshGestureSwitch();
        }
    }

    public void userLogout() {
        // Local user info, book, note, upload and sync data are cleared first, followed by the
        // unique code and IM sign. Only then is LoginEvent(1) posted and the screen closed, so
        // subscribers see the emptied state.
        BookDbManager.getInstance().clearUserCreateCountAboutData();
        BookDbManager.getInstance().delUserInfoFormDB();
        UserInfoManager.getInstance().clearUserInfo();

        BookDbManager.getInstance().deleteUploadAllData();
        BookDbManager.getInstance().deleteAllNoteData();
        BookDbManager.getInstance().deleteAllBooks();
        BookDbManager.getInstance().deleteAllSyncData();
        BookDbManager.getInstance().clearCreateBookNum();
        AppSettings.getInstance().resetUnique_code();
        //退出时重置sign
        AppSettings.getInstance().saveUserIMSign("");
        EventBus.getDefault().post(new LoginEvent(1));
        onBackPressed();
    }

    final void requestWxInfo() {
        // Platform info is requested only when the WEIXIN client is installed. Otherwise nothing
        // happens and the user gets no message.
        if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        }
    }

    final void cancelAccount2() {
        // The cancellation result goes to SettingLogoutConsumer and errors go to
        // LogoutErrorConsumer. The subscription is tracked with addDisposable.
        addDisposable(RemoteRepository
                .getInstance()
                .cancelAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettingLogoutConsumer(this), new LogoutErrorConsumer(this))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard keeps the call harmless when this activity was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        rlCancelAccount.setOnClickListener(new LogoutClickListener4(this));
        rlStatisticsSet.setOnClickListener(new DataStatisticsClickListener(this));
        rlNoviceTeaching.setOnClickListener(new TeachWebClickListener(this));
        rlFloatpermiss.setOnClickListener(new LogoutClickListener(this));

        // These are two separate dialog instances. The first is shared by the WEIXIN bind and
        // logout listeners; the second serves only the guide reset.
        MessageDialog dialog = new MessageDialog(currentActivity).builder();
        MessageDialog resetDialog = new MessageDialog(currentActivity).builder();

        rlSetBindPhone.setOnClickListener(new AlterPhoneClickListener(this));
        tvSetWx.setOnClickListener(new WeChatBindClickListener(this, dialog));
        //重置新手引导
        rlResetGuide.setOnClickListener(new GuideResetClickListener(this, resetDialog));
        //退出登录
        llSetLogout.setOnClickListener(new LogoutClickListener3(this, dialog));

        switchGesture.setOnClickListener(new SettingGestureClickListener(this));
        rlUpdategesture.setOnClickListener(new SettingNoDoubleClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        // Sets dark status-bar icons on the theme colour. The switch is then synced so it matches
        // the stored gesture password on first show.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2F)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
        refreshGestureSwitch();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Bind flags are fetched once here. Later refreshes come from onActivityResult with
        // request code 1009.
        loadBindInfo();
    }

    private void loadBindInfo() {
        addDisposable(RemoteRepository
                .getInstance()
                .isBindInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Views update only on a non-error response that carries content. Error
                    // responses and empty content leave the old state, and request failures only
                    // print a trace.
                    if (bean.noError() && bean.getContent() != null) {
                        phoneBound = bean.getContent().isIsBindPhone();
                        wxBound = bean.getContent().isIsBindWx();
                        updateBindViews();
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // The title view gets a click listener that is given the title view itself.
        TextView toolbarForImmersion = setPageTitle("设置");
        toolbarForImmersion.setOnClickListener(new DeveloperModeClickListener(this, toolbarForImmersion));
        shareApi = UMShareAPI.get(this);
    }

    final void resetGuides() {
        // Turns off the create tip and resets each NewbieGuide label so those guides show again,
        // then sets the note-guide flag. The label strings must match the ones used where the
        // guides are shown.
        AppSettings.getInstance().setCreateTip(false);
        NewbieGuide.resetLabel(currentActivity, "Editkuaijieyu");
        NewbieGuide.resetLabel(currentActivity, "ReadActivity");
        NewbieGuide.resetLabel(currentActivity, "cmulu_view_guide");
        NewbieGuide.resetLabel(currentActivity, "cmulurecovery_view_guide");
        NewbieGuide.resetLabel(currentActivity, "create_first");
        NewbieGuide.resetLabel(currentActivity, "createfragment_view_guide_topandList");
        NewbieGuide.resetLabel(currentActivity, "noteGuide");
        AppSettings.getInstance().setGuideNote(true);
        guideReset = true;
    }

    /**
     * 更新绑定信息显示
     */
    private void updateBindViews() {
        // The phone text comes from the local user record, not from the bind response. wxBound
        // must already be set by the caller.
        UserInfoBean user = BookDbManager.getInstance().getUserInfoFormDB();
        String phoneStr = user.getPhone();
        if (phoneStr != null) {
            // 隐藏手机号中间四位
            maskedPhone = phoneStr.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        // Logs both the masked and the raw phone at error level.
        LogUtils.e(maskedPhone);
        LogUtils.e(user.getPhone());
        tvSetPhone.setText(maskedPhone);

        // A bound account shows "已绑定" in gray, and an unbound one shows "尚未绑定" in the blue theme
        // colour.
        if (wxBound) {
            tvSetWx.setText("已绑定");
            tvSetWx.setTextColor(ContextCompat.getColor(this, R.color.gray_txt));
        } else {
            tvSetWx.setText("尚未绑定");
            tvSetWx.setTextColor(ContextCompat.getColor(this, R.color.app_theme_blue));
        }
    }

    /**
     * data.toString() is never empty for a map, so this only catches what StringUtils.isEmpty rejects; null
     * values are sent as empty strings below.
     */
    void bindWechat(Map<String, String> data) {
        if (StringUtils.isEmpty(data.toString())) {
            ToastUtils.showShort("绑定失败，请重试");
            return;
        }
        // Reads the platform info keys unionid, openid, name and profile_image_url. Name is sent
        // as nickname and profile_image_url as headimgurl.
        String unionid = data.get("unionid");
        String openid = data.get("openid");
        String nickname = data.get("name");
        String headimgurl = data.get("profile_image_url");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid == null ? "" : unionid);
        params.put("openid", openid == null ? "" : openid);
        params.put("nickname", nickname == null ? "" : nickname);
        params.put("headimgurl", headimgurl == null ? "" : headimgurl);

        // The server message is toasted either way. Only a non-error response sets wxBound and the
        // bound label, and request failures only print a trace.
        addDisposable(RemoteRepository.getInstance().changeWx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    ToastUtils.showShort(baseBean.getMsg());
                    if (baseBean.noError()) {
                        wxBound = true;
                        tvSetWx.setText("已绑定");
                        tvSetWx.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.gray_txt));
                    }
                }, Throwable::printStackTrace));
    }

    private void refreshGestureSwitch() {
        // A null or empty stored gesture password means the feature is off: the switch is closed
        // and the change row hidden.
        if (TextUtils.isEmpty(AppSettings.getInstance().getGesturePwd())) {
            switchGesture.setOpened(false);
            rlUpdategesture.setVisibility(View.GONE);
        } else {
            switchGesture.setOpened(true);
            rlUpdategesture.setVisibility(View.VISIBLE);
        }
    }

    final void checkFloatPermission() {
        // If the permission is already granted, only a toast is shown. Otherwise the request
        // result goes to FloatPermissionResultListener.
        if (PermissionUtils.checkPermission(currentActivity)) {
            ToastUtils.showShort("你已开启悬浮窗权限");
        } else {
            PermissionUtils.requestPermission(currentActivity, new FloatPermissionResultListener(this));
        }
    }

    final void openGestureSet() {
        // Opens the set screen with request code 1019, so onActivityResult refreshes the switch
        // afterwards.
        Intent setIntent = new Intent(currentActivity, GestureSetActivity.class);
        startActivityForResult(setIntent, 1019);
    }

    final void openGestureCheck() {
        Intent checkIntent = new Intent(currentActivity, GestureCheckActivity.class);
        startActivityForResult(checkIntent, 1019);
    }

    final void openGestureClose() {
        Intent closeIntent = new Intent(currentActivity, GestureCheckActivity.class);
        // Uses the same check screen as openGestureCheck, with isClose set to true to mark the
        // close flow.
        closeIntent.putExtra("isClose", true);
        startActivityForResult(closeIntent, 1019);
    }

}
