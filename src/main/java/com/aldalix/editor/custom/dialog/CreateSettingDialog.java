/*
 * Shows a bottom-anchored settings dialog for the editor's reading view. It loads current values
 * from the AppSettings singleton and shows them in background and spacing radio buttons, a
 * text-size slider, two switches and three focus-mode labels, all coloured for day or night.
 * onCreate binds the views, fits the window, fills the controls, and only then attaches the change
 * listeners. Switch and focus-label clicks are handled here and forwarded to the
 * OnSettingChangeListener, while radio and slider changes go to handler objects built with this
 * dialog. The public refresh methods do nothing until the views are bound.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.SwitchView;
import com.aldalix.editor.custom.indicatorSeekBar.IndicatorSeekBar;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.view.newread.page.PageMode;
import com.aldalix.editor.view.newread.page.PageStyle;


public class CreateSettingDialog extends Dialog {
    private final static String TAG = "ReadSettingDialog";
    private final static int DEFAULT_PROGRESS = 20;

    private PageMode pageMode;
    /**
     * pageStyle, nightMode, textSize, settings, listener and activity are package-private, so
     * other classes in this package can read and update them directly; they hold the values last
     * loaded from AppSettings.
     */
    PageStyle pageStyle;
    private boolean defaultTextSize;
    private int textInterval;
    boolean nightMode;
    int textSize;
    int focusMode = -1;
    AppSettings settings;
    /**
     * Background choices: updateBgChecked pairs the first four with PageStyle BG_0 to BG_3 and
     * uses the fifth for night mode.
     */
    @BindView(R.id.read_setting_bg1)
    RadioButton readSettingBg1;
    @BindView(R.id.read_setting_bg2)
    RadioButton readSettingBg2;
    @BindView(R.id.read_setting_bg3)
    RadioButton readSettingBg3;
    @BindView(R.id.read_setting_bg4)
    RadioButton readSettingBg4;
    @BindView(R.id.read_setting_bg5)
    RadioButton readSettingBg5;
    @BindView(R.id.read_bg_mode)
    RadioGroup readBgMode;
    @BindView(R.id.read_setting_ll_menu)
    LinearLayout readSettingLlMenu;
    @BindView(R.id.ll_dialog_rootView)
    LinearLayout llDialogRootView;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;

    /**
     * Line-spacing buttons; setLineSpaceChecked maps the stored text interval onto them.
     */
    @BindView(R.id.read_setting_interval05)
    RadioButton readSettingInterval05;
    @BindView(R.id.read_setting_interval10)
    RadioButton readSettingInterval10;
    @BindView(R.id.read_setting_interval20)
    RadioButton readSettingInterval20;
    @BindView(R.id.read_setting_interval_mode)
    RadioGroup readSettingIntervalMode;
    /**
     * Text-size slider on a 0 to 100 scale, positioned by setTextSizeProgress; tvZihao is its
     * label and is recoloured together with it.
     */
    @BindView(R.id.ind_seekbar)
    IndicatorSeekBar indSeekbar;
    @BindView(R.id.tv_zihao)
    TextView tvZihao;
    @BindView(R.id.switch_lineIndent)
    SwitchView switchLineIndent;
    @BindView(R.id.tv_lineIndent)
    TextView tvLineIndent;
    @BindView(R.id.switch_paragraph_space)
    SwitchView switchParagraphSpace;
    @BindView(R.id.tv_paragraph_space)
    TextView tvParagraphSpace;
    /**
     * These three labels are marked with setSelected rather than checked; setFocusModeSelected
     * keeps exactly one of them selected for a valid mode.
     */
    @BindView(R.id.tv_dialog_focus_def)
    TextView tvDialogFocusDef;
    @BindView(R.id.tv_dialog_focus_line)
    TextView tvDialogFocusLine;
    @BindView(R.id.tv_dialog_focus_paragraph)
    TextView tvDialogFocusParagraph;


    /**
     * Must be set with setOnChangeListener before the user clicks a switch or focus label, since
     * onViewClicked calls it with no null check.
     */
    OnSettingChangeListener listener;
    /**
     * Context for every colour and drawable lookup in the theming methods.
     */
    Activity activity;

    ViewGroup container;

    /**
     * Uses the CommentBottomDialog theme; no view is touched here, because the views are bound
     * only in onCreate.
     */
    public CreateSettingDialog(@NonNull Activity activity, final ViewGroup container) {
        super(activity, R.style.CommentBottomDialog);
        this.activity = activity;
        this.container = container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_setting);
        // Binding has to follow setContentView so ButterKnife can find the views, and every step
        // after it dereferences bound views.
        ButterKnife.bind(this);

        configureWindow();
        activity.getWindow().getDecorView().getBackground();
        // initSettings runs before bindListeners, so the setChecked calls it makes are not
        // delivered to the radio group listeners, which are not attached yet.
        initSettings();
        bindListeners();
    }

    /**
     * ButterKnife routes clicks on these five views here. The switch cases store the new state in
     * AppSettings before notifying; the focus cases only change which label is selected and
     * notify, writing nothing to AppSettings in this method.
     */
    @OnClick({R.id.switch_lineIndent, R.id.switch_paragraph_space, R.id.tv_dialog_focus_def, R.id.tv_dialog_focus_line, R.id.tv_dialog_focus_paragraph})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_lineIndent:
                boolean lineIndentOpened = switchLineIndent.isOpened();
                settings.setSharedLineindent(lineIndentOpened);
                listener.onLineIndentChange(lineIndentOpened);
                break;
            case R.id.switch_paragraph_space:
                boolean paragraphSpaceOpened = switchParagraphSpace.isOpened();
                settings.setSharedParagraphSpace(paragraphSpaceOpened);
                listener.onParagraphSpace(paragraphSpaceOpened);
                break;
            case R.id.tv_dialog_focus_def:
                setFocusModeSelected(2);
                listener.onFocusDefSelect();
                break;
            case R.id.tv_dialog_focus_line:
                setFocusModeSelected(1);
                listener.OnFocusLineSelect();
                break;
            case R.id.tv_dialog_focus_paragraph:
                setFocusModeSelected(0);
                listener.onFocusParagraphSelect();
                break;
        }
    }

    /**
     * Reloads the values from AppSettings and refreshes the background, text-size and spacing
     * controls. The guard skips everything before onCreate has bound the views. Switches and focus
     * labels are not refreshed here, and because the listeners are attached by then, a check
     * change it makes in the radio groups may reach them.
     */
    public void setChangeModeUI() {
        if (indSeekbar != null && readSettingBg1 != null && readSettingInterval20 != null && tvTitle1 != null) {
            settings = AppSettings.getInstance();
            textSize = settings.getTextSize();
            pageMode = settings.getPageMode();
            textInterval = settings.getTextInterval();
            pageStyle = settings.getPageStyle();
            defaultTextSize = settings.isDefaultTextSize();
            nightMode = settings.isNightMode();
            updateBgChecked();
            setTextSizeProgress(settings.getTextSize());
            setLineSpaceChecked((float) textInterval);
        }
    }
    /**
     * Selects a focus label from outside the dialog; only 0, 1 and 2 change anything, and a call
     * before binding is ignored.
     */
    public void setFocusMode(int mode){
        if(tvDialogFocusDef!=null&&tvDialogFocusLine!=null&&tvDialogFocusParagraph!=null){
            setFocusModeSelected(mode);
        }
    }

    /**
     * Recolours the size label and slider, returning early before binding. Night uses one colour
     * for the text, track and tick marks, while day uses a separate text colour and a line colour
     * for track and ticks.
     */
    public void setIndSeekbarIsDay(boolean isDay) {
        if (indSeekbar == null) {
            return;
        }
        if (isDay) {
            tvZihao.setTextColor(ContextCompat.getColor(activity, (R.color.zihao_day_color)));
            indSeekbar.setThumbDrawable(ContextCompat.getDrawable(activity, R.drawable.slider_btn_day));
            indSeekbar.setTrackColor(ContextCompat.getColor(activity, R.color.line_day_color));
            indSeekbar.tickMarksColor(ContextCompat.getColor(activity, R.color.line_day_color));
        } else {
            tvZihao.setTextColor(ContextCompat.getColor(activity, (R.color.zihao_night_color)));
            indSeekbar.setThumbDrawable(ContextCompat.getDrawable(activity, R.drawable.slider_btn_night));
            indSeekbar.setTrackColor(ContextCompat.getColor(activity, (R.color.zihao_night_color)));
            indSeekbar.tickMarksColor(ContextCompat.getColor(activity, (R.color.zihao_night_color)));
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setOnChangeListener(OnSettingChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the host screen. onViewClicked calls the line indent, paragraph space and three
     * focus callbacks right after applying each change, passing the switch state it has just read.
     */
    public interface OnSettingChangeListener {
        void onPageModeChange();

        void onBgChange(boolean isNightMode);

        void OnMarginChange(float value);


        void OnTextSizeChange();

        void refresh();

        void onParagraphSpace(boolean shared);

        void onLineIndentChange(boolean shared);

        void onFocusDefSelect();

        void OnFocusLineSelect();

        void onFocusParagraphSelect();

    }

    /**
     * Caches the current values in fields before the UI methods run, because updateBgChecked reads
     * nightMode and pageStyle and setTextSizeProgress reads textSize; the assignments must come
     * first.
     */
    private void initSettings() {
        settings = AppSettings.getInstance();
        textSize = settings.getTextSize();
        pageMode = settings.getPageMode();
        textInterval = settings.getTextInterval();
        pageStyle = settings.getPageStyle();
        defaultTextSize = settings.isDefaultTextSize();
        nightMode = settings.isNightMode();
        updateBgChecked();
        setTextSizeProgress(settings.getTextSize());
        setLineSpaceChecked((float) textInterval);
        setSwitchStates(settings.getSharedLineindent(), settings.getSharedParagraphSpace());
        setFocusModeSelected(AppSettings.getInstance().getSharedEditFocusMode());
    }

    /**
     * Stretches the dialog to full screen width, sizes its height to the content and pins it to
     * the bottom edge.
     */
    private void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Applies the day or night colours first, then checks the matching background button. In night
     * mode the fifth button is checked whatever pageStyle holds; otherwise BG_0 to BG_3 pick
     * buttons one to four, for example BG_2 checks readSettingBg3. Any other pageStyle checks
     * nothing.
     */
    final void updateBgChecked() {
        applyDayNightTheme(nightMode);
        if (nightMode) {
            readSettingBg5.setChecked(true);
        } else {
            switch (pageStyle) {
                case BG_0:
                    readSettingBg1.setChecked(true);
                    break;
                case BG_1:
                    readSettingBg2.setChecked(true);
                    break;
                case BG_2:
                    readSettingBg3.setChecked(true);
                    break;
                case BG_3:
                    readSettingBg4.setChecked(true);
                    break;
            }
        }
    }

    private void setSwitchStates(Boolean lineIndentShared, Boolean paragraphSpacingShared) {
        switchLineIndent.setOpened(lineIndentShared);
        switchParagraphSpace.setOpened(paragraphSpacingShared);
    }

    /**
     * Sets every themed view for night or day in one pass. Both branches touch the same views, so
     * switching back and forth leaves nothing in the other theme's colours. The fifth background
     * button gets the same picture drawable in both branches.
     */
    private void applyDayNightTheme(boolean isNight) {
        if (isNight) {
            // This also recolours the slider and its label through setIndSeekbarIsDay.
            setIndSeekbarIsDay(false);
            readSettingBg1.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg1_night));
            readSettingBg2.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg2_night));
            readSettingBg3.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg3_night));
            readSettingBg4.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg4_night));
            readSettingBg5.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg5_pic));
            readSettingLlMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.color20201f));
            tvTitle1.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvTitle2.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvTitle4.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvLineIndent.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvParagraphSpace.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            switchLineIndent.setBgColor(ContextCompat.getColor(activity, R.color.night_bg));
            // In night mode the first two colours passed to setColor are the night theme blue and
            // the last three the night text colour; the day branch uses the theme blue and the
            // selected-button colour in the same slots.
            switchLineIndent.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue_night),
                    ContextCompat.getColor(activity, R.color.app_theme_blue_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night));

            switchParagraphSpace.setBgColor(ContextCompat.getColor(activity, R.color.night_bg));
            switchParagraphSpace.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue_night),
                    ContextCompat.getColor(activity, R.color.app_theme_blue_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night));

            readSettingInterval05.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_s_night));
            readSettingInterval10.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_m_night));
            readSettingInterval20.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_l_night));

            tvDialogFocusDef.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode_night));
            tvDialogFocusLine.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode_night));
            tvDialogFocusParagraph.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode_night));
            tvDialogFocusDef.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt_night));
            tvDialogFocusLine.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt_night));
            tvDialogFocusParagraph.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt_night));
            // A colour resource loaded through getDrawable yields a solid ColorDrawable, which
            // becomes the root background.
            llDialogRootView.setBackground(ContextCompat.getDrawable(activity, R.color.color20201f));

        } else {
            setIndSeekbarIsDay(true);
            readSettingBg1.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg1));
            readSettingBg2.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg2));
            readSettingBg3.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg3));
            readSettingBg4.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg4));
            readSettingBg5.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg5_pic));
            readSettingLlMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            tvTitle1.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            tvTitle2.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            tvTitle4.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            tvLineIndent.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            tvParagraphSpace.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            switchLineIndent.setBgColor(ContextCompat.getColor(activity, R.color.white));
            switchLineIndent.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue),
                    ContextCompat.getColor(activity, R.color.app_theme_blue),
                    ContextCompat.getColor(activity, R.color.button_selected),
                    ContextCompat.getColor(activity, R.color.button_selected),
                    ContextCompat.getColor(activity, R.color.button_selected));

            switchParagraphSpace.setBgColor(ContextCompat.getColor(activity, R.color.white));
            switchParagraphSpace.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue),
                    ContextCompat.getColor(activity, R.color.app_theme_blue),
                    ContextCompat.getColor(activity, R.color.button_selected),
                    ContextCompat.getColor(activity, R.color.button_selected),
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


        }
    }

    /**
     * Maps the cached textSize in pixels onto seven slider stops that split 0 to 100 into rounded
     * sixths: 12, 16, 18, 20, 22, 24 and 28 sp give 0, 17, 33, 50, 67, 83 and 100. Matching is by
     * exact equality with ConvertUtils.sp2px, so it depends on the device's scaled density; a
     * stored size equal to sp2px(22) gives 67, and a size matching none of the seven falls back to
     * 50, the same stop as 20 sp.
     */
    private void setTextSizeProgress(int textSize) {

        if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(12.0F)) {
            indSeekbar.setProgress((float) 0);
        } else if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(16.0F)) {
            indSeekbar.setProgress((float) 17);
        } else if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(18.0F)) {
            indSeekbar.setProgress((float) 33);
        } else if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(20.0F)) {
            indSeekbar.setProgress((float) 50);
        } else if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(22.0F)) {
            indSeekbar.setProgress((float) 67);
        } else if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(24.0F)) {
            indSeekbar.setProgress((float) 83);
        } else if (this.textSize == com.blankj.utilcode.util.ConvertUtils.sp2px(28.0F)) {
            indSeekbar.setProgress((float) 100);
        } else {
            indSeekbar.setProgress((float) 50);
        }
        // Writes the cached size back to AppSettings once the slider is positioned.
        settings.setTextSize(this.textSize);
    }

    /**
     * Attaches the change handlers last. Each handler object is built with this dialog, so it has
     * access to the dialog's package-private fields and methods such as updateBgChecked.
     */
    private void bindListeners() {
        readSettingIntervalMode.setOnCheckedChangeListener(new CreateSettingRadioListener(this));

        indSeekbar.setOnSeekChangeListener(new CreateSettingSeekListener(this));

        readBgMode.setOnCheckedChangeListener(new ReadBgChangeListener(this));
    }

    // 1 selects the widest spacing button, 4 the narrowest, anything else the middle one
    private void setLineSpaceChecked(float textInterval) {
        // The interval arrives as an int cast to float, so these equality tests are exact; for
        // example 2 or 3 both check the middle button.
        if (textInterval == 1) {
            readSettingInterval20.setChecked(true);
        } else if (textInterval == 4) {
            readSettingInterval05.setChecked(true);
        } else {
            readSettingInterval10.setChecked(true);
        }
    }

    // 0 = paragraph focus, 1 = line focus, 2 = default
    private void setFocusModeSelected(int mode) {
        // Each valid case selects one label and clears the other two; any other value, such as -1,
        // leaves all three as they were.
        switch (mode) {
            case 2:
                tvDialogFocusDef.setSelected(true);
                tvDialogFocusLine.setSelected(false);
                tvDialogFocusParagraph.setSelected(false);
                break;
            case 1:
                tvDialogFocusLine.setSelected(true);
                tvDialogFocusDef.setSelected(false);
                tvDialogFocusParagraph.setSelected(false);
                break;
            case 0:
                tvDialogFocusParagraph.setSelected(true);
                tvDialogFocusDef.setSelected(false);
                tvDialogFocusLine.setSelected(false);
                break;
        }

    }
}
