/*
 * Binds ReadActivity's view fields to views found by id and clears them again, under ButterKnife's
 * Unbinder contract. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set. Every lookup is required: a missing id or a view of the
 * wrong type fails with an exception whose message names the field. unbind nulls each bound field
 * and the stored target, and a second call throws IllegalStateException.
 */
package com.aldalix.editor.view.newread.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.view.newread.page.PageView;

public class ReadActivity_ViewBinding implements Unbinder {
    private ReadActivity target;

    @UiThread
    public ReadActivity_ViewBinding(ReadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadActivity_ViewBinding(ReadActivity target, View source) {
        this.target = target;

        target.mAblTopMenu = Utils.findRequiredViewAsType(source, R.id.read_abl_top_menu, "field 'mAblTopMenu'", AppBarLayout.class);
        target.mDlSlide = Utils.findRequiredViewAsType(source, R.id.read_dl_slide, "field 'mDlSlide'", DrawerLayout.class);
        target.vpContentView = Utils.findRequiredViewAsType(source, R.id.vp_contentView, "field 'vpContentView'", ViewPager.class);
        // mYinying, viewline1, viewline3 and headbarheight are bound as plain Views with no type
        // check.
        target.mYinying = Utils.findRequiredView(source, R.id.view_yinying, "field 'mYinying'");
        target.tvMuluName = Utils.findRequiredViewAsType(source, R.id.tv_mulu_name, "field 'tvMuluName'", TextView.class);
        target.ivMuluDaoxu = Utils.findRequiredViewAsType(source, R.id.iv_mulu_daoxu, "field 'ivMuluDaoxu'", ImageView.class);
        target.viewline1 = Utils.findRequiredView(source, R.id.viewline1, "field 'viewline1'");
        target.viewline3 = Utils.findRequiredView(source, R.id.viewline3, "field 'viewline3'");
        target.llMuluBg = Utils.findRequiredViewAsType(source, R.id.ll_mulu_bg, "field 'llMuluBg'", LinearLayout.class);
        target.headbarheight = Utils.findRequiredView(source, R.id.headbarheight, "field 'headbarheight'");
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.mPvPage = Utils.findRequiredViewAsType(source, R.id.read_pv_page, "field 'mPvPage'", PageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call hit the guard above.
        this.target = null;

        // After this, ReadActivity code that reads these fields sees null, which is why some
        // callers check mYinying for null before using it.
        target.mAblTopMenu = null;
        target.mDlSlide = null;
        target.vpContentView = null;
        target.mYinying = null;
        target.tvMuluName = null;
        target.ivMuluDaoxu = null;
        target.viewline1 = null;
        target.viewline3 = null;
        target.llMuluBg = null;
        target.headbarheight = null;
        target.ivClose = null;
        target.mPvPage = null;
    }
}
