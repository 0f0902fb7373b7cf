/*
 * Binds the activity's ten annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches the given root.
 */
package com.aldalix.editor.view.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.MyEditText;
import com.aldalix.editor.custom.RoundOldImageView;

public class EditBookInfoActivity_ViewBinding implements Unbinder {
    private EditBookInfoActivity target;

    @UiThread
    public EditBookInfoActivity_ViewBinding(EditBookInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditBookInfoActivity_ViewBinding(EditBookInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws with the field's name if the id is missing or the view has another
        // type, so the layout must contain all ten views.
        target.rlEditBookType = Utils.findRequiredViewAsType(source, R.id.rl_editBook_type, "field 'rlEditBookType'", RelativeLayout.class);
        target.ivEditInfoCover = Utils.findRequiredViewAsType(source, R.id.iv_editInfo_cover, "field 'ivEditInfoCover'", RoundOldImageView.class);
        target.etBookName = Utils.findRequiredViewAsType(source, R.id.et_bookName, "field 'etBookName'", EditText.class);
        target.tvEditBookType = Utils.findRequiredViewAsType(source, R.id.tv_editBook_type, "field 'tvEditBookType'", TextView.class);
        target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
        target.llSetCover = Utils.findRequiredViewAsType(source, R.id.ll_setCover, "field 'llSetCover'", LinearLayout.class);
        target.tvBookcount = Utils.findRequiredViewAsType(source, R.id.tv_bookcount, "field 'tvBookcount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAuthorname = Utils.findRequiredViewAsType(source, R.id.tv_authorname, "field 'tvAuthorname'", TextView.class);
        target.textInputUser = Utils.findRequiredViewAsType(source, R.id.text_input_user, "field 'textInputUser'", MyEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditBookInfoActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.rlEditBookType = null;
        target.ivEditInfoCover = null;
        target.etBookName = null;
        target.tvEditBookType = null;
        target.pageHeadFunctionText = null;
        target.llSetCover = null;
        target.tvBookcount = null;
        target.tvTime = null;
        target.tvAuthorname = null;
        target.textInputUser = null;
    }
}
