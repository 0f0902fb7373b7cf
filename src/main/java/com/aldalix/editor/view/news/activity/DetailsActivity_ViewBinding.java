/*
 * Looks up the four views DetailsActivity uses in its layout, stores them in its fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType gets a field description to use in the error it raises when an id is
 * missing or has the wrong type.
 */
package com.aldalix.editor.view.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.newsdetails.DetailNewsView;

public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity activity;

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    DetailsActivity activity = this.activity;
    // A second unbind throws, since the first one nulls the activity reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.detailNewsView = null;
    activity.errorView = null;
    activity.share = null;
    activity.zan = null;
  }

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity activity, View source) {
    this.activity = activity;

    activity.detailNewsView = Utils.findRequiredViewAsType(source, R.id.dnv_newsview, "field 'detailNewsView'", DetailNewsView.class);
    activity.errorView = Utils.findRequiredViewAsType(source, R.id.rl_errorview, "field 'errorView'", RelativeLayout.class);
    activity.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    activity.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", TextView.class);
  }
}
