/*
 * Wires the address book screen's views into AddressBookActivity's @BindView fields and clears
 * them again. The constructor looks each id up under a root view and assigns it, typed, into the
 * matching field. unbind sets every one of those fields back to null and drops the target, so a
 * binding can be unbound only once.
 */
package com.aldalix.editor.view.world.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.CharIndexView;

public class AddressBookActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private AddressBookActivity target;

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so a layout missing any of these ids fails here instead of leaving a null
    // field; the quoted text names the field in that error.
    target.charIndex = Utils.findRequiredViewAsType(source, R.id.char_index, "field 'charIndex'", CharIndexView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
    // driver is declared as a plain View, so the untyped lookup is enough and no class check is
    // made.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.tvWebClose = Utils.findRequiredViewAsType(source, R.id.tv_web_close, "field 'tvWebClose'", TextView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvNewFriendNum = Utils.findRequiredViewAsType(source, R.id.tv_new_friend_num, "field 'tvNewFriendNum'", TextView.class);
    target.rlNewFriendMsg = Utils.findRequiredViewAsType(source, R.id.rl_new_friend_msg, "field 'rlNewFriendMsg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.charIndex = null;
    target.rv = null;
    target.tvIndex = null;
    target.pageHeadTitle = null;
    target.pageHeadFunction = null;
    target.pageHeadFunctionText = null;
    target.tvRedPoint = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.tvWebClose = null;
    target.rlApptitle = null;
    target.iv1 = null;
    target.tvNewFriendNum = null;
    target.rlNewFriendMsg = null;
  }
}
