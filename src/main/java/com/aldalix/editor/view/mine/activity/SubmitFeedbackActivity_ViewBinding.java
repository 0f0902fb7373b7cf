/*
 * Binds the eleven views that SubmitFeedbackActivity declares with @BindView by looking up each id
 * under a root view, and clears them in unbind. The one-argument constructor uses the window's
 * decor view as the root. Every lookup is required, so a missing id or a wrong type fails at bind
 * time. unbind clears target before the fields, so calling it twice throws IllegalStateException.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class SubmitFeedbackActivity_ViewBinding implements Unbinder {
  private SubmitFeedbackActivity target;

  @UiThread
  public SubmitFeedbackActivity_ViewBinding(SubmitFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitFeedbackActivity_ViewBinding(SubmitFeedbackActivity target, View source) {
    this.target = target;

    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    // The driver field is a plain View, so findRequiredView is used without a type check.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.tvEditBookType = Utils.findRequiredViewAsType(source, R.id.tv_editBook_type, "field 'tvEditBookType'", TextView.class);
    target.rlSubmitType = Utils.findRequiredViewAsType(source, R.id.rl_submit_type, "field 'rlSubmitType'", RelativeLayout.class);
    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.pageHeadTitle = null;
    target.pageHeadFunction = null;
    target.pageHeadFunctionText = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.rlApptitle = null;
    target.tvEditBookType = null;
    target.rlSubmitType = null;
    target.etFeedbackContent = null;
    target.tvFeedback = null;
    target.llRoot = null;
  }
}
