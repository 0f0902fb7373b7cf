/*
 * Shows a bottom-anchored brightness panel over a blurred copy of the host layout, where the
 * reader can step or drag screen brightness or have it follow the system value. onCreate binds the
 * views, docks the window and sets up the blur when a root view was given. It then loads settings,
 * paints the controls and attaches listeners, in that order, because painting reads the loaded
 * fields and the listeners need bound views. The minus and plus buttons apply each step and save
 * it. Night or day colors can be re-applied later through setAdapterNighted.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.SwitchView;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.BrightnessUtils;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;
import com.gyf.immersionbar.OSUtils;

import eightbitlab.com.blurview.BlurView;

public class ReadLightDialog extends Dialog {
    ViewGroup rootView;

    @BindView(R.id.read_light_progress)
    SeekBar mSbBrightness;

    @BindView(R.id.switch_defxitong)
    SwitchView mCbBrightnessAuto;
    @BindView(R.id.read_setting_iv_brightness_minus)
    ImageView mIvBrightnessMinus;
    @BindView(R.id.read_setting_iv_brightness_plus)
    ImageView mIvBrightnessPlus;
    @BindView(R.id.read_light_rl_menu)
    RelativeLayout readLightRlMenu;
    @BindView(R.id.blurview)
    BlurView blurview;

    Activity activity;
    boolean dismissed = false;
    Handler handler = new ReadLightBrightnessHandler(this);
    /**
     * nightMode and brightAuto are copied once by loadSettings in onCreate; refreshBrightnessUi
     * paints from these copies, not from live settings.
     */
    private boolean nightMode;
    private int savedBrightness;
    int lastBrightness;
    int tempBrightness;
    private boolean brightAuto;
    AppSettings settings;

    public ReadLightDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Keeps the activity for colors, drawables and brightness calls, and the root view the blur
     * samples; when rootView is null the blur is never set up.
     */
    public ReadLightDialog(@NonNull Activity context, ViewGroup rootView) {
        super(context, R.style.ReadSettingDialog);
        this.activity = context;
        this.rootView = rootView;
    }

    /**
     * Sets the switch and slider from the loaded state, then applies the same night or day styling
     * as setAdapterNighted. In follow-system mode the current system level is shown and also
     * written back to settings, so the stored brightness tracks the system value.
     */
    private void refreshBrightnessUi() {

        mCbBrightnessAuto.setOpened(brightAuto);
        if (brightAuto) {
            int brightness = com.aldalix.editor.utils.BrightnessUtils.getBrightness();
            // MIUI reports brightness on a 0..1024 scale
            if (OSUtils.isMIUI()) {
                // Rescales to 0..255 with integer division: a reading of 512 gives 130560 / 1024 =
                // 127.
                brightness = brightness * 255 / 1024;
            }
            mSbBrightness.setProgress(brightness);
            settings.setBrightness(brightness);
        } else {
            mSbBrightness.setProgress(savedBrightness);
        }

        if (nightMode) {
            mSbBrightness.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.seekbar_night_bg));
            mSbBrightness.setThumb(ContextCompat.getDrawable(activity, R.drawable.slider_btn_night));
            mCbBrightnessAuto.setBgColor(ContextCompat.getColor(activity, R.color.night_bg));
            mCbBrightnessAuto.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue), ContextCompat.getColor(activity, R.color.app_theme_blue), ContextCompat.getColor(activity, R.color.setting_textcolor_night), ContextCompat.getColor(activity, R.color.setting_textcolor_night), ContextCompat.getColor(activity, R.color.setting_textcolor_night));

            readLightRlMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.tran_night_bg));
        } else {
            mSbBrightness.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.seekbar_bg));
            mSbBrightness.setThumb(ContextCompat.getDrawable(activity, R.drawable.slider_btn_day));
            mCbBrightnessAuto.setBgColor(ContextCompat.getColor(activity, R.color.white));
            mCbBrightnessAuto.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue),
                    ContextCompat.getColor(activity, R.color.app_theme_blue), ContextCompat.getColor(activity, R.color.button_selected),
                    ContextCompat.getColor(activity, R.color.button_selected), ContextCompat.getColor(activity, R.color.button_selected));
            readLightRlMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.tran_day_bg));
        }

    }

    /**
     * Spreads the dialog across the full width, sizes it to its content and pins it to the bottom
     * edge; onCreate calls it after setContentView.
     */
    private void applyBottomWindowParams() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Reads the switch rather than the loaded flag, so taps made while the dialog is open count;
     * before binding or after unbind the switch is null and the answer is false.
     */
    public boolean isBrightFollowSystem() {
        if (mCbBrightnessAuto == null) return false;
        return mCbBrightnessAuto.isOpened();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_read_light);
        ButterKnife.bind(this);
        applyBottomWindowParams();

        // The activity's window background clears the blur frame, so see-through parts of the root
        // view blur against the backdrop the reader already sees.
        final Drawable windowBackground = activity.getWindow().getDecorView().getBackground();

        if (rootView != null)
        blurview.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new SupportRenderScriptBlur(activity))
                .setBlurRadius(25f)
                .setHasFixedTransformationMatrix(true);

        // loadSettings must run first: refreshBrightnessUi uses settings, brightAuto, nightMode
        // and savedBrightness, which it fills.
        loadSettings();
        refreshBrightnessUi();
        bindListeners();

    }

    /**
     * Restyles the panel without moving the slider; it does nothing until the views are bound and
     * again after the binding is cleared.
     */
    public void setAdapterNighted(boolean night) {
        if (null == readLightRlMenu || null == mCbBrightnessAuto || null == mSbBrightness) return;
        if (night) {

            mSbBrightness.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.seekbar_night_bg));
            mSbBrightness.setThumb(ContextCompat.getDrawable(activity, R.drawable.slider_btn_night));
            mCbBrightnessAuto.setBgColor(ContextCompat.getColor(activity, R.color.night_bg));
            mCbBrightnessAuto.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue), ContextCompat.getColor(activity, R.color.app_theme_blue), ContextCompat.getColor(activity, R.color.setting_textcolor_night), ContextCompat.getColor(activity, R.color.setting_textcolor_night), ContextCompat.getColor(activity, R.color.setting_textcolor_night));

            readLightRlMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.tran_night_bg));

        } else {
            mSbBrightness.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.seekbar_bg));
            mSbBrightness.setThumb(ContextCompat.getDrawable(activity, R.drawable.slider_btn_day));
            mCbBrightnessAuto.setBgColor(ContextCompat.getColor(activity, R.color.white));
            mCbBrightnessAuto.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue), ContextCompat.getColor(activity, R.color.app_theme_blue), ContextCompat.getColor(activity, R.color.button_selected), ContextCompat.getColor(activity, R.color.button_selected), ContextCompat.getColor(activity, R.color.button_selected));

            readLightRlMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.tran_day_bg));

        }
    }

    /**
     * Both step buttons turn follow-system off first, even when the step is then refused at a
     * bound.
     */
    private void bindListeners() {
        mIvBrightnessMinus.setOnClickListener(view -> {
            if (mCbBrightnessAuto.isOpened()) mCbBrightnessAuto.setOpened(false);
            // At progress 0 this gives -1, and the click returns without changing brightness or
            // settings.
            int progress = mSbBrightness.getProgress() - 1;
            if (progress < 0) return;
            mSbBrightness.setProgress(progress);
            // The new level goes to BrightnessUtils with the activity and is then saved, so the
            // applied and stored values match.
            BrightnessUtils.setBrightness(activity, progress);
            settings.setBrightness(progress);
        });

        mIvBrightnessPlus.setOnClickListener(view -> {
            if (mCbBrightnessAuto.isOpened()) mCbBrightnessAuto.setOpened(false);
            int progress = mSbBrightness.getProgress() + 1;
            // Bounded by the slider's own max, so a plus step never goes past what the slider can
            // show.
            if (progress > mSbBrightness.getMax()) return;
            mSbBrightness.setProgress(progress);
            BrightnessUtils.setBrightness(activity, progress);
            settings.setBrightness(progress);
        });


        mSbBrightness.setOnSeekBarChangeListener(new ReadLightSeekBarListener(this));
        mCbBrightnessAuto.setOnClickListener(new ReadLightClickListener(this));

    }

    /**
     * Takes the shared settings instance and copies the flags and stored brightness the panel
     * starts from.
     */
    private void loadSettings() {
        settings = AppSettings.getInstance();
        brightAuto = settings.isBrightnessAuto();
        nightMode = settings.isNightMode();
        savedBrightness = settings.getBrightness();
    }
}
