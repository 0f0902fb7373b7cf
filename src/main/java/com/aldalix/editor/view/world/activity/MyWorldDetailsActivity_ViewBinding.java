/*
 * Looks up eighteen views of the detail layout by id and stores them straight into the activity's
 * package-visible fields; unbind nulls the same fields, so the activity keeps no view references
 * afterwards. The one-argument constructor searches the window, so it needs the content view
 * already set, and unbind works only once.
 */
package com.aldalix.editor.view.world.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.aldalix.editor.custom.MyScrollView;
import com.aldalix.editor.custom.friend.NineGridView;
import com.aldalix.editor.custom.friend.VerticalCommentWidget;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

/**
 * Binds MyWorldDetailsActivity's views (the @BindView fields).
 */
public class MyWorldDetailsActivity_ViewBinding implements Unbinder {
  private MyWorldDetailsActivity target;

  @UiThread
  public MyWorldDetailsActivity_ViewBinding(MyWorldDetailsActivity target) {
    // Searches from the window's top-level decor view, so every view of the content layout can be
    // reached; before setContentView the required lookups below would throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWorldDetailsActivity_ViewBinding(MyWorldDetailsActivity target, View source) {
    // Kept so unbind can reach the same activity and detect a repeated call.
    this.target = target;

    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.imgClickPraise = Utils.findRequiredViewAsType(source, R.id.img_click_praise, "field 'imgClickPraise'", ImageView.class);
    target.imgClickComment = Utils.findRequiredViewAsType(source, R.id.img_click_comment, "field 'imgClickComment'", ImageView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nine_grid_view, "field 'nineGridView'", NineGridView.class);
    target.oneImageView = Utils.findRequiredViewAsType(source, R.id.one_image_view, "field 'oneImageView'", ImageView.class);
    target.verticalCommentWidget = Utils.findRequiredViewAsType(source, R.id.vertical_comment_widget, "field 'verticalCommentWidget'", VerticalCommentWidget.class);
    target.praiseContent = Utils.findRequiredViewAsType(source, R.id.praise_content, "field 'praiseContent'", TextView.class);
    // Bound as a plain View with no class check, so viewLine may be any kind of view in the
    // layout.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llContentfuview = Utils.findRequiredViewAsType(source, R.id.ll_contentfuview, "field 'llContentfuview'", LinearLayout.class);
    target.layoutPraiseAndComment = Utils.findRequiredViewAsType(source, R.id.layout_praise_and_comment, "field 'layoutPraiseAndComment'", LinearLayout.class);
    target.txtPublishTime = Utils.findRequiredViewAsType(source, R.id.txt_publish_time, "field 'txtPublishTime'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    // Checked against LinearLayout here and against the app's MyScrollView on the next line; if
    // the layout changes either element's class, binding fails at once rather than later.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyWorldDetailsActivity target = this.target;
    // Target doubles as the bound flag: it is non-null until the first unbind, so a second call
    // fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views while the activity itself may live on; code that
    // reads these fields after unbind gets null.
    target.txtUserName = null;
    target.tvRank = null;
    target.imgAvatar = null;
    target.imgClickPraise = null;
    target.imgClickComment = null;
    target.txtState = null;
    target.txtContent = null;
    target.nineGridView = null;
    target.oneImageView = null;
    target.verticalCommentWidget = null;
    target.praiseContent = null;
    target.viewLine = null;
    target.llContentfuview = null;
    target.layoutPraiseAndComment = null;
    target.txtPublishTime = null;
    target.tvDel = null;
    target.rootView = null;
    target.scrollView = null;
  }
}
