/*
 * Binds the fragment's view fields to views in the inflated layout and later clears them,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view by id and
 * casts it to the field's type. unbind nulls the same fields so the fragment drops its references
 * to the view tree. The binding holds its target only between these two calls.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.SyncProgressView;
import com.aldalix.editor.view.newcreate.ireader.widget.IReaderClassifyView;

public class NewCreateFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value means the bindings were already
     * cleared.
     */
    private NewCreateFragment target;

    /**
     * Runs on the main thread. Each findRequiredViewAsType call throws if the id is missing from
     * source or the view has another class, and the quoted field name appears in that message.
     */
    @UiThread
    public NewCreateFragment_ViewBinding(NewCreateFragment target, View source) {
        this.target = target;

        target.llheadstatubar = Utils.findRequiredViewAsType(source, R.id.llheadstatubar, "field 'llheadstatubar'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.viewSync = Utils.findRequiredViewAsType(source, R.id.view_sync, "field 'viewSync'", SyncProgressView.class);
        target.ivSync = Utils.findRequiredViewAsType(source, R.id.iv_sync, "field 'ivSync'", ImageView.class);
        target.rlSync = Utils.findRequiredViewAsType(source, R.id.rl_sync, "field 'rlSync'", RelativeLayout.class);
        target.ivAddBook = Utils.findRequiredViewAsType(source, R.id.iv_addBook, "field 'ivAddBook'", ImageView.class);
        target.rlAddBook = Utils.findRequiredViewAsType(source, R.id.rl_addBook, "field 'rlAddBook'", RelativeLayout.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.textSelectAll = Utils.findRequiredViewAsType(source, R.id.text_select_all, "field 'textSelectAll'", TextView.class);
        target.textComplete = Utils.findRequiredViewAsType(source, R.id.text_complete, "field 'textComplete'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.ivBookrecycle = Utils.findRequiredViewAsType(source, R.id.iv_bookrecycle, "field 'ivBookrecycle'", ImageView.class);
        target.rlBookrecycle = Utils.findRequiredViewAsType(source, R.id.rl_bookrecycle, "field 'rlBookrecycle'", RelativeLayout.class);
        target.selBookcount = Utils.findRequiredViewAsType(source, R.id.sel_bookcount, "field 'selBookcount'", TextView.class);
        // This is the IReaderClassifyView whose main RecyclerView and sub container other handlers
        // in this package use.
        target.classifyView = Utils.findRequiredViewAsType(source, R.id.classify_view, "field 'classifyView'", IReaderClassifyView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a second unbind call
        // fails fast instead of nulling the fields again.
        NewCreateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here; a new binding added above needs a
        // matching line in this block.
        target.llheadstatubar = null;
        target.tvTitle = null;
        target.tvCancel = null;
        target.viewSync = null;
        target.ivSync = null;
        target.rlSync = null;
        target.ivAddBook = null;
        target.rlAddBook = null;
        target.llHeader = null;
        target.rootView = null;
        target.textSelectAll = null;
        target.textComplete = null;
        target.toolBar = null;
        target.ivBookrecycle = null;
        target.rlBookrecycle = null;
        target.selBookcount = null;
        target.classifyView = null;
    }
}
