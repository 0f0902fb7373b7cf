/*
 * Settings panel that loads stored preferences from AppSettings into four switches, three interval
 * radio buttons and three focus-mode labels, stores each switch change back, and posts a numbered
 * CreateSetEvent on the default EventBus for each click it handles. ButterKnife fills the view
 * fields in onCreateView and clears them in onDestroyView, so every method that touches a view
 * needs a bound view; setNightMode checks for that and returns early. afterBind reads all stored
 * values, puts the controls in the matching state and then applies the day or night colours.
 * Focus-mode clicks only move the selection through setFocusMode and post an event, and the line
 * mode is gated on the user's VIP status.
 */
package com.aldalix.editor.view.create.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.bean.CreateSetEvent;
import com.aldalix.editor.custom.SwitchView;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.UserInfoManager;

import org.greenrobot.eventbus.EventBus;

public class CreateSet1Fragment extends BaseFragment {
    Unbinder unbinder3;
    @BindView(R.id.tv_wordspeedshow)
    TextView tvWordspeedshow;
    @BindView(R.id.switch_wordspeedshow)
    SwitchView switchWordspeedshow;
    @BindView(R.id.tv_lineIndent)
    TextView tvLineIndent;
    @BindView(R.id.switch_lineIndent)
    SwitchView switchLineIndent;
    @BindView(R.id.tv_paragraph_space)
    TextView tvParagraphSpace;
    @BindView(R.id.switch_paragraph_space)
    SwitchView switchParagraphSpace;
    @BindView(R.id.tv_dialog_focus_def)
    TextView tvDialogFocusDef;
    @BindView(R.id.tv_dialog_focus_line)
    TextView tvDialogFocusLine;
    @BindView(R.id.tv_dialog_focus_paragraph)
    TextView tvDialogFocusParagraph;
    @BindView(R.id.ll_dialog_rootView)
    LinearLayout llDialogRootView;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.read_setting_interval05)
    RadioButton readSettingInterval05;
    @BindView(R.id.read_setting_interval10)
    RadioButton readSettingInterval10;
    @BindView(R.id.read_setting_interval20)
    RadioButton readSettingInterval20;
    @BindView(R.id.read_setting_interval_mode)
    RadioGroup readSettingIntervalMode;
    @BindView(R.id.ll_fu)
    LinearLayout llFu;
    @BindView(R.id.switch_wordsumshow)
    SwitchView switchWordsumshow;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_wordsumshow)
    TextView tvWordsumshow;
    /**
     * AppSettings singleton, assigned in afterBind; onViewClicked uses it directly for the switch
     * branches, so it has to be set before any switch click is handled.
     */
    AppSettings readSettings;
    /**
     * Night flag read once in afterBind and passed to setNightMode; later outside calls to
     * setNightMode do not update this field.
     */
    boolean nightMode;
    /**
     * Stored interval, used only to choose which radio button starts checked.
     */
    private int textInterval;
    /**
     * Last VIP status seen; afterBind reads it, and each tap on the line label reads it again so a
     * status change since the view was built is taken into account.
     */
    private int vipStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_set1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is the binding root; binding fills the @BindView
        // fields that every other method here reads.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder3 = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields and removes the click listeners, so a later setNightMode
        // call returns early instead of styling detached views.
        super.onDestroyView();
        unbinder3.unbind();
    }

    @OnClick({R.id.switch_lineIndent, R.id.switch_paragraph_space, R.id.switch_wordspeedshow, R.id.tv_dialog_focus_def,
            R.id.tv_dialog_focus_line, R.id.tv_dialog_focus_paragraph, R.id.switch_wordsumshow})
    public void onViewClicked(View view) {
        // Switch branches read isOpened, store that value through readSettings and post an event;
        // focus branches change only the label selection and post an event, storing nothing in
        // this class.
        switch (view.getId()) {
            case R.id.switch_lineIndent:
                boolean aBoolean3 = switchLineIndent.isOpened();
                readSettings.setSharedLineindent(aBoolean3);
                EventBus.getDefault().post(new CreateSetEvent(3));
                break;
            case R.id.switch_paragraph_space:
                boolean aBoolean = switchParagraphSpace.isOpened();
                readSettings.setSharedParagraphSpace(aBoolean);
                EventBus.getDefault().post(new CreateSetEvent(4));
                break;
            case R.id.switch_wordspeedshow:
                boolean wordSpeedsShow = switchWordspeedshow.isOpened();
                readSettings.setWordSpeedshow(wordSpeedsShow);
                EventBus.getDefault().post(new CreateSetEvent(8));
                break;
            case R.id.tv_dialog_focus_def:
                // Mode 2 selects the default label; event 5 follows.
                setFocusMode(2);
                EventBus.getDefault().post(new CreateSetEvent(5));
                break;
            case R.id.tv_dialog_focus_line:
                // Example: status 0 shows the VIP dialog and posts nothing, leaving the current
                // label selection as it was; status 1 selects mode 1 and posts event 6.
                vipStatus = UserInfoManager.getInstance().getUserInfo().getVipStatus();
                if (vipStatus == 0) {
                    showVipDialog();
                } else {
                    setFocusMode(1);
                    EventBus.getDefault().post(new CreateSetEvent(6));
                }
                break;
            case R.id.tv_dialog_focus_paragraph:
                // Mode 0 selects the paragraph label; event 7 follows.
                setFocusMode(0);
                EventBus.getDefault().post(new CreateSetEvent(7));
                break;
            // This branch posts the same code 8 as the word-speed switch, so a subscriber receives
            // one code for either toggle and must read the stored settings to see which one
            // changed.
            case R.id.switch_wordsumshow:
                boolean wordSumShow = switchWordsumshow.isOpened();
                readSettings.setWordSumshow(wordSumShow);
                EventBus.getDefault().post(new CreateSetEvent(8));
                break;
        }
    }

    private void showVipDialog() {
        // The dialog cannot be dismissed by back or outside touch; the cancel button has no
        // listener of its own, and the positive button's listener is given this fragment.
        new MessageDialog(activity).builder()
                .setGone()
                .setCancelable(false)
                .setMsg("需要开启会员才能使用此功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", new CreateSet1OpenVipListener(this)).show();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /***
     * 设置当前夜间模式
     *
     * @param isNight
     */
    public void setNightMode(boolean isNight) {
        // tvWordspeedshow stands in for all bindings: unbind nulls every field together and the
        // binding sets them together, so one null check is enough to tell that the view is not
        // bound.
        if (tvWordspeedshow == null) {
            return;
        }
        // Both branches restyle the same views, so toggling back and forth fully overwrites the
        // previous theme; a view added to only one branch would keep the other theme's colours.
        if (isNight) {
            tvWordspeedshow.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvWordsumshow.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvTitle3.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvTitle4.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvLineIndent.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvParagraphSpace.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));

            switchWordspeedshow.setBgColor(ContextCompat.getColor(activity, R.color.night_bg));
            switchWordspeedshow.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue_night), ContextCompat.getColor(activity, R.color.app_theme_blue_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night), ContextCompat.getColor(activity, R.color.setting_textcolor_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            switchWordsumshow.setBgColor(ContextCompat.getColor(activity, R.color.night_bg));
            switchWordsumshow.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue_night), ContextCompat.getColor(activity, R.color.app_theme_blue_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night), ContextCompat.getColor(activity, R.color.setting_textcolor_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            switchLineIndent.setBgColor(ContextCompat.getColor(activity, R.color.night_bg));
            switchLineIndent.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue_night), ContextCompat.getColor(activity, R.color.app_theme_blue_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night), ContextCompat.getColor(activity, R.color.setting_textcolor_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            switchParagraphSpace.setBgColor(ContextCompat.getColor(activity, R.color.night_bg));
            switchParagraphSpace.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue_night), ContextCompat.getColor(activity, R.color.app_theme_blue_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night), ContextCompat.getColor(activity, R.color.setting_textcolor_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            // The interval buttons get night variants of their selector drawables, so the checked
            // button still shows a distinct look in the new theme.
            readSettingInterval05.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_s_night));
            readSettingInterval10.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_m_night));
            readSettingInterval20.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_l_night));

            tvDialogFocusDef.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode_night));
            tvDialogFocusLine.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode_night));
            tvDialogFocusParagraph.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode_night));
            // A colour state list rather than a single colour lets the label chosen by
            // setFocusMode keep its selected colour in either theme.
            tvDialogFocusDef.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt_night));
            tvDialogFocusLine.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt_night));
            tvDialogFocusParagraph.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt_night));
            // ContextCompat.getDrawable on a colour resource yields a ColorDrawable of that
            // colour, so this is a plain background fill.
            llDialogRootView.setBackground(ContextCompat.getDrawable(activity, R.color.color20201f));
            llFu.setBackground(ContextCompat.getDrawable(activity, R.color.color20201f));
        } else {
            tvWordspeedshow.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            tvWordsumshow.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            tvTitle3.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            tvTitle4.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            tvLineIndent.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            tvParagraphSpace.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            switchWordspeedshow.setBgColor(ContextCompat.getColor(activity, R.color.white));
            switchWordspeedshow.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue), ContextCompat.getColor(activity, R.color.app_theme_blue),
                    ContextCompat.getColor(activity, R.color.button_selected), ContextCompat.getColor(activity, R.color.button_selected),
                    ContextCompat.getColor(activity, R.color.button_selected));
            switchWordsumshow.setBgColor(ContextCompat.getColor(activity, R.color.white));
            switchWordsumshow.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue), ContextCompat.getColor(activity, R.color.app_theme_blue),
                    ContextCompat.getColor(activity, R.color.button_selected), ContextCompat.getColor(activity, R.color.button_selected),
                    ContextCompat.getColor(activity, R.color.button_selected));
            switchLineIndent.setBgColor(ContextCompat.getColor(activity, R.color.white));
            switchLineIndent.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue), ContextCompat.getColor(activity, R.color.app_theme_blue),
                    ContextCompat.getColor(activity, R.color.button_selected), ContextCompat.getColor(activity, R.color.button_selected),
                    ContextCompat.getColor(activity, R.color.button_selected));
            switchParagraphSpace.setBgColor(ContextCompat.getColor(activity, R.color.white));
            switchParagraphSpace.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue), ContextCompat.getColor(activity, R.color.app_theme_blue),
                    ContextCompat.getColor(activity, R.color.button_selected), ContextCompat.getColor(activity, R.color.button_selected),
                    ContextCompat.getColor(activity, R.color.button_selected));
            readSettingInterval05.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_s));
            readSettingInterval10.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_m));
            readSettingInterval20.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_l));
            tvDialogFocusDef.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode));
            tvDialogFocusLine.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode));
            tvDialogFocusParagraph.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode));
            tvDialogFocusDef.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt));
            tvDialogFocusLine.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt));
            tvDialogFocusParagraph.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt));
            llDialogRootView.setBackground(ContextCompat.getDrawable(activity, R.color.white));
            llFu.setBackground(ContextCompat.getDrawable(activity, R.color.white));
        }
    }

    /***
     * 设置switch开关状态
     *
     * @param indentsta
     * @param classicsta
     */
    private void setSwitchStates(Boolean indentsta, Boolean classicsta) {
        switchLineIndent.setOpened(indentsta);
        switchParagraphSpace.setOpened(classicsta);
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        // All values come from the singleton in one pass; setNightMode runs last so the theme is
        // applied after every control already has its state.
        readSettings = AppSettings.getInstance();
        nightMode = readSettings.isNightMode();
        textInterval = readSettings.getTextInterval();
        selectIntervalOption(textInterval);

        // Same unboxing rule as setSwitchStates: a null Boolean from AppSettings would throw when
        // passed to setOpened.
        Boolean wordspeedshow = readSettings.getWordSpeedshow();
        switchWordspeedshow.setOpened(wordspeedshow);
        Boolean wordsumshow = readSettings.getWordSumshow();
        switchWordsumshow.setOpened(wordsumshow);

        setSwitchStates(readSettings.getSharedLineindent(), readSettings.getSharedParagraphSpace());
        // Values other than 0, 1 or 2 match no case in setFocusMode, so the labels keep whatever
        // selection the layout gave them.
        int sharedEditFocusMode = AppSettings.getInstance().getSharedEditFocusMode();
        setFocusMode(sharedEditFocusMode);
        vipStatus = UserInfoManager.getInstance().getUserInfo().getVipStatus();
        setNightMode(nightMode);
    }

    /**
     * 根据保存信息选中相应button
     *
     * @param interval
     */
    private void selectIntervalOption(float interval) {
        // The int interval is widened to float, so these exact comparisons behave as integer
        // checks. Example: 1 checks the 20 button, 4 checks the 05 button, and 0, 2 or any other
        // value checks the 10 button.
        if (interval == 1.0f) {
            readSettingInterval20.setChecked(true);
        } else if (interval == 4.0f) {
            readSettingInterval05.setChecked(true);
        } else {
            readSettingInterval10.setChecked(true);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Interval changes go to a separate listener object given this fragment; nothing in this
        // class writes the interval back to AppSettings.
        readSettingIntervalMode.setOnCheckedChangeListener(new CreateSet1IntervalChangeListener(this));
    }

    /***
     * 设置专注模式选中状态：0 段落，1 行，2 默认
     *
     * @param mode
     */
    private void setFocusMode(int mode) {
        // For 0, 1 and 2 each case sets all three labels, so exactly one ends up selected; any
        // other value changes nothing.
        switch (mode) {
            case 0:
                tvDialogFocusParagraph.setSelected(true);
                tvDialogFocusDef.setSelected(false);
                tvDialogFocusLine.setSelected(false);
                break;
            case 1:
                tvDialogFocusLine.setSelected(true);
                tvDialogFocusDef.setSelected(false);
                tvDialogFocusParagraph.setSelected(false);
                break;
            case 2:
                tvDialogFocusDef.setSelected(true);
                tvDialogFocusLine.setSelected(false);
                tvDialogFocusParagraph.setSelected(false);
                break;
        }
    }

}
