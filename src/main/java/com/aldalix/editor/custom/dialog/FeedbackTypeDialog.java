/*
 * Bottom dialog listing four platform choices, each of which reports a fixed integer code to a
 * DialogItemSelectListener. onCreate inflates and binds the layout, anchors the window to the
 * bottom at full width, and blurs the given container behind the content when a container was
 * supplied. Clicks on the bound views arrive at onViewClicked, which switches on the view id to
 * pick the code.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.DialogItemSelectListener;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;

import eightbitlab.com.blurview.BlurView;

public class FeedbackTypeDialog extends Dialog {
  @BindView(R.id.tv_ios)
  TextView tvIos;
  @BindView(R.id.tv_mac)
  TextView tvMac;
  @BindView(R.id.tv_win)
  TextView tvWin;
  @BindView(R.id.tv_android)
  TextView tvAndroid;
  private DialogItemSelectListener callback;
  private Activity activity;
  @BindView(R.id.blurView)
  BlurView blurView;
  /**
   * Optional; when it is null, onCreate skips the blur setup and blurView keeps its default state.
   */
  LinearLayout blurContainer;

  public FeedbackTypeDialog(Activity activity, LinearLayout blurContainer, DialogItemSelectListener callback) {
    super(activity, R.style.ReadSettingDialog);
    this.activity = activity;
    this.blurContainer = blurContainer;
    this.callback = callback;
  }

  private void configureWindow() {
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.gravity = Gravity.BOTTOM;
    window.setAttributes(lp);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_feedback_type);
    ButterKnife.bind(this);
    configureWindow();
    // The activity window's background is given to the blur as its frame-clear drawable, so it is
    // drawn beneath the blurred content.
    final Drawable windowDrawable = activity.getWindow().getDecorView().getBackground();
    if (blurContainer != null) {
      // RenderScript blur from the support library with radius 25 and a fixed transformation
      // matrix, applied to blurContainer.
      blurView.setupWith(blurContainer)
          .setFrameClearDrawable(windowDrawable)
          .setBlurAlgorithm(new SupportRenderScriptBlur(activity))
          .setBlurRadius(25f)
          .setHasFixedTransformationMatrix(true);
    }
  }

  // each platform entry reports its own type code to the callback
  @OnClick({R.id.tv_ios, R.id.tv_mac, R.id.tv_win, R.id.tv_android, R.id.blurView})
  public void onViewClicked(View view) {
    // Codes are tv_ios 4, tv_mac 2, tv_win 1 and tv_android 3; a blurView click matches no case,
    // so no callback is made. callback must be non-null when an entry is tapped.
    switch (view.getId()) {
      case R.id.tv_ios:
        callback.onDialogItemClick(4);
        break;
      case R.id.tv_mac:
        callback.onDialogItemClick(2);
        break;
      case R.id.tv_win:
        callback.onDialogItemClick(1);
        break;
      case R.id.tv_android:
        callback.onDialogItemClick(3);
        break;
    }
  }
}
