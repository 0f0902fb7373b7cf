/*
 * Sets WebActivity's view fields to views found by id and clears them again on unbind. Every
 * lookup uses a required finder, so a layout that lacks one of these ids fails at bind time, with
 * the field name in the message. unbind may succeed only once, and a second call throws.
 */
package com.aldalix.editor.view.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        // Searches from the window's decor view, so the content layout must already be set when
        // binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", X5WebView.class);
        target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
        target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
        target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
        target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
        target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
        // driver is bound as a plain View, so no type check is made for it.
        target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
        target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WebActivity target = this.target;
        // Clearing target before nulling the fields is what makes a second unbind throw instead of
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once the fields are null, WebActivity's null checks on webView, emptyview and tvRedPoint
        // take their skip paths.
        target.progressBar = null;
        target.webView = null;
        target.tvEmptyMsg = null;
        target.emptyview = null;
        target.pageHeadTitle = null;
        target.pageHeadFunction = null;
        target.pageHeadFunctionText = null;
        target.tvRedPoint = null;
        target.driver = null;
        target.pageHeadBack = null;
        target.ivImg = null;
        target.refreshLayout = null;
    }
}
