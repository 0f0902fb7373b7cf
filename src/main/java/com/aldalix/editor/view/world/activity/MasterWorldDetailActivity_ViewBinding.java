/*
 * Connects each @BindView field of MasterWorldDetailActivity to its view by id, and clears those
 * fields again. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor searches any given root view. unbind nulls the same 19 fields and the
 * stored activity, and may be called only once.
 */
package com.aldalix.editor.view.world.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

import sj.keyboard.XhsEmoticonsKeyBoardEditTextBottomView;

public class MasterWorldDetailActivity_ViewBinding implements Unbinder {
  private MasterWorldDetailActivity target;

  @UiThread
  public MasterWorldDetailActivity_ViewBinding(MasterWorldDetailActivity target) {
    // Delegates with the decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterWorldDetailActivity_ViewBinding(MasterWorldDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view is not of the given class. So a layout change that drops or retypes one of these
    // ids fails at bind time.
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
    // driver is declared as a plain View, so it is looked up without a type check.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.tvWebClose = Utils.findRequiredViewAsType(source, R.id.tv_web_close, "field 'tvWebClose'", TextView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llCommentView = Utils.findRequiredViewAsType(source, R.id.ll_commentView, "field 'llCommentView'", LinearLayout.class);
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoardEditTextBottomView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.iv_loadError, "field 'ivLoadError'", ImageView.class);
    target.llLoadError = Utils.findRequiredViewAsType(source, R.id.ll_loadError, "field 'llLoadError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterWorldDetailActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first. The local copy is then used to null every field, so the activity
    // stops referencing its views.
    this.target = null;

    target.pageHeadTitle = null;
    target.pageHeadFunction = null;
    target.pageHeadFunctionText = null;
    target.tvRedPoint = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.tvWebClose = null;
    target.rlApptitle = null;
    target.recyclerView = null;
    target.tvCommentContent = null;
    target.ivPraise = null;
    target.ivComment = null;
    target.ivShare = null;
    target.llCommentView = null;
    target.ekBar = null;
    target.progressBar = null;
    target.rlLoading = null;
    target.ivLoadError = null;
    target.llLoadError = null;
  }
}
