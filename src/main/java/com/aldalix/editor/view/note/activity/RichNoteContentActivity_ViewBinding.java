/*
 * Binds the rich-note screen's views into fields of RichNoteContentActivity and wires its five
 * formatting buttons to click listeners. unbind undoes both. The constructor has to run after the
 * activity's layout is in place, since every lookup is required and throws when the id is missing
 * or the view has another type. Each button gets its own debouncing listener, but all five forward
 * to the activity's one onViewClicked method with the clicked view. After unbind the activity's
 * view fields are null, so code running later must not use them, and a second unbind throws.
 */
package com.aldalix.editor.view.note.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.melreza.editor.RichEditer;

public class RichNoteContentActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null target marks the binding as already
     * released.
     */
    private RichNoteContentActivity target;

    /**
     * The five clickable views are kept here only so unbind can remove their listeners after the
     * activity's own fields have been cleared.
     */
    private View viewRlBold;
    private View viewFlBullet;
    private View viewFlItalic;
    private View viewRlUnderline;
    private View viewRlTodo;

    @UiThread
    public RichNoteContentActivity_ViewBinding(RichNoteContentActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found; the activity must already have its layout set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RichNoteContentActivity_ViewBinding(final RichNoteContentActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is absent, with a message
        // naming the field; castView likewise fails when the view is not of the stated type.
        target.ivBold = Utils.findRequiredViewAsType(source, R.id.iv_bold, "field 'ivBold'", ImageView.class);
        // The view is fetched once as a plain View so the same object can be cast into the target
        // field, kept for unbind and given its listener.
        View view = Utils.findRequiredView(source, R.id.rl_bold, "field 'rlBold' and method 'onViewClicked'");
        target.rlBold = Utils.castView(view, R.id.rl_bold, "field 'rlBold'", FrameLayout.class);
        viewRlBold = view;
        // The listener keeps references to both this binding and the activity; unbind later
        // removes it from the view.
        view.setOnClickListener(new RichNoteBoldClickListener(this, target));
        target.viewBoldBg = Utils.findRequiredView(source, R.id.view_bold_bg, "field 'viewBoldBg'");
        target.viewBulletBg = Utils.findRequiredView(source, R.id.view_bullet_bg, "field 'viewBulletBg'");
        target.ivBullet = Utils.findRequiredViewAsType(source, R.id.iv_bullet, "field 'ivBullet'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_bullet, "field 'flBullet' and method 'onViewClicked'");
        target.flBullet = Utils.castView(view, R.id.fl_bullet, "field 'flBullet'", FrameLayout.class);
        viewFlBullet = view;
        view.setOnClickListener(new RichNoteBulletClickListener(this, target));
        target.viewItalicBg = Utils.findRequiredView(source, R.id.view_italic_bg, "field 'viewItalicBg'");
        target.ivItalic = Utils.findRequiredViewAsType(source, R.id.iv_italic, "field 'ivItalic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_italic, "field 'flItalic' and method 'onViewClicked'");
        target.flItalic = Utils.castView(view, R.id.fl_italic, "field 'flItalic'", FrameLayout.class);
        viewFlItalic = view;
        view.setOnClickListener(new RichNoteItalicClickListener(this, target));
        target.viewUnderline = Utils.findRequiredView(source, R.id.view_underline, "field 'viewUnderline'");
        target.ivUnderline = Utils.findRequiredViewAsType(source, R.id.iv_underline, "field 'ivUnderline'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_underline, "field 'rlUnderline' and method 'onViewClicked'");
        target.rlUnderline = Utils.castView(view, R.id.rl_underline, "field 'rlUnderline'", FrameLayout.class);
        viewRlUnderline = view;
        view.setOnClickListener(new RichNoteUnderlineClickListener(this, target));
        target.viewTodoBg = Utils.findRequiredView(source, R.id.view_todo_bg, "field 'viewTodoBg'");
        target.ivTodo = Utils.findRequiredViewAsType(source, R.id.iv_todo, "field 'ivTodo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_todo, "field 'rlTodo' and method 'onViewClicked'");
        target.rlTodo = Utils.castView(view, R.id.rl_todo, "field 'rlTodo'", FrameLayout.class);
        viewRlTodo = view;
        view.setOnClickListener(new RichNoteTodoClickListener(this, target));
        // Everything from here on is bound without a listener, only stored in the activity's
        // fields.
        target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
        target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditer.class);
        target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvNoteTimeCenter = Utils.findRequiredViewAsType(source, R.id.tv_noteTime_center, "field 'tvNoteTimeCenter'", TextView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llBookName = Utils.findRequiredViewAsType(source, R.id.ll_bookName, "field 'llBookName'", LinearLayout.class);
        target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapterName, "field 'tvChapterName'", TextView.class);
        target.tvNoteTime = Utils.findRequiredViewAsType(source, R.id.tv_noteTime, "field 'tvNoteTime'", TextView.class);
        target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
        target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottomView, "field 'rlBottomView'", RelativeLayout.class);
        target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
        target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
        target.pageHeadFunction2 = Utils.findRequiredViewAsType(source, R.id.page_head_function2, "field 'pageHeadFunction2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RichNoteContentActivity target = this.target;
        // A second unbind fails fast instead of touching an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later call to unbind hits the check above even though
        // the rest of this method has not run yet.
        this.target = null;

        // Nulling every field drops the activity's references to its views, so code running after
        // unbind must check these fields for null.
        target.ivBold = null;
        target.rlBold = null;
        target.viewBoldBg = null;
        target.viewBulletBg = null;
        target.ivBullet = null;
        target.flBullet = null;
        target.viewItalicBg = null;
        target.ivItalic = null;
        target.flItalic = null;
        target.viewUnderline = null;
        target.ivUnderline = null;
        target.rlUnderline = null;
        target.viewTodoBg = null;
        target.ivTodo = null;
        target.rlTodo = null;
        target.llAction = null;
        target.editor = null;
        target.pageHeadFunctionText = null;
        target.llRoot = null;
        target.scrollView = null;
        target.viewLine = null;
        target.tvNoteTimeCenter = null;
        target.ivLocation = null;
        target.tvLeft = null;
        target.tvBookName = null;
        target.tvRight = null;
        target.llBookName = null;
        target.tvChapterName = null;
        target.tvNoteTime = null;
        target.rlLocation = null;
        target.rlBottomView = null;
        target.pageHeadFunction = null;
        target.pageHeadTitle = null;
        target.pageHeadFunction2 = null;

        // Removing the listeners breaks the path from each kept view back to the activity through
        // its listener before the kept references are dropped.
        viewRlBold.setOnClickListener(null);
        viewRlBold = null;
        viewFlBullet.setOnClickListener(null);
        viewFlBullet = null;
        viewFlItalic.setOnClickListener(null);
        viewFlItalic = null;
        viewRlUnderline.setOnClickListener(null);
        viewRlUnderline = null;
        viewRlTodo.setOnClickListener(null);
        viewRlTodo = null;
    }
}
