/*
 * Drives a text settings panel with a day/night theme, a text-size seek bar and an HSV colour
 * picker made of a hue strip and a saturation/value plate. The picked colour lives only in the
 * hsvColor array. The accessor pairs read and write it, getHsvColorInt and getColorWithAlpha build
 * ARGB ints from it, and updateHueCursor and updatePlateCursor move the two cursor images to match
 * it. afterBind uses the bound views, so it needs ButterKnife.bind to have run. It loads
 * AppSettings, applies the theme, seeds the colour from a resource, attaches the touch listeners
 * and maps the stored text size onto the seek bar. Touch and seek events go to separate listener
 * classes given this fragment.
 */
package com.aldalix.editor.view.create.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.custom.colorPicker.ColorPlateView;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.custom.indicatorSeekBar.IndicatorSeekBar;
import com.aldalix.editor.database.AppSettings;

public class CreateSet3Fragment extends BaseFragment {
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.ind_seekbar)
    IndicatorSeekBar indSeekbar;
    @BindView(R.id.tv_zihao)
    TextView tvZihao;

    @BindView(R.id.color_plate)
    ColorPlateView colorPlate;
    @BindView(R.id.img_hue)
    ImageView imgHue;

    @BindView(R.id.plate_cursor)
    ImageView plateCursor;
    @BindView(R.id.hue_cursor)
    ImageView hueCursor;

    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.tv_txtColor)
    TextView tvTxtColor;
    /**
     * Set in afterBind. applyTextSize writes the text size back through it.
     */
    AppSettings nightModeSettings;
    int lastTextSize;
    /**
     * The stored text size, compared in applyTextSize against sp2px results, so it is a pixel
     * count, not an sp value.
     */
    int textSize;
    private boolean vipChecked;
    /**
     * Hue in degrees [0, 360), then saturation and value in [0, 1], the layout used by
     * Color.colorToHSV and Color.HSVToColor. The array is final; only its elements change.
     */
    private final float[] hsvColor = new float[3];

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    Unbinder unbinder5;
    private static final int defaultTextSize = 20;
    int textSizeIndex = -1;

    // 当前颜色，alpha 固定为 0x80
    public int getColorWithAlpha() {
        int alphaValue = 0x80;
        // Masks off the alpha byte of the converted colour and keeps its RGB bits unchanged.
        int invertedColor = Color.HSVToColor(hsvColor) & 0x00ffffff;
        // Example: pure red (0, 1, 1) converts to 0xFFFF0000, masks to 0x00FF0000 and becomes
        // 0x80FF0000. The int is negative because bit 31 is set.
        int alphaColor = (alphaValue << 24) | invertedColor;
        return alphaColor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind fills the @BindView fields through CreateSet3Fragment_ViewBinding.
        unbinder5 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null. setNightMode and setIndSeekbarIsDay test for
        // that and return, so calling them afterwards does nothing rather than throwing.
        unbinder5.unbind();
    }

    public void setIndSeekbarIsDay(boolean isDay) {
        // A null seek bar means the views are not bound, so the method does nothing.
        if (indSeekbar == null) {
            return;
        }
        if (isDay) {
            tvZihao.setTextColor(ContextCompat.getColor(activity, R.color.zihao_day_color));
            indSeekbar.setThumbDrawable(ContextCompat.getDrawable(activity, R.drawable.slider_btn_day));
            indSeekbar.setTrackColor(ContextCompat.getColor(activity, R.color.line_day_color));
            indSeekbar.tickMarksColor(ContextCompat.getColor(activity, R.color.line_day_color));
        } else {
            tvZihao.setTextColor(ContextCompat.getColor(activity, R.color.zihao_night_color));
            indSeekbar.setThumbDrawable(ContextCompat.getDrawable(activity, R.drawable.slider_btn_night));
            indSeekbar.setTrackColor(ContextCompat.getColor(activity, R.color.zihao_night_color));
            indSeekbar.tickMarksColor(ContextCompat.getColor(activity, R.color.zihao_night_color));
        }
    }

    public void setNightMode(boolean isNightMode) {
        if (tvTitle1 == null) {
            return;
        }
        // Passes the inverse flag because this helper takes a day flag.
        setIndSeekbarIsDay(!isNightMode);
        if (isNightMode) {
            tvTitle1.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvTxtColor.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));

            container.setBackground(ContextCompat.getDrawable(activity, R.color.night_bg));
            llRoot.setBackground(ContextCompat.getDrawable(activity, R.color.night_bg));

        } else {
            tvTitle1.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            tvTxtColor.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));

            container.setBackground(ContextCompat.getDrawable(activity, R.color.white));
            llRoot.setBackground(ContextCompat.getDrawable(activity, R.color.white));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_set3;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        nightModeSettings = AppSettings.getInstance();
        boolean isNightMode = nightModeSettings.isNightMode();
        setNightMode(isNightMode);
        // Seeds the picker with the gesture_error colour each time; no colour is read from
        // settings here.
        int defaultColor = getResources().getColor(R.color.gesture_error);

        // Fills hsvColor in place; the cursors are not moved here.
        Color.colorToHSV(defaultColor, hsvColor);
        setTouchListeners();

        // Stored in the field first because applyTextSize reads this.textSize, not its parameter.
        textSize = nightModeSettings.getTextSize();
        applyTextSize(nightModeSettings.getTextSize());
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    private float getHue() {
        return hsvColor[0];
    }

    void setHue(float newValue) {
        hsvColor[0] = newValue;
    }

    private float getSaturation() {
        return hsvColor[1];
    }

    void setSaturation(float newValue) {
        hsvColor[1] = newValue;
    }

    // HSV 中的明度
    private float getValue() {
        return hsvColor[2];
    }

    final void setValue(float newValue) {
        hsvColor[2] = newValue;
    }

    final int getHsvColorInt() {
        return Color.HSVToColor(hsvColor);
    }

    final void updateHueCursor() {
        // Hue runs from the bottom of the strip (0) to the top (360). Example: with a height of
        // 360 px, hue 90 gives y = 270, and hue 0 gives y = 360, which the check below turns into
        // 0, so hue 0 sits at the top.
        float y = imgHue.getMeasuredHeight() - (getHue() * imgHue.getMeasuredHeight() / 360);
        if (y == imgHue.getMeasuredHeight()) {
            y = 0f;
        }
        // The cast requires the cursor's parent to use RelativeLayout params; otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hueCursor.getLayoutParams();
        // The cursor is shifted left by a third of its width and up by half its height, minus the
        // container padding. Before layout the measured sizes are 0, which puts it at the strip's
        // top-left corner.
        layoutParams.leftMargin = (int) (imgHue.getLeft() - Math.floor(hueCursor.getMeasuredWidth() / 3) - container.getPaddingLeft());
        layoutParams.topMargin = (int) (imgHue.getTop() + y - Math.floor(hueCursor.getMeasuredHeight() / 2) - container.getPaddingTop());
        hueCursor.setLayoutParams(layoutParams);
    }

    final void updatePlateCursor() {
        // Saturation maps left to right, and value maps from top (1) to bottom (0). Example: a 200
        // by 100 plate with S 0.5 and V 0.25 gives x = 100 and y = 75.
        float x = getSaturation() * colorPlate.getMeasuredWidth();
        float y = (1 - getValue()) * colorPlate.getMeasuredHeight();
        //修改属性
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) plateCursor.getLayoutParams();
        // Subtracting half the cursor size centres the cursor on (x, y).
        layoutParams.leftMargin = (int) (colorPlate.getLeft() + x - Math.floor(plateCursor.getMeasuredWidth() / 2) - container.getPaddingLeft());
        layoutParams.topMargin = (int) (colorPlate.getTop() + y - Math.floor(plateCursor.getMeasuredHeight() / 2) - container.getPaddingTop());
        plateCursor.setLayoutParams(layoutParams);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListeners() {
        imgHue.setOnTouchListener(new HueTouchListener(
                this
        ));

        colorPlate.setOnTouchListener(new ColorPlateTouchListener(
                this
        ));
    }

    /**
     * Maps this.textSize onto one of seven seek-bar positions spaced about 100/6 apart: 12, 16,
     * 18, 20, 22, 24 and 28 sp give 0, 17, 33, 50, 67, 83 and 100. Matching needs exact pixel
     * equality, and any other value falls back to 50, the 20 sp position. The size is then written
     * back to AppSettings unchanged.
     */
    private void applyTextSize(int textSize) {
        if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(12)) {
            this.indSeekbar.setProgress(0);
        } else if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(16)) {
            this.indSeekbar.setProgress(17);
        } else if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(18)) {
            this.indSeekbar.setProgress(33);
        } else if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(20)) {
            this.indSeekbar.setProgress(50);
        } else if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(22)) {
            this.indSeekbar.setProgress(67);
        } else if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(24)) {
            this.indSeekbar.setProgress(83);
        } else if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(28)) {
            this.indSeekbar.setProgress(100);
        } else {
            this.indSeekbar.setProgress(50);
        }
        nightModeSettings.setTextSize(this.textSize);
    }

    @Override
    protected void initView() {
        super.initView();
        indSeekbar.setOnSeekChangeListener(new TextSizeSeekListener(this));

    }

    /**
     * The negative button gets no listener. Only the positive button carries an action, through
     * VipDetailClickListener2 given this fragment.
     */
    final void showVipDialog() {
        new MessageDialog(activity).builder()
                .setGone().setCancelable(false)
                .setMsg("需要开启会员才能使用此功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启",
                        new VipDetailClickListener2(
                                this
                        )
                )
                .show();
    }

}
