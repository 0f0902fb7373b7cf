/*
 * Bottom menu shown over a reading screen, with category, light and setting entries plus an edit
 * icon. onCreate inflates the layout and binds the views with ButterKnife. It makes the window a
 * non-focusable, full-width strip at the bottom and blurs the given ViewGroup behind the menu when
 * one was supplied. It then colors the menu for the night setting stored in AppSettings and
 * finally wires a listener object to each of the four controls. setAdapterNighted lets the caller
 * switch day and night colors later.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldalix.editor.R;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.listener.ReaderMenuListener;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;

import eightbitlab.com.blurview.BlurView;

/**
 * 阅读页（书籍）底部菜单弹窗
 */
public class ReadBottomDialog extends Dialog {
    @BindView(R.id.blurview)
    BlurView blurview;
    @BindView(R.id.read_tv_category)
    TextView readTvCategory;
    @BindView(R.id.read_tv_light)
    TextView readTvLight;
    @BindView(R.id.read_tv_setting)
    TextView readTvSetting;
    @BindView(R.id.iv_gotocreate_r)
    ImageView ivGotocreateR;
    @BindView(R.id.ll_bottom_menu)
    LinearLayout llBottomMenu;
    ReaderMenuListener callback;
    private AppSettings settings;
    private Activity activity;
    String bookId;
    /**
     * The ViewGroup the BlurView samples; null skips the blur setup.
     */
    ViewGroup blurTarget;


    /**
     * Only stores the arguments; views exist only after onCreate.
     */
    public ReadBottomDialog(@NonNull Activity context, ViewGroup targetActivity, String bookId, ReaderMenuListener callback) {
        super(context, R.style.ReadSettingDialog);
        this.activity = context;
        blurTarget = targetActivity;
        this.bookId = bookId;
        this.callback = callback;

    }

    /**
     * Each listener is built with this dialog. The views must already be bound, so this runs last
     * in onCreate.
     */
    private void bindClickListeners() {
        readTvCategory.setOnClickListener(new ReadBottomMuLuListener(this));
        readTvLight.setOnClickListener(new ReadBottomLightListener(this));
        readTvSetting.setOnClickListener(new ReadBottomSetListener(this));
        ivGotocreateR.setOnClickListener(new ReadBottomGoToReadListener(this));
    }

    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 设置Dialog的位置在底部
        attributes.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // 触摸弹窗以外的区域，Dialog 不消失
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_read_bottom);
        ButterKnife.bind(this);
        setupWindow();
        //模糊效果相关操作
        final Drawable windowBackground = activity.getWindow().getDecorView().getBackground();
        if (null != blurTarget) {
            blurview.setupWith(blurTarget)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(new SupportRenderScriptBlur(activity))
                    .setBlurRadius(10f)
                    .setHasFixedTransformationMatrix(true);
        }

        // Night mode is read once here; later changes come through setAdapterNighted.
        settings = AppSettings.getInstance();
        applyNightMode(settings.isNightMode());
        bindClickListeners();
    }

    /**
     * Safe to call before onCreate, because the null check skips it until the views are bound.
     * Unlike applyNightMode, it leaves the edit icon's visibility alone.
     */
    public void setAdapterNighted(boolean isNight) {
        if (null != llBottomMenu) {
            if (isNight) {
                llBottomMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.tran_night_bg));
                ivGotocreateR.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.read_icon_bianji_yejian));

            } else {
                llBottomMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.tran_day_bg));
                ivGotocreateR.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.read_icon_bianji));

            }
        }
    }

    private void applyNightMode(boolean isNight) {
        // bookId "-1024" hides the edit icon; any other id, including null, shows it.
        if ("-1024".equals(bookId)) {
            ivGotocreateR.setVisibility(View.GONE);
        } else {
            ivGotocreateR.setVisibility(View.VISIBLE);
        }

        if (isNight) {
            llBottomMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.tran_night_bg));
            ivGotocreateR.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.read_icon_bianji_yejian));

        } else {
            llBottomMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.tran_day_bg));
            ivGotocreateR.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.read_icon_bianji));

        }
    }

}
