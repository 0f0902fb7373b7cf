/*
 * Bottom-docked two-choice picker that reuses the dialog_book_cover layout. It relabels that
 * layout's system and album views with the two gender labels. Clicks come through the binding's
 * debounced listeners into onViewClicked, which reports item 1 or 2 to a DialogItemSelectListener
 * or dismisses the dialog on cancel.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.DialogItemSelectListener;

public class GenderDialog extends Dialog {


    private Activity activity;
    private DialogItemSelectListener listener;

    /**
     * Uses the ReadSettingDialog style; the activity is stored, but the code shown here never
     * reads it again.
     */
    public GenderDialog(Activity activity, DialogItemSelectListener listener) {
        super(activity, R.style.ReadSettingDialog);
        this.activity = activity;
        this.listener = listener;
    }

    @BindView(R.id.dialog_tv_system)
    TextView dialogTvSystem;
    @BindView(R.id.dialog_tv_album)
    TextView dialogTvAlbum;
    @BindView(R.id.dialog_tv_cancel)
    TextView dialogTvCancel;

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
        setContentView(R.layout.dialog_book_cover);
        // Binding comes before setText because the text views are null until they are bound.
        ButterKnife.bind(this);
        initWindows();
        dialogTvSystem.setText("男");
        dialogTvAlbum.setText("女");
    }

    /**
     * Choosing item 1 or 2 does not dismiss the dialog here, so closing it after a choice falls to
     * the listener. Only cancel dismisses.
     */
    @OnClick({R.id.dialog_tv_system, R.id.dialog_tv_album, R.id.dialog_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv_system:
                listener.onDialogItemClick(1);
                break;
            case R.id.dialog_tv_album:
                listener.onDialogItemClick(2);
                break;
            case R.id.dialog_tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
