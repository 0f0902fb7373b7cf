/*
 * A bottom-anchored settings dialog for the reader: a text-size seek bar, line-interval radio
 * buttons, five background buttons and three page-turn mode buttons. onCreate inflates the layout
 * and binds the views with ButterKnife, pins the window to the bottom, and optionally blurs
 * blurTarget behind the panel. It then reads the current values from the AppSettings singleton
 * into fields and reflects them in the views. Last, it attaches one listener object per control,
 * and each is handed this dialog, so it can read and change the package-visible state fields and
 * call the non-private update methods. ReadSettingChangeListener is the callback interface a host
 * registers through setOnChangeListener.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.custom.indicatorSeekBar.IndicatorSeekBar;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.view.newread.page.PageLoader;
import com.aldalix.editor.view.newread.page.PageMode;
import com.aldalix.editor.view.newread.page.PageStyle;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;

import eightbitlab.com.blurview.BlurView;

/**
 * 类描述：阅读器设置dialog
 */
public class ReadSettingDialog extends Dialog {

    private static final String TAG = "ReadSettingDialog";
    private static final int DEFAULT_SIZE = 20;
    @BindView(R.id.blurview)
    BlurView blurview;
    /**
     * The AppSettings singleton, assigned in loadSettings. It is null until onCreate has run.
     */
    AppSettings config;
    /**
     * Text size in pixels. updateSeekbarProgress compares it against SizeUtils.sp2px values, not
     * sp.
     */
    int textSize;
    @BindView(R.id.ind_seekbar)
    IndicatorSeekBar indSeekbar;
    @BindView(R.id.iv_gotocreate_d)
    ImageView iv_gotocreate_d;
    PageStyle pageStyle;
    PageMode pageMode;
    /**
     * Line-interval code read from the config. checkIntervalButton maps the codes 0, 1 and 4 to
     * buttons.
     */
    private int textInterval;
    private boolean defaultTextSize;
    boolean nightMode;
    @BindView(R.id.ll_dialog_rootView)
    LinearLayout llDialogRootView;
    ReadSettingChangeListener changeListener;
    @BindView(R.id.read_setting_bg1)
    TextView readSettingBg1;
    @BindView(R.id.read_setting_bg2)
    TextView readSettingBg2;
    @BindView(R.id.read_setting_bg3)
    TextView readSettingBg3;
    @BindView(R.id.read_setting_bg4)
    TextView readSettingBg4;
    @BindView(R.id.read_setting_bg5)
    TextView readSettingBg5;
    @BindView(R.id.read_setting_interval05)
    RadioButton readSettingInterval05;
    @BindView(R.id.read_setting_interval10)
    RadioButton readSettingInterval10;
    @BindView(R.id.read_setting_interval20)
    RadioButton readSettingInterval20;
    @BindView(R.id.read_setting_interval_mode)
    RadioGroup readSettingIntervalMode;
    @BindView(R.id.read_setting_ll_menu)
    LinearLayout readSettingLlMenu;
    @BindView(R.id.tv_dialog_fangzhen)
    TextView tvDialogFangzhen;
    @BindView(R.id.tv_dialog_fugai)
    TextView tvDialogFugai;
    @BindView(R.id.tv_dialog_wu)
    TextView tvDialogWu;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_zihao)
    TextView tvZihao;
    int checkedInterval = -1;
    boolean loaded = false;
    Activity activity;
    /**
     * View group that the BlurView samples and blurs. When it is null, the blur is never set up.
     */
    ViewGroup blurTarget;
    PageLoader pageView;

    /**
     * Only stores references. The views are not bound until onCreate, so the view-touching methods
     * must not run before the dialog is created.
     */
    public ReadSettingDialog(@NonNull Activity activity, ViewGroup blurTarget, PageLoader pageView) {
        super(activity, R.style.ReadSettingDialog);
        this.activity = activity;
        this.blurTarget = blurTarget;
        this.pageView = pageView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, because the generated binding
        // searches this dialog window's decor view for every id.
        setContentView(R.layout.dialog_read_setting);
        ButterKnife.bind(this);
        setupWindow();

        // The activity's own window background is given to BlurView as the frame clear drawable,
        // so the blurred snapshot is drawn over the same background the activity shows.
        Drawable windowBackground = activity.getWindow().getDecorView().getBackground();
        if (blurTarget != null) {
            // A fixed transformation matrix tells BlurView that this view keeps its position and
            // size relative to the target. The blur radius is 25.
            blurview.setupWith(blurTarget)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(new SupportRenderScriptBlur(activity))
                    .setBlurRadius(25f)
                    .setHasFixedTransformationMatrix(true);

        }
        // Settings are loaded before the listeners are attached. Checking a radio button or
        // setting the seek bar progress would otherwise fire those listeners during the initial
        // fill.
        loadSettings();
        bindListeners();
    }

    /**
     * Recolours the size label and the seek bar for day or night. It returns early while
     * indSeekbar is null, which is the case before binding or after unbind. tvZihao is bound
     * together with indSeekbar, so it is not checked separately. In the day branch, the track and
     * tick marks use the line colour. In the night branch, the label, track and tick marks all
     * share one colour.
     */
    public void setIndSeekbarIsDay(boolean isday) {
        if (indSeekbar == null) {
            return;
        }

        if (isday) {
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


    /**
     * Only stores the callback, so it can be set before or after the dialog is created.
     */
    public void setOnChangeListener(ReadSettingChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    //初始数据
    private void loadSettings() {
        // pageStyle and nightMode must be read before updateBackgroundEnabled runs, and textSize
        // before updateSeekbarProgress runs, because those methods read the fields rather than the
        // config.
        config = AppSettings.getInstance();
        textSize = config.getTextSize();
        pageMode = config.getPageMode();
        textInterval = config.getTextInterval();

        pageStyle = config.getPageStyle();
        defaultTextSize = config.isDefaultTextSize();
        nightMode = config.isNightMode();

        updateBackgroundEnabled();

        updateSeekbarProgress();

        checkIntervalButton(textInterval);

        updatePageModeState();
    }

    /**
     * Marks exactly one of the three page-mode buttons as selected and clears the other two. Any
     * other PageMode value matches no case and leaves the selections as they were. A null pageMode
     * throws in the switch.
     */
    final void updatePageModeState() {
        switch (pageMode) {
            case SIMULATION:
                tvDialogFangzhen.setSelected(true);
                tvDialogWu.setSelected(false);
                tvDialogFugai.setSelected(false);
                break;
            case COVER:
                tvDialogFugai.setSelected(true);
                tvDialogWu.setSelected(false);
                tvDialogFangzhen.setSelected(false);
                break;
            case NONE:
                tvDialogWu.setSelected(true);
                tvDialogFugai.setSelected(false);
                tvDialogFangzhen.setSelected(false);
                break;
        }
    }

    /**
     * Full width, content height and bottom gravity make the dialog sit as a sheet along the
     * bottom edge of the screen.
     */
    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Reapplies the day or night theme first, then disables the button for the background in use.
     * In night mode, bg1 to bg4 are enabled and bg5 is disabled, whatever pageStyle is. In day
     * mode, BG_0 to BG_3 disable bg1 to bg4 in turn, and any other style disables bg5. For
     * example, pageStyle BG_2 in day mode leaves readSettingBg3 disabled and the other four
     * enabled.
     */
    final void updateBackgroundEnabled() {
        applyTheme(nightMode);

        if (nightMode) {
            readSettingBg1.setEnabled(true);
            readSettingBg2.setEnabled(true);
            readSettingBg3.setEnabled(true);
            readSettingBg4.setEnabled(true);
            readSettingBg5.setEnabled(false);
        } else {
            switch (pageStyle) {
                case BG_0:
                    readSettingBg1.setEnabled(false);
                    readSettingBg2.setEnabled(true);
                    readSettingBg3.setEnabled(true);
                    readSettingBg4.setEnabled(true);
                    readSettingBg5.setEnabled(true);
                    break;
                case BG_1:
                    readSettingBg1.setEnabled(true);
                    readSettingBg2.setEnabled(false);
                    readSettingBg3.setEnabled(true);
                    readSettingBg4.setEnabled(true);
                    readSettingBg5.setEnabled(true);
                    break;
                case BG_2:
                    readSettingBg1.setEnabled(true);
                    readSettingBg2.setEnabled(true);
                    readSettingBg3.setEnabled(false);
                    readSettingBg4.setEnabled(true);
                    readSettingBg5.setEnabled(true);
                    break;
                case BG_3:
                    readSettingBg1.setEnabled(true);
                    readSettingBg2.setEnabled(true);
                    readSettingBg3.setEnabled(true);
                    readSettingBg4.setEnabled(false);
                    readSettingBg5.setEnabled(true);
                    break;
                default:
                    readSettingBg1.setEnabled(true);
                    readSettingBg2.setEnabled(true);
                    readSettingBg3.setEnabled(true);
                    readSettingBg4.setEnabled(true);
                    readSettingBg5.setEnabled(false);
                    break;
            }
        }
    }

    //设置滚动条初始状态
    private void updateSeekbarProgress() {
        // Maps the seven sizes 12, 16, 18, 20, 22, 24 and 28 sp to progress 0, 17, 33, 50, 67, 83
        // and 100, about 100/6 per step. For example, a textSize equal to sp2px(22) gives 67. The
        // comparisons are exact int equality, so any stored pixel size that does not match one of
        // these on this device falls back to 50, the 20 sp position.
        if (textSize == SizeUtils.sp2px(12)) {
            indSeekbar.setProgress((float) 0);
        } else if (textSize == SizeUtils.sp2px(16)) {
            indSeekbar.setProgress((float) 17);
        } else if (textSize == SizeUtils.sp2px(18)) {
            indSeekbar.setProgress((float) 33);
        } else if (textSize == SizeUtils.sp2px(20)) {
            indSeekbar.setProgress((float) 50);
        } else if (textSize == SizeUtils.sp2px(22)) {
            indSeekbar.setProgress((float) 67);
        } else if (textSize == SizeUtils.sp2px(24)) {
            indSeekbar.setProgress((float) 83);
        } else if (textSize == SizeUtils.sp2px(28)) {
            indSeekbar.setProgress((float) 100);
        } else {
            indSeekbar.setProgress((float) 50);
        }
        config.setTextSize(textSize);
    }

    /**
     * Swaps the drawables and colours of every control between the night and day resource sets. It
     * calls setIndSeekbarIsDay with the opposite flag. bg5 gets the same drawable in both modes.
     */
    private void applyTheme(boolean isNight) {
        if (isNight) {
            setIndSeekbarIsDay(false);
            readSettingBg1.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg1_night));
            readSettingBg2.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg2_night));
            readSettingBg3.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg3_night));
            readSettingBg4.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg4_night));
            readSettingBg5.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg5_pic));

            iv_gotocreate_d.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.read_icon_bianji_yejian));

            readSettingLlMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.tran_night_bg));
            tvTitle1.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvTitle2.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvTitle3.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvTitle4.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            readSettingInterval05.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_s_night));
            readSettingInterval10.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_m_night));
            readSettingInterval20.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_l_night));
            tvDialogWu.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode_night));
            tvDialogFangzhen.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode_night));
            tvDialogFugai.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode_night));
            tvDialogWu.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt_night));
            tvDialogFangzhen.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt_night));
            tvDialogFugai.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt_night));
        } else {
            setIndSeekbarIsDay(true);
            readSettingBg1.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg1));
            readSettingBg2.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg2));
            readSettingBg3.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg3));
            readSettingBg4.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg4));
            readSettingBg5.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg5_pic));

            iv_gotocreate_d.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.read_icon_bianji));

            readSettingLlMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.tran_day_bg));
            tvTitle1.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor));
            tvTitle2.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor));
            tvTitle3.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor));
            tvTitle4.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor));
            readSettingInterval05.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_s));
            readSettingInterval10.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_m));
            readSettingInterval20.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_read_setting_linespace_l));
            tvDialogWu.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode));
            tvDialogFangzhen.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode));
            tvDialogFugai.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode));
            tvDialogWu.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt));
            tvDialogFangzhen.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt));
            tvDialogFugai.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt));
        }
    }


    //初始化行距按钮
    private void checkIntervalButton(int interval) {
        // Codes 0, 1 and 4 check the 10, 20 and 05 buttons. Any other code falls back to the 10
        // button, the same as 0. Checking one button in the RadioGroup unchecks the others.
        switch (interval) {
            case 0:
                readSettingInterval10.setChecked(true);
                break;
            case 1:
                readSettingInterval20.setChecked(true);
                break;
            case 4:
                readSettingInterval05.setChecked(true);
                break;
            default:
                readSettingInterval10.setChecked(true);
                break;
        }
    }

    //绑定onclick
    private void bindListeners() {
        // Each listener receives this dialog. The five background buttons get the BgZero, BgOne,
        // Bg2, Bg3 and Night listeners in that order, and the three mode buttons get the
        // simulation, cover and none listeners.
        readSettingIntervalMode
                .setOnCheckedChangeListener(new ReadSettingIntervalListener(this));

        indSeekbar
                .setOnSeekChangeListener(new ReadSettingSeekListener(this));

        readSettingBg1.setOnClickListener(new ReadSettingBgZeroClickListener(this));
        readSettingBg2.setOnClickListener(new ReadSettingBgOneClickListener(this));
        readSettingBg3.setOnClickListener(new ReadSettingBg2Listener(this));
        readSettingBg4.setOnClickListener(new ReadSettingBg3Listener(this));
        readSettingBg5.setOnClickListener(new ReadSettingNightListener(this));
        tvDialogFangzhen.setOnClickListener(new ReadSettingSimulationListener(this));
        tvDialogFugai.setOnClickListener(new ReadSettingCoverListener(this));
        tvDialogWu.setOnClickListener(new ReadSettingPageModeNoneListener(this));
    }


    /**
     * Callbacks for the host. onBgChange carries the night flag, and OnMarginChange carries a
     * float margin.
     */
    public interface ReadSettingChangeListener {
        void refresh();

        void onBgChange(boolean isNight);

        void OnTextSizeChange();

        void OnMarginChange(float margin);

        void onPageModeChange();
    }

}
