/*
 * ButterKnife binding for the bookshelf developer screen: the constructor looks up both buttons by
 * id, and unbind nulls them, throwing if called twice because target is cleared first.
 */
package com.aldalix.editor.view.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class DevBookShelfFragment_ViewBinding implements Unbinder {
    private DevBookShelfFragment target;

    @UiThread
    public DevBookShelfFragment_ViewBinding(DevBookShelfFragment target, View source) {
        this.target = target;

        // A missing id or a view that is not a Button fails here with an exception naming the
        // field.
        target.btBook = Utils.findRequiredViewAsType(source, R.id.bt_book, "field 'btBook'", Button.class);
        target.btClearlocaldata = Utils.findRequiredViewAsType(source, R.id.bt_clearlocaldata, "field 'btClearlocaldata'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevBookShelfFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btBook = null;
        target.btClearlocaldata = null;
    }
}
