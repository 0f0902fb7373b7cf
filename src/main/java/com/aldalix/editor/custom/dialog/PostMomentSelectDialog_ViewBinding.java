/*
 * ButterKnife binding for PostMomentSelectDialog. The constructor finds the three required
 * TextViews, stores them in the dialog's fields, and gives each its own click listener object
 * built from this binding and the dialog. unbind() reverses that. Keeping separate View references
 * here lets unbind detach the listeners after the dialog's fields are cleared.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class PostMomentSelectDialog_ViewBinding implements Unbinder {
  private PostMomentSelectDialog target;

  private View shootView;

  private View albumView;

  private View cancelView;

  @UiThread
  public PostMomentSelectDialog_ViewBinding(PostMomentSelectDialog target) {
    // Uses the dialog window's decor view as the root for id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    PostMomentSelectDialog target = this.target;
    // A second unbind() fails here instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTvShoot = null;
    target.dialogTvAlbum = null;
    target.dialogTvCancel = null;

    shootView.setOnClickListener(null);
    shootView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }

  @UiThread
  public PostMomentSelectDialog_ViewBinding(final PostMomentSelectDialog target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails with an error naming this field-and-method
    // description.
    view = Utils.findRequiredView(source, R.id.dialog_tv_shoot, "field 'dialogTvShoot' and method 'onViewClicked'");
    target.dialogTvShoot = Utils.castView(view, R.id.dialog_tv_shoot, "field 'dialogTvShoot'", TextView.class);
    shootView = view;
    view.setOnClickListener(new PostMomentSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dialog_tv_album, "field 'dialogTvAlbum' and method 'onViewClicked'");
    target.dialogTvAlbum = Utils.castView(view, R.id.dialog_tv_album, "field 'dialogTvAlbum'", TextView.class);
    albumView = view;
    view.setOnClickListener(new PostMomentSelectItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dialog_tv_cancel, "field 'dialogTvCancel' and method 'onViewClicked'");
    target.dialogTvCancel = Utils.castView(view, R.id.dialog_tv_cancel, "field 'dialogTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new PostMomentSelectViewClickListener(this, target));
  }
}
