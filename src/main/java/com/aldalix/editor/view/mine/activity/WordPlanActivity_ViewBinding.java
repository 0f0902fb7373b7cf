/*
 * Fills WordPlanActivity's four bound view fields by id from a view tree, checking each view's
 * type. unbind clears them again. The one-argument constructor searches the activity window's
 * decor view.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.ruler.BooheeRuler;

public class WordPlanActivity_ViewBinding implements Unbinder {
    private WordPlanActivity target;

    @UiThread
    public WordPlanActivity_ViewBinding(WordPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordPlanActivity_ViewBinding(WordPlanActivity target, View source) {
        this.target = target;

        // Fails with an exception if the id is missing or the view has another type; the quoted
        // field name is used in that error message.
        target.tvRiword = Utils.findRequiredViewAsType(source, R.id.tv_riword, "field 'tvRiword'", TextView.class);
        target.brTopHead = Utils.findRequiredViewAsType(source, R.id.br_top_head, "field 'brTopHead'", BooheeRuler.class);
        target.tvZhouword = Utils.findRequiredViewAsType(source, R.id.tv_zhouword, "field 'tvZhouword'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WordPlanActivity target = this.target;
        // Bindings can be cleared only once, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRiword = null;
        target.brTopHead = null;
        target.tvZhouword = null;
        target.tvOk = null;
    }
}
