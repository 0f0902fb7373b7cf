/*
 * Links each @BindView field of ChapterSortNewActivity to the view with the matching id, and
 * clears them again. The one-argument constructor searches the activity's whole window through its
 * decor view. The two-argument constructor fills all eleven fields from the given source view.
 * unbind nulls those same fields and works only once per binding.
 */
package com.aldalix.editor.view.volume.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class ChapterSortNewActivity_ViewBinding implements Unbinder {
  private ChapterSortNewActivity target;

  @UiThread
  public ChapterSortNewActivity_ViewBinding(ChapterSortNewActivity target) {
    // The decor view is the window's top view, so the lookup covers the entire inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterSortNewActivity_ViewBinding(ChapterSortNewActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, and the error message names the field, so
    // the screen fails early instead of holding a null view.
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.pageHeadFunction2 = Utils.findRequiredViewAsType(source, R.id.page_head_function2, "field 'pageHeadFunction2'", ImageView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
    // driver is declared as a plain View, so it is looked up without a type check.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.tvWebClose = Utils.findRequiredViewAsType(source, R.id.tv_web_close, "field 'tvWebClose'", TextView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterSortNewActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call sees the binding as finished.
    this.target = null;

    target.pageHeadTitle = null;
    target.pageHeadFunction = null;
    target.pageHeadFunction2 = null;
    target.pageHeadFunctionText = null;
    target.tvRedPoint = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.tvWebClose = null;
    target.rlApptitle = null;
    target.recyclerView = null;
    target.rootView = null;
  }
}
