/*
 * Bottom filter sheet that shows a multi-select set of tags in an AutoFlowLayout and passes the
 * chosen tag string back to a CommentActivity host. onCreate inflates the layout, binds the views,
 * sizes the window and then attaches the close and confirm listeners. setData fills the flow
 * layout and preselects entries. It needs onCreate to have run first; otherwise the view field is
 * still null and the call does nothing.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldalix.editor.R;
import com.aldalix.editor.bean.CPInfo;
import com.aldalix.editor.custom.AutoFlowLayout;
import com.aldalix.editor.view.mine.activity.CommentActivity;

import java.util.List;

public class CommentBottomShaiXuanDialog extends Dialog {
    Activity activity;

    public CommentBottomShaiXuanDialog(Activity context) {
        super(context, R.style.CommentBottomDialog);
        this.activity = context;
    }


    @BindView(R.id.afl_view)
    AutoFlowLayout aflView;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * 配置
     */
    private void configureWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_bottom);
        ButterKnife.bind(this);
        configureWindow();
        bindListeners();
    }


    public void setData(List<CPInfo> cpList, String tag) {
        if (aflView != null) {
            aflView.clearViews();
            aflView.setAdapter(new CommentShaiXuanAdapter(this, cpList, cpList));
            aflView.setMultiChecked(true);
            try {
                // An empty tag or "0" means nothing is preselected. Otherwise tag is a comma list
                // such as "3,7", and every view whose tag_first value prints as "3" or "7" is
                // selected.
                if (!TextUtils.isEmpty(tag) && !"0".equals(tag)) {
                    String[] str = tag.split(",");
                    if (str.length > 0) {
                        List<View> views = aflView.getAllView();
                        for (int i = 0; i < str.length; i++) {
                            for (int j = 0; j < views.size(); j++) {
                                // A tag_first value that is not an Integer throws
                                // ClassCastException, which is caught below; earlier matches stay
                                // selected and the rest are skipped.
                                if (("" + (Integer) views.get(j).getTag(R.id.tag_first)).equals(str[i])) {
                                    views.get(j).setSelected(true);
                                    aflView.setSelectedView(views.get(j));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 选择tag之后的回调
     */
    public void shaiCommentData(String tag) {
        // Dismisses first, then forwards the tag only when the host is a CommentActivity; any
        // other host just sees the sheet close.
        dismiss();
        if (activity instanceof CommentActivity) {
            ((CommentActivity) activity).shaiCommentData(tag);
        }
    }


    private void bindListeners() {
        // Called from onCreate after binding, because tvClose and tvOk are null before then.
        tvClose.setOnClickListener(new CommentShaiXuanCancelListener(this));

        tvOk.setOnClickListener(new CommentShaiXuanConfirmListener(this));
    }

}
