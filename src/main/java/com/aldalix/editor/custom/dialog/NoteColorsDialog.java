/*
 * Shows a bottom dialog for choosing one of six note background colors, with an optional blurred
 * backdrop. The caller supplies the current 0-based color index, which onCreate marks in the radio
 * group. The caller also supplies a listener that gets the same 0-based index whenever a color
 * button is clicked. When a blur root layout is given, the BlurView blurs that layout using
 * RenderScript. When it is null, the blur setup is skipped. The cancel icon's listener is set up
 * in onCreate, not through the view binding.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.DialogItemSelectListener;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;

import eightbitlab.com.blurview.BlurView;

/**
 *     desc  : 笔记背景颜色
 */
public class NoteColorsDialog extends Dialog {
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.blurview)
    BlurView blurview;
    @BindView(R.id.rb_note_color1)
    RadioButton rbNoteColor1;
    @BindView(R.id.rb_note_color2)
    RadioButton rbNoteColor2;
    @BindView(R.id.rb_note_color3)
    RadioButton rbNoteColor3;
    @BindView(R.id.rb_note_color4)
    RadioButton rbNoteColor4;
    @BindView(R.id.rb_note_color5)
    RadioButton rbNoteColor5;
    @BindView(R.id.rb_note_color6)
    RadioButton rbNoteColor6;
    @BindView(R.id.rg_note_colors)
    RadioGroup rgNoteColors;
    /**
     * Supplies both the decor background for the blur frame and the context for the RenderScript
     * blur.
     */
    private Activity activity;
    /**
     * The layout whose content is blurred behind the dialog. It may be null, which leaves the blur
     * view unconfigured.
     */
    RelativeLayout blurRoot;
    private DialogItemSelectListener listener;
    /**
     * The initially checked color, from 0 to 5. It is read only by checkColorOption and is not
     * updated by clicks.
     */
    private int colorIndex;



    public NoteColorsDialog(Activity activity, RelativeLayout blur_root, int colorIndex, DialogItemSelectListener listener) {
        super(activity, R.style.ReadSettingDialog);
        this.activity = activity;
        this.blurRoot = blur_root;
        this.listener = listener;
        this.colorIndex = colorIndex;
    }

    private void checkColorOption() {
        // Clearing first means an index outside 0 to 5 leaves no button checked. For example,
        // colorIndex 2 ends with only rbNoteColor3 checked.
        rgNoteColors.clearCheck();
        switch (colorIndex) {
            case 0:
                rbNoteColor1.setChecked(true);
                break;
            case 1:
                rbNoteColor2.setChecked(true);
                break;
            case 2:
                rbNoteColor3.setChecked(true);
                break;
            case 3:
                rbNoteColor4.setChecked(true);
                break;
            case 4:
                rbNoteColor5.setChecked(true);
                break;
            case 5:
                rbNoteColor6.setChecked(true);
                break;
            default:
                break;
        }
    }

    private void setupWindowLayout() {
        // Makes the window full width, sized to its content, and placed at the bottom, by writing
        // the edited attributes back to the window.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_note_colors);
        ButterKnife.bind(this);
        // Runs after binding, because the rest of onCreate uses the bound views.
        setupWindowLayout();

        // The activity's window background is passed to BlurView as the frame clear drawable. It
        // fills the blurred frame under the content of blurRoot.
        Drawable windowBackground = activity.getWindow().getDecorView().getBackground();

        if (blurRoot != null) {
            blurview.setupWith(blurRoot)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(new SupportRenderScriptBlur(activity))
                    .setBlurRadius(25f)
                    .setHasFixedTransformationMatrix(true);
        }
        // This must come after ButterKnife.bind, since it touches the radio group and buttons.
        checkColorOption();
        ivCancel.setOnClickListener(new NoteColorsCancelListener(this));
    }

    @OnClick({R.id.rb_note_color1, R.id.rb_note_color2, R.id.rb_note_color3, R.id.rb_note_color4, R.id.rb_note_color5, R.id.rb_note_color6})
    void onViewClicked(View view) {

        // Maps each button to the same 0-based scale as colorIndex, so rb_note_color4 reports 3.
        // The dialog stays open and colorIndex is unchanged.
        switch (view.getId()) {
            case R.id.rb_note_color1:
                listener.onDialogItemClick(0);
                break;
            case R.id.rb_note_color2:
                listener.onDialogItemClick(1);
                break;
            case R.id.rb_note_color3:
                listener.onDialogItemClick(2);
                break;
            case R.id.rb_note_color4:
                listener.onDialogItemClick(3);
                break;
            case R.id.rb_note_color5:
                listener.onDialogItemClick(4);
                break;
            case R.id.rb_note_color6:
                listener.onDialogItemClick(5);
                break;
        }
    }

}
