/*
 * Builds a scrollable news detail page in code: a vertical column holding a bold title, an
 * editor-and-time line, and a NewsDetailWebView for the HTML body. setNewsData builds the views if
 * needed and fills all three. destoryWebview removes and destroys the web view, after which init
 * builds a fresh set.
 */
package com.aldalix.editor.custom.newsdetails;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aldalix.editor.bean.NewsContent;
import com.aldalix.editor.utils.DateUtils2;

/**
 * 资讯详情：标题、编辑与发布时间，正文在 NewsDetailWebView 里显示；整体可滚动。
 */
public class DetailNewsView extends ScrollView {
    public NewsDetailWebView webView;
    private TextView titleView;
    private TextView infoView;

    public DetailNewsView(Context context) {
        super(context);
    }

    public DetailNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the title, the info line and the web view (once).
     */
    public void init() {
        // The web view doubles as the built flag, so repeat calls add nothing; after
        // destoryWebview it is null and init builds again.
        if (webView != null) {
            return;
        }
        Context context = getContext();
        // 20dp converted to pixels for the current screen density.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setPadding(pad, pad, pad, pad / 2);
        infoView = new TextView(context);
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        infoView.setTextColor(Color.parseColor("#999999"));
        infoView.setPadding(pad, 0, pad, 0);
        webView = new NewsDetailWebView(context);
        column.addView(titleView);
        column.addView(infoView);
        column.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setNewsData(NewsContent news) {
        init();
        titleView.setText(news.getTitle());
        // A null time becomes empty. An all-digit value is treated as a timestamp and formatted,
        // and anything else is shown as given. The isEmpty check keeps an empty string, which
        // isDigitsOnly accepts, from being formatted.
        String time = news.getCreate_time() == null ? "" : news.getCreate_time();
        if (TextUtils.isDigitsOnly(time) && !time.isEmpty()) {
            time = DateUtils2.getStrTime_ymd_hms(time);
        }
        // An editor name is followed by two spaces as a separator; without an editor, only the
        // time is shown.
        String editor = TextUtils.isEmpty(news.getEditor()) ? "" : news.getEditor() + "  ";
        infoView.setText(editor + time);
        // With a null base URL, the HTML is loaded against about:blank.
        webView.loadDataWithBaseURL(null, news.getContent(), "text/html", "utf-8", null);
    }

    public void destoryWebview() {
        if (webView != null) {
            // The views are removed first, so the web view is detached from the layout before it
            // is destroyed.
            removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
