/*
 * Launch activity that sets up a full-screen, cutout-aware window, asks for storage and
 * phone-state permissions, and shows a four-page image ViewPager with dot indicators and a button
 * leading to MainActivity. The IM SDK is initialised only once both permissions are held, either
 * straight from onCreate or from onRestart when the activity comes back; PermissionRequestCallback
 * handles the request result. Every key press is swallowed, so leaving the screen goes through
 * goToMain, which starts MainActivity and finishes this one.
 */
package com.aldalix.editor.view.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.ViewPagerAdapter;
import com.aldalix.editor.custom.ViewPagerSlide;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.NavBarUtils;
import com.gyf.immersionbar.OSUtils;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.umeng.analytics.MobclickAgent;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 启动页，引导页，启动判断页，跳转页，
 */
public class Welcome extends Activity {

    /**
     * 腾讯IM SDKAppID
     */
    private static final int IM_SDK_APP_ID = 0;

    ViewPagerSlide viewPager;
    /**
     * Page views in display order; the adapter is built from this list, so its order sets the
     * order of the pages.
     */
    ArrayList<View> pageViews = new ArrayList<>();
    Button gotoMainButton;
    /**
     * 底部小点图片
     */
    TextView dot1, dot2, dot3, dot4;
    /**
     * 底部布局
     */
    LinearLayout pointLayout;
    /**
     * Created lazily by addDisposable and disposed in onDestroy; it stays null if nothing was ever
     * added.
     */
    protected CompositeDisposable disposables;
    Boolean permissionChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // From Android P the window may draw into the short-edge cutout area; older MIUI builds
        // get the equivalent through a reflective addExtraFlags call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 适配刘海屏
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            if (OSUtils.isMIUI()) {
                // Any reflection failure is ignored, so devices without that method simply keep
                // the default layout.
                try {
                    // MIUI 刘海屏标志
                    Method extraFlagField = Window.class.getMethod("addExtraFlags", int.class);
                    extraFlagField.invoke(getWindow(), 0x00000100 | 0x00000200);
                } catch (Exception e) {
                }
            }
        }
        NavBarUtils.transparentNavBar(this);
        setContentView(R.layout.activity_welcome);
        initDefaults();
        // Both the storage group and READ_PHONE_STATE must be granted. If either is missing, the
        // request is made and SDK setup is left to the callback; otherwise the SDK starts now.
        if (!(XXPermissions.isHasPermission(this, Permission.Group.STORAGE)
                && XXPermissions.isHasPermission(this, Manifest.permission.READ_PHONE_STATE))) {
            // 判断权限
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .permission(Manifest.permission.READ_PHONE_STATE)
                    .request(new PermissionRequestCallback(this));
        } else {
            initTencentSdk();
        }

        gotoMainButton = findViewById(R.id.tv_gotomain);
        gotoMainButton.setOnClickListener(new WelcomeStartClickListener(this));
        dot1 = findViewById(R.id.iv_bot1);
        dot2 = findViewById(R.id.iv_bot2);
        dot3 = findViewById(R.id.iv_bot3);
        dot4 = findViewById(R.id.iv_bot4);
        pointLayout = findViewById(R.id.ll_point);
        // The first dot starts selected to match page 0, which setCurrentItem selects below.
        dot1.setSelected(true);
        dot2.setSelected(false);
        dot3.setSelected(false);
        dot4.setSelected(false);

        viewPager = findViewById(R.id.viewpager);
        // Keeps up to two pages on each side of the current one built.
        viewPager.setOffscreenPageLimit(2);

        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);

        LinearLayout ll = new LinearLayout(this);
        ll.setLayoutParams(mParams);
        ImageView iv = new ImageView(this);
        iv.setLayoutParams(mParams);
        iv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.welcome1));
        ll.addView(iv);
        // Each page is a full-size LinearLayout wrapping one ImageView, and pages are added in
        // display order.
        pageViews.add(ll);


        LinearLayout.LayoutParams mParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        LinearLayout ll2 = new LinearLayout(this);
        ll2.setLayoutParams(mParams2);
        ImageView iv2 = new ImageView(this);
        iv2.setLayoutParams(mParams);
        iv2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.welcome2));
        ll2.addView(iv2);
        pageViews.add(ll2);

        LinearLayout.LayoutParams mParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        LinearLayout ll3 = new LinearLayout(this);
        ll3.setLayoutParams(mParams3);
        ImageView iv3= new ImageView(this);
        iv3.setLayoutParams(mParams);
        iv3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.welcome3));
        ll3.addView(iv3);
        pageViews.add(ll3);

        LinearLayout.LayoutParams mParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        LinearLayout ll4 = new LinearLayout(this);
        ll3.setLayoutParams(mParams4);
        ImageView iv4 = new ImageView(this);
        iv4.setLayoutParams(mParams4);
        // Only the last page sets CENTER_CROP; the first three keep the ImageView default scale
        // type.
        iv4.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv4.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.lunch_img));

        ll4.addView(iv4);
        pageViews.add(ll4);

        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(pageViews, this);

        viewPager.setAdapter(vpAdapter);
        viewPager.setCurrentItem(0);
        // WelcomePageChangeListener receives page changes once the adapter and starting item are
        // set.
        viewPager.addOnPageChangeListener(new WelcomePageChangeListener(this));
    }

    private void initDefaults() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs whenever the stopped activity comes back. Once both permissions are granted it
        // closes the permission dialog and starts the SDK, so setup can run again on each such
        // restart.
        if ((XXPermissions.isHasPermission(this, Permission.Group.STORAGE)
                && XXPermissions.isHasPermission(this, Manifest.permission.READ_PHONE_STATE))) {
            DialogHelper.getInstance().dismissCDialog();
            initTencentSdk();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 显示无权限界面
     */
    public void showNoPermission() {
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_lunchtishi, null);
        LinearLayout llCunchu = view.findViewById(R.id.ll_cunchu);
        LinearLayout llPhone = view.findViewById(R.id.ll_phone);
        // Both permission rows are shown regardless of which permission was refused.
        llCunchu.setVisibility(View.VISIBLE);
        llPhone.setVisibility(View.VISIBLE);
        TextView tvGoto = view.findViewById(R.id.tv_goto);
        tvGoto.setOnClickListener(new PermissionSettingsClickListener2(this));
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("width", 320);
        // Width 320, no outside-touch dismiss and not cancelable: the dialog closes only through
        // code, such as the dismissCDialog call in onRestart.
        hashMap.put("touchOutside", false);
        hashMap.put("setCancelable", false);
        DialogHelper.getInstance().showCDialog(view, this, hashMap);
    }

    /**
     * 跳转到主页
     */
    final void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the welcome screen from the back stack, so Back in MainActivity does
        // not return here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽所有按键
        return true;
    }

    protected void addDisposable(Disposable disposable) {
        // The container is made on first use, and onDestroy disposes everything added to it.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * 腾讯IM初始化
     */
    final void initTencentSdk() {
        // 开发者必须在主进程做IM SDK的初始化
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            TUIKitConfigs configs = TUIKit.getConfigs();
            configs.setSdkConfig(new TIMSdkConfig(IM_SDK_APP_ID));
            TUIKit.init(this, IM_SDK_APP_ID, configs);
        }
    }

}
