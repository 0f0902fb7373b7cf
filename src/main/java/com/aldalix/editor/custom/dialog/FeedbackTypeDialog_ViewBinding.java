/*
 * Binds the five clickable views of FeedbackTypeDialog, the four platform TextViews and the
 * BlurView, and gives each its own listener object built from this binding and the dialog. The raw
 * Views are kept in private fields so unbind can clear their click listeners after the dialog's
 * fields are nulled. unbind can run once; a second call throws IllegalStateException.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

import eightbitlab.com.blurview.BlurView;

public class FeedbackTypeDialog_ViewBinding implements Unbinder {
  private FeedbackTypeDialog target;

  /**
   * These five fields exist so unbind can reach the views after the target fields are cleared.
   */
  private View viewTvIos;

  private View viewTvMac;

  private View viewTvWin;

  private View viewTvAndroid;

  private View viewBlurView;

  @UiThread
  public FeedbackTypeDialog_ViewBinding(FeedbackTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackTypeDialog_ViewBinding(final FeedbackTypeDialog target, View source) {
    this.target = target;

    View view;
    // Looked up untyped, then cast, so the same View serves as field value, saved reference and
    // listener host; a missing id or wrong type throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.tv_ios, "field 'tvIos' and method 'onViewClicked'");
    target.tvIos = Utils.castView(view, R.id.tv_ios, "field 'tvIos'", TextView.class);
    viewTvIos = view;
    view.setOnClickListener(new FeedbackTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_mac, "field 'tvMac' and method 'onViewClicked'");
    target.tvMac = Utils.castView(view, R.id.tv_mac, "field 'tvMac'", TextView.class);
    viewTvMac = view;
    view.setOnClickListener(new FeedbackMacClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_win, "field 'tvWin' and method 'onViewClicked'");
    target.tvWin = Utils.castView(view, R.id.tv_win, "field 'tvWin'", TextView.class);
    viewTvWin = view;
    view.setOnClickListener(new FeedbackWinClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_android, "field 'tvAndroid' and method 'onViewClicked'");
    target.tvAndroid = Utils.castView(view, R.id.tv_android, "field 'tvAndroid'", TextView.class);
    viewTvAndroid = view;
    view.setOnClickListener(new FeedbackAndroidClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.blurView, "field 'blurView' and method 'onViewClicked'");
    target.blurView = Utils.castView(view, R.id.blurView, "field 'blurView'", BlurView.class);
    viewBlurView = view;
    view.setOnClickListener(new FeedbackTypeClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIos = null;
    target.tvMac = null;
    target.tvWin = null;
    target.tvAndroid = null;
    target.blurView = null;

    // Uses the saved Views, since target.tvIos and the others are already null at this point.
    viewTvIos.setOnClickListener(null);
    viewTvIos = null;
    viewTvMac.setOnClickListener(null);
    viewTvMac = null;
    viewTvWin.setOnClickListener(null);
    viewTvWin = null;
    viewTvAndroid.setOnClickListener(null);
    viewTvAndroid = null;
    viewBlurView.setOnClickListener(null);
    viewBlurView = null;
  }
}
