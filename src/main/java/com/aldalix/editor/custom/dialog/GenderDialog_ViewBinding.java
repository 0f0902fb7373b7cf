/*
 * Binder for GenderDialog. It looks up the system, album and cancel text views in a source view,
 * stores them in the dialog's fields, and gives each one its own debounced listener that forwards
 * to onViewClicked. It keeps those views so that unbind can detach their listeners and null the
 * fields. unbind may be called only once.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class GenderDialog_ViewBinding implements Unbinder {
    private GenderDialog target;

    private View viewSystem;
    private View viewAlbum;
    private View viewCancel;

    @android.support.annotation.UiThread
    public GenderDialog_ViewBinding(GenderDialog target) {
        // The default source is the window's decor view, so the content view has to be set first,
        // as GenderDialog.onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @android.support.annotation.UiThread
    public GenderDialog_ViewBinding(final GenderDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialog_tv_system, "field 'dialogTvSystem' and method 'onViewClicked'");
        target.dialogTvSystem = Utils.castView(view, R.id.dialog_tv_system, "field 'dialogTvSystem'", TextView.class);
        viewSystem = view;
        view.setOnClickListener(new GenderSystemClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.dialog_tv_album, "field 'dialogTvAlbum' and method 'onViewClicked'");
        target.dialogTvAlbum = Utils.castView(view, R.id.dialog_tv_album, "field 'dialogTvAlbum'", TextView.class);
        viewAlbum = view;
        view.setOnClickListener(new GenderAlbumClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.dialog_tv_cancel, "field 'dialogTvCancel' and method 'onViewClicked'");
        target.dialogTvCancel = Utils.castView(view, R.id.dialog_tv_cancel, "field 'dialogTvCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new GenderCancelClickListener(this, target));
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        GenderDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogTvSystem = null;
        target.dialogTvAlbum = null;
        target.dialogTvCancel = null;

        viewSystem.setOnClickListener(null);
        viewSystem = null;
        viewAlbum.setOnClickListener(null);
        viewAlbum = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
