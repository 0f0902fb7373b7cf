/*
 * Wraps an HTML fragment in a full page with fixed styles and a delayed script, renders it in the
 * web view, and raises the text zoom. The script loads zepto and then a lazy-load script from the
 * app's assets. A destroyed flag, set by destroy, makes both loading methods do nothing from then
 * on. replaceImg separately rewrites img tags into a placeholder image and moves the real address
 * into data-original. Play and stop reach onResume and onPause by reflection, and size changes are
 * passed on to an optional listener.
 */
package com.aldalix.editor.custom.newsdetails;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.aldalix.editor.custom.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 新闻详情webview
 */
public class NewsDetailWebView extends X5WebView {

    public NewsDetailWebView(Context context) {
        super(context);
        init(context);
    }

    public NewsDetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 初始化webview
     */
    private void init(Context context) {
        // Width fills the parent and height wraps the content. Background colour 0 is fully
        // transparent, so the parent shows through until the page's own white body paints.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(0);
        WebSettings settings = getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        try {
            // Any exception from enabling JavaScript is only logged, so setup goes on with the
            // other settings. The injected loader script needs JavaScript to run.
            settings.setJavaScriptEnabled(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setSupportMultipleWindows(false);
        settings.setDomStorageEnabled(true);
        settings.setStandardFontFamily("sans-serif");

        setWebChromeClient(new WebChromeClient());
    }

    /**
     * 改变字体大小
     */
    public void changeTextSize(int size) {
        // Maps a level to a text zoom percent: 1→90, 2→100, 3→110, 4→120, 5→140. Values above 5
        // clamp to 5 and negatives become 1. Zero matches no branch, so the zoom stays as it was.
        // For example, 21 clamps to 5 and sets 140.
        if (size < 0)
            size = 1;
        if (size > 5)
            size = 5;
        if (size == 1) {
            getSettings().setTextZoom(90);
        } else if (size == 2) {
            getSettings().setTextZoom(100);
        } else if (size == 3) {
            getSettings().setTextZoom(110);
        } else if (size == 4) {
            getSettings().setTextZoom(120);
        } else if (size == 5) {
            getSettings().setTextZoom(140);
        }
    }

    /**
     * Set inside destroy's cleanup block and never reset. While it is true, loadUrl and
     * loadDataWithBaseURL return at once.
     */
    private boolean destroyed;

    @Override
    public void destroy() {
        try {
            // This runs before destroyed is set, so it goes through the overridden loader's
            // empty-data branch and blanks the page instead of being ignored.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            destroyDrawingCache();
            // The view is detached from its parent before the underlying destroy. If this cleanup
            // throws, the exception is logged, destroyed may stay false, and super.destroy still
            // runs.
            ViewGroup parent = (ViewGroup) this.getParent();
            if (parent != null)
                parent.removeView(this);
            removeAllViews();
            destroyed = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.destroy();
    }

    public boolean getIsDestory() {
        return destroyed;
    }

    /**
     * Cached scroll range for scrollBottom; 0 means it has not been measured yet.
     */
    private int scrollRange;

    /**
     * 用于加载本地原始html字符串，包装上样式和懒加载脚本
     */
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (destroyed)
            return;
        // Null or empty data skips the wrapping and loads an empty string, leaving the text zoom
        // untouched.
        if (TextUtils.isEmpty(data)) {
            super.loadDataWithBaseURL(baseUrl, "", mimeType, encoding, historyUrl);
            return;
        }
        // Whatever css holds goes first inside the style element. It is empty here, so only the
        // fixed rules apply: grey paragraphs with a 20px bottom margin, and images at full width
        // with 2px padding.
        String css = "";
        // The fragment goes inside div tempdiv, followed by a script that waits 300 ms and appends
        // zepto. Only in zepto's onload does it append lazyload.js, so that script starts after
        // zepto has loaded. The meta tag declares utf-8 whatever encoding is passed in.
        String temp = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">"
                + "<meta http-equiv=\"content-type\" content=\"text/html;charset=utf-8\">"
                + (new StringBuilder("<style>").append(css)
                .append("p {color:#464646;margin-bottom:20px;}" +
                        " img{margin:0px 0px 0px 0px;padding:2px;width:100%;} " +
                        "p img{display:block;}" +
                        "p img:before{content:' ';display:table;}" +
                        "</style>").toString())

                + "</head><body style='margin:0px;background:#ffffff;padding:20px;'>"
                + "<div id=\"tempdiv\">"
                + data
                + "<script type=\"text/javascript\"> setTimeout(function () {\n" +
                "        var zepto = document.createElement('script');\n" +
                "        zepto.setAttribute('type', \"text/javascript\");\n" +
                "        zepto.setAttribute('charset', \"utf-8\");\n" +
                "        zepto.setAttribute('src', \"file:///android_asset/js/zepto.min.js\");\n" +
                "        document.body.appendChild(zepto);\n" +
                "        zepto.onload = function () {\n" +
                "            var lazyload = document.createElement('script');\n" +
                "            lazyload.setAttribute('type', \"text/javascript\");\n" +
                "            lazyload.setAttribute('charset', \"utf-8\");\n" +
                "            lazyload.setAttribute('src', \"file:///android_asset/js/lazyload.js\");\n" +
                "            document.body.appendChild(lazyload);\n" +
                "        };\n" +
                "    }, 300);\n" +
                "</script>\n" +
                "</div>" +
                "</body>"
                + "</html>";
        super.loadDataWithBaseURL(baseUrl, temp, mimeType, encoding, historyUrl);

        if (!TextUtils.isEmpty(data)) {
            // Empty data has already returned above, so this check always passes here. 21 clamps
            // to level 5, so every wrapped page gets a text zoom of 140.
            changeTextSize(21);
        }
    }

    /*****
     * 加载界面
     */
    @Override
    public void loadUrl(String url) {
        if (destroyed)
            return;
        super.loadUrl(url);
    }

    public void play() {
        // onResume is looked up as a public method on the runtime class. Lookup and invocation
        // failures are logged, not thrown.
        Method onResume = null;
        try {
            onResume = getClass().getMethod("onResume");
            onResume.invoke(this);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 处理图片img标签，替换为懒加载占位图，原地址放到data-original中
     */
    public String replaceImg(String newHtml) {
        if (TextUtils.isEmpty(newHtml))
            return newHtml;
        String oldHtml = newHtml;
        //获取img便签页面的正则表达式
        String img_reg = "<img\\s[^>]+>";
        // 获取src标签的正则表达式
        String src_reg = "(src|SRC)=(\"|')(.*?)(\"|')";

        //获取img便签
        Pattern p_image = Pattern.compile(img_reg);
        // The matcher is bound to the original string. Reassigning newHtml below does not change
        // what it scans, so each original tag is visited once.
        Matcher m_image = p_image.matcher(newHtml);

        //获取src
        Pattern p_src = Pattern.compile(src_reg);
        Matcher m_src;

        //修改img标签原来的src数据，准备渲染
        while (m_image.find()) {
            // Only the first src attribute in a tag is used. Group 3 is the value between the
            // quotes, matched lazily up to the next quote.
            m_src = p_src.matcher(m_image.group());
            String src = "";
            if (m_src.find()) {
                try {
                    src = m_src.group(3);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(src) && !TextUtils.isEmpty(oldHtml)) {
                String newImgLabel = "<img class=\"lazy\" src=\"file:///android_asset/loadpic_detail.png\" data-original=\"" + src + "\" />";
                // String.replace rewrites every identical occurrence at once, so later matches of
                // the same tag text find nothing left to replace.
                newHtml = newHtml.replace(m_image.group(), newImgLabel);
            }
        }
        return newHtml;
    }

    public void scrollBottom() {
        // The range is computed once and then reused, so content that grows after the first call
        // does not move the target.
        if (scrollRange == 0)
            scrollRange = computeVerticalScrollRange();
        // Scrolls only when the current position is above the cached bottom.
        if (getScrollY() < scrollRange) {
            scrollTo(0, scrollRange);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The field is read once into a local, then checked and called. With no listener set, only
        // super handles the change.
        ViewSizeChangedListener listener = sizeChangedListener;
        if (listener != null) {
            listener.onViewSizeChanged(w, h, oldw, oldh);
        }
    }

    /****
     * 暂停
     */
    public void stop() {
        // onPause is called directly and then again through reflection on the runtime class.
        // Failures of the reflective call are logged.
        onPause();
        Method onPause = null;
        try {
            onPause = getClass().getMethod("onPause");
            onPause.invoke(this);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Optional; while it is null, size changes are not passed on.
     */
    private ViewSizeChangedListener sizeChangedListener;

    public ViewSizeChangedListener getmOnViewSizeChangedListener() {
        return sizeChangedListener;
    }

    public void setOnViewSizeChangedListener(ViewSizeChangedListener listener) {
        this.sizeChangedListener = listener;
    }

    /**
     * Receives the new and old width and height from onSizeChanged, after the view's own handling
     * has run.
     */
    public interface ViewSizeChangedListener {

        void onViewSizeChanged(int w, int h, int oldw, int oldh);

    }
}
