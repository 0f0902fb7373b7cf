/*
 * Pages over a prebuilt list of views. instantiateItem adds the view at the given position to the
 * container and returns that same view as the page key. isViewFromObject matches by identity, and
 * destroyItem removes the view again.
 */
package com.aldalix.editor.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * 类：  PagerAdapter适配器
 */
public class ViewPagerAdapter extends PagerAdapter {
    private ArrayList<View> views;
    private LinearLayout.LayoutParams pageParams;
    private LinearLayout.LayoutParams pageParamsAlt;
    private Context context;
    private int currentPage;

    public ViewPagerAdapter(ArrayList<View> views, Context context) {
        super();
        this.views = views;
        this.context = context;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        if (views == null || views.isEmpty()) return 0;
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view must have no parent when added; because destroyItem removes it, the same view
        // can be added again later.
        container.addView(views.get(position));
        return views.get(position);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
