/*
 * Bottom-sheet dialog that lets the user pick one of three editor focus modes, shown as three
 * selectable text views that act like radio buttons. onCreate binds the views, docks the window at
 * the bottom, reads the vip status, restores the highlight from the shared focus mode in
 * AppSettings, and then styles the views for night or day. A click goes through the generated
 * binding's debounced listeners to onViewClicked. That method updates the highlight through
 * setFocusModeSelection and then tells the caller's FocusModeSelectListener. The mode numbers are
 * 2 for default, 1 for line and 0 for paragraph.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldalix.editor.R;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.UserInfoManager;

public class FocusModeSettingDialog extends Dialog {

    private static final int DEFAULT_LIMIT = 20;
    private static final String TAG = "ReadSettingDialog";
    private Activity activity;
    private FocusModeSelectListener listener;
    /**
     * Loaded in onCreate before initData, because setFocusModeSelection reads it; a value of 0
     * blocks the line mode highlight.
     */
    private int vipStatus;
    @BindView(R.id.tv_dialog_focus_def)
    TextView tvDialogFocusDef;
    @BindView(R.id.tv_dialog_focus_line)
    TextView tvDialogFocusLine;
    @BindView(R.id.tv_dialog_focus_paragraph)
    TextView tvDialogFocusParagraph;
    @BindView(R.id.ll_dialog_rootView)
    LinearLayout llDialogRootView;

    private int focusModeIndex;


    /**
     * The activity is kept so that initFocusModeStyle can resolve drawables and color state lists
     * against it.
     */
    public FocusModeSettingDialog(@android.support.annotation.NonNull Activity activity, FocusModeSelectListener listener) {
        super(activity, R.style.CommentBottomDialog);
        this.activity = activity;
        this.listener = listener;
    }


    /**
     * Restores the highlight from the saved shared focus mode; a stored value outside 0 to 2
     * leaves all three views unselected.
     */
    private void initData() {
        setFocusModeSelection(AppSettings.getInstance().getSharedEditFocusMode());
    }

    /**
     * Makes the dialog span the full screen width and sit at the bottom edge, with its height
     * wrapping the content.
     */
    private void initWindows() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_focus_mode);
        // Binding has to come first: initData and initFocusModeStyle both touch the bound views,
        // which are null until this call.
        ButterKnife.bind(this);
        initWindows();
        // This has to run before initData; otherwise vipStatus keeps its default 0 and a saved
        // line mode would not be highlighted.
        vipStatus = UserInfoManager.getInstance().getUserInfo().getVipStatus();
        boolean isNightMode = AppSettings.getInstance().isNightMode(); // 是否是夜间模式
        initData();
        initFocusModeStyle(isNightMode);
    }


    /**
     * Each branch updates the highlight first and then notifies the listener. Nothing here saves
     * the choice or closes the dialog; that is left to the listener. The listener is called for
     * the line mode even when the vip check keeps its highlight unchanged.
     */
    @OnClick({R.id.tv_dialog_focus_def, R.id.tv_dialog_focus_line, R.id.tv_dialog_focus_paragraph})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_focus_def:
                setFocusModeSelection(2);
                listener.onFocusDefSelect();
                break;
            case R.id.tv_dialog_focus_line:
                setFocusModeSelection(1);
                listener.OnFocusLineSelect();
                break;
            case R.id.tv_dialog_focus_paragraph:
                setFocusModeSelection(0);
                listener.onFocusParagraphSelect();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps at most one view selected. Case 1 does nothing when vipStatus is 0, so the previous
     * highlight stays. For example, with vip 0 and paragraph highlighted, tapping line leaves
     * paragraph highlighted.
     */
    private void setFocusModeSelection(int checketId) {
        switch (checketId) {
            case 0:
                tvDialogFocusParagraph.setSelected(true);
                tvDialogFocusDef.setSelected(false);
                tvDialogFocusLine.setSelected(false);
                break;
            case 1:
                if (vipStatus != 0) {
                    tvDialogFocusLine.setSelected(true);
                    tvDialogFocusDef.setSelected(false);
                    tvDialogFocusParagraph.setSelected(false);
                }
                break;
            case 2:
                tvDialogFocusDef.setSelected(true);
                tvDialogFocusLine.setSelected(false);
                tvDialogFocusParagraph.setSelected(false);
                break;
            default:
                break;
        }
    }

    /**
     * All three views get the same selector drawable and color state list, so their selected state
     * alone decides how each one looks. Night mode swaps in the night set and a dark root
     * background.
     */
    private void initFocusModeStyle(boolean isNightMode) {
        if (isNightMode) { //夜间模式
            tvDialogFocusDef.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode_night));
            tvDialogFocusLine.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode_night));
            tvDialogFocusParagraph.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_focus_mode_night));
            tvDialogFocusDef.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt_night));
            tvDialogFocusLine.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt_night));
            tvDialogFocusParagraph.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_focus_mode_txt_night));
            llDialogRootView.setBackground(ContextCompat.getDrawable(activity, R.color.color20201f));
        } else {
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
     * One callback per mode, invoked from onViewClicked on the click path after the highlight has
     * been updated.
     */
    public interface FocusModeSelectListener {
        void onFocusDefSelect();

        void OnFocusLineSelect();

        void onFocusParagraphSelect();
    }
}
