/*
 * ButterKnife binding for AddFriendActivity. The two-argument constructor looks up each annotated
 * view under the given root and assigns it to the activity's field; ButterKnife throws if a
 * required view is missing or of the wrong type. It also attaches a separate click listener to
 * each of the three action buttons and keeps those button views. unbind clears every field and
 * detaches those listeners, and it can succeed only once. The one-argument constructor binds
 * against the window's decor view, so the content view must already be set.
 */
package com.aldalix.editor.view.world.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class AddFriendActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private AddFriendActivity target;

  /**
   * Button views are kept only so that unbind can remove their listeners.
   */
  private View btnDeleteView;

  private View btnPendentView;

  private View btnFriendListView;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    AddFriendActivity target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageHeadTitle = null;
    target.pageHeadFunction = null;
    target.pageHeadFunctionText = null;
    target.tvRedPoint = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.tvWebClose = null;
    target.rlApptitle = null;
    target.etFriendId = null;
    target.tvAddFriendCancel = null;
    target.tvSearchId = null;
    target.llSearch = null;
    target.tvAddFriendUid = null;
    target.btnDelete = null;
    target.btnPendent = null;
    target.btnFriendList = null;
    target.tvTest = null;

    // The listeners are removed from the stored views as well as dropped here, so the views stop
    // referencing listeners that hold the activity.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnPendentView.setOnClickListener(null);
    btnPendentView = null;
    btnFriendListView.setOnClickListener(null);
    btnFriendListView = null;
  }

  @UiThread
  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    // The message string names the field in ButterKnife's error if the lookup fails.
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
    // driver is a plain View, so no type cast is requested.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.tvWebClose = Utils.findRequiredViewAsType(source, R.id.tv_web_close, "field 'tvWebClose'", TextView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.etFriendId = Utils.findRequiredViewAsType(source, R.id.et_friend_id, "field 'etFriendId'", EditText.class);
    target.tvAddFriendCancel = Utils.findRequiredViewAsType(source, R.id.tv_addFriend_cancel, "field 'tvAddFriendCancel'", TextView.class);
    target.tvSearchId = Utils.findRequiredViewAsType(source, R.id.tv_search_id, "field 'tvSearchId'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvAddFriendUid = Utils.findRequiredViewAsType(source, R.id.tv_addFriend_uid, "field 'tvAddFriendUid'", TextView.class);
    // Each button is found once as a View, cast into its field, and stored in its btnXView field
    // for later listener removal.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    // Each button gets its own listener class, built with this binding and the activity.
    view.setOnClickListener(new AddFriendBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_pendent, "field 'btnPendent' and method 'onViewClicked'");
    target.btnPendent = Utils.castView(view, R.id.btn_pendent, "field 'btnPendent'", Button.class);
    btnPendentView = view;
    view.setOnClickListener(new AddFriendBindingTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_friendList, "field 'btnFriendList' and method 'onViewClicked'");
    target.btnFriendList = Utils.castView(view, R.id.btn_friendList, "field 'btnFriendList'", Button.class);
    btnFriendListView = view;
    view.setOnClickListener(new AddFriendBindingSubmitListener(this, target));
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
  }
}
