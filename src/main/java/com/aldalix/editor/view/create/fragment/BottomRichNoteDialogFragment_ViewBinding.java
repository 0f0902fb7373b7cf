package com.aldalix.editor.view.create.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class BottomRichNoteDialogFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, which sets it to null. A second unbind then fails at the
     * guard.
     */
    private BottomRichNoteDialogFragment target;

    /**
     * Private copies of the five containers that carry click listeners. unbind nulls the
     * fragment's own fields first, so it needs these copies to detach the listeners.
     */
    private View bulletView;
    private View boldView;
    private View italicView;
    private View underlineView;
    private View todoView;

    /**
     * Each required lookup throws if its id is missing from source or the view has the wrong type.
     * A layout missing any of these views fails here, at bind time, rather than later on a click.
     */
    @UiThread
    public BottomRichNoteDialogFragment_ViewBinding(final BottomRichNoteDialogFragment target, View source) {
        this.target = target;

        target.viewBulletBg = Utils.findRequiredView(source, R.id.view_bullet_bg, "field 'viewBulletBg'");
        target.ivBullet = Utils.findRequiredViewAsType(source, R.id.iv_bullet, "field 'ivBullet'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.fl_bullet, "field 'flBullet' and method 'onViewClicked'");
        target.flBullet = Utils.castView(view, R.id.fl_bullet, "field 'flBullet'", FrameLayout.class);
        bulletView = view;
        // Each listener is built with both this binding and the fragment. What a click does lives
        // in the listener class, so each container's behaviour is changed there and not here.
        view.setOnClickListener(new NoteViewClickListener(this, target));
        target.viewBoldBg = Utils.findRequiredView(source, R.id.view_bold_bg, "field 'viewBoldBg'");
        target.ivBold = Utils.findRequiredViewAsType(source, R.id.iv_bold, "field 'ivBold'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_bold, "field 'rlBold' and method 'onViewClicked'");
        target.rlBold = Utils.castView(view, R.id.rl_bold, "field 'rlBold'", FrameLayout.class);
        boldView = view;
        view.setOnClickListener(new BottomRichNoteViewClickListener(this, target));
        target.viewItalicBg = Utils.findRequiredView(source, R.id.view_italic_bg, "field 'viewItalicBg'");
        target.ivItalic = Utils.findRequiredViewAsType(source, R.id.iv_italic, "field 'ivItalic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_italic, "field 'flItalic' and method 'onViewClicked'");
        target.flItalic = Utils.castView(view, R.id.fl_italic, "field 'flItalic'", FrameLayout.class);
        italicView = view;
        view.setOnClickListener(new BottomRichNoteViewClickListener2(this, target));
        target.viewUnderline = Utils.findRequiredView(source, R.id.view_underline, "field 'viewUnderline'");
        target.ivUnderline = Utils.findRequiredViewAsType(source, R.id.iv_underline, "field 'ivUnderline'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_underline, "field 'rlUnderline' and method 'onViewClicked'");
        target.rlUnderline = Utils.castView(view, R.id.rl_underline, "field 'rlUnderline'", FrameLayout.class);
        underlineView = view;
        view.setOnClickListener(new BottomRichNoteViewClickListener3(this, target));
        target.viewTodoBg = Utils.findRequiredView(source, R.id.view_todo_bg, "field 'viewTodoBg'");
        target.ivTodo = Utils.findRequiredViewAsType(source, R.id.iv_todo, "field 'ivTodo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_todo, "field 'rlTodo' and method 'onViewClicked'");
        target.rlTodo = Utils.castView(view, R.id.rl_todo, "field 'rlTodo'", FrameLayout.class);
        todoView = view;
        view.setOnClickListener(new BottomRichNoteViewClickListener4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomRichNoteDialogFragment target = this.target;
        // Guards against unbinding twice. The fields would already be null, and a second pass
        // would hit a NullPointerException on the saved views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so even a re-entrant call during this method is
        // stopped by the guard above.
        this.target = null;

        target.viewBulletBg = null;
        target.ivBullet = null;
        target.flBullet = null;
        target.viewBoldBg = null;
        target.ivBold = null;
        target.rlBold = null;
        target.viewItalicBg = null;
        target.ivItalic = null;
        target.flItalic = null;
        target.viewUnderline = null;
        target.ivUnderline = null;
        target.rlUnderline = null;
        target.viewTodoBg = null;
        target.ivTodo = null;
        target.rlTodo = null;

        // Removing each listener drops its references to the fragment and this binding, so the
        // views don't keep either alive after teardown.
        bulletView.setOnClickListener(null);
        bulletView = null;
        boldView.setOnClickListener(null);
        boldView = null;
        italicView.setOnClickListener(null);
        italicView = null;
        underlineView.setOnClickListener(null);
        underlineView = null;
        todoView.setOnClickListener(null);
        todoView = null;
    }
}
