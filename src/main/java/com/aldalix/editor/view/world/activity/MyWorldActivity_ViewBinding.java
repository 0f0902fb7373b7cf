/*
 * Finds ten views in a MyWorldActivity's view tree, stores each one in a field of that activity,
 * and sets those fields back to null on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument constructor searches any root it is given. Every lookup is
 * required, so a missing id or a view of the wrong class makes construction fail instead of
 * leaving a field null.
 */
package com.aldalix.editor.view.world.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import sj.keyboard.XhsEmoticonsKeyBoardEditTextBottomView;

public class MyWorldActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbind. Null afterwards marks the binding as cleared,
     * and unbind checks for that.
     */
    private MyWorldActivity target;

    @UiThread
    public MyWorldActivity_ViewBinding(MyWorldActivity target) {
        // Searches from the whole window's decor view, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWorldActivity_ViewBinding(MyWorldActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class. The quoted
        // field name goes into that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
        target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
        target.layoutMywordEmpty = Utils.findRequiredViewAsType(source, R.id.layout_myword_empty, "field 'layoutMywordEmpty'", LinearLayout.class);
        target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
        // driver is fetched as a plain View, so no class check is made for it.
        target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
        target.llheadstatubar = Utils.findRequiredViewAsType(source, R.id.llheadstatubar, "field 'llheadstatubar'", LinearLayout.class);
        target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoardEditTextBottomView.class);
        target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWorldActivity target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so that the guard above trips on any later call.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.pageHeadFunctionText = null;
        target.rlApptitle = null;
        target.layoutMywordEmpty = null;
        target.pageHeadTitle = null;
        target.driver = null;
        target.llheadstatubar = null;
        target.ekBar = null;
        target.pageHeadBack = null;
    }
}
