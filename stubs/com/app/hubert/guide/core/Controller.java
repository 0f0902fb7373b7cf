// Stands in for NewbieGuide (com.app.hubert.guide, not in a registry): shows a guide's pages one at a time
// over the anchor view, counting each showing under the guide's label.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {
    public static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private final List<GuidePage> pages;
    private FrameLayout parent;
    private GuideLayout current;
    private int index = -1;
    private boolean showing;

    Controller(Builder builder) {
        this.builder = builder;
        this.pages = builder.guidePages;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    void show() {
        final SharedPreferences sp = prefs(builder.activity);
        final int shown = sp.getInt(builder.label, 0);
        if (shown >= builder.showCounts) {
            return;
        }
        if (pages.isEmpty() || showing) {
            return;
        }
        View anchor = builder.anchor;
        if (anchor == null) {
            anchor = builder.activity.findViewById(android.R.id.content);
        }
        if (anchor instanceof FrameLayout) {
            parent = (FrameLayout) anchor;
        } else {
            // Wrap the anchor in a frame so that the guide can lie over it.
            ViewGroup anchorParent = (ViewGroup) anchor.getParent();
            FrameLayout frame = new FrameLayout(builder.activity);
            int at = anchorParent.indexOfChild(anchor);
            ViewGroup.LayoutParams lp = anchor.getLayoutParams();
            anchorParent.removeView(anchor);
            frame.addView(anchor, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            anchorParent.addView(frame, at, lp);
            parent = frame;
        }
        showing = true;
        sp.edit().putInt(builder.label, shown + 1).apply();
        showPage(0);
        OnGuideChangedListener listener = builder.onGuideChangedListener;
        if (listener != null) {
            listener.onShowed(this);
        }
    }

    /** Shows the page at position (from 0); out of range does nothing. */
    public void showPage(int position) {
        if (!showing || position < 0 || position >= pages.size()) {
            return;
        }
        if (current != null) {
            parent.removeView(current);
        }
        index = position;
        current = new GuideLayout(builder.activity, pages.get(position), this);
        parent.addView(current, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (pages.get(position).getOnLayoutInflatedListener() != null) {
            pages.get(position).getOnLayoutInflatedListener().onLayoutInflated(current, this);
        }
    }

    /** Shows the following page, or removes the guide after the last. */
    void showNextPage() {
        if (index + 1 < pages.size()) {
            showPage(index + 1);
        } else {
            remove();
        }
    }

    /** Removes the guide. */
    public void remove() {
        if (!showing) {
            return;
        }
        showing = false;
        if (current != null) {
            parent.removeView(current);
            current = null;
        }
        OnGuideChangedListener listener = builder.onGuideChangedListener;
        if (listener != null) {
            listener.onRemoved(this);
        }
    }
}
