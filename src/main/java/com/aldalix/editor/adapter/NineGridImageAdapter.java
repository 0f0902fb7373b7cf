/*
 * Supplies a nine-grid image view with its pictures. getCount tells the grid how many cells to
 * fill from the address list. bindImage loads the address at a cell's position into that cell with
 * Glide, using the request and transition options given at construction.
 */
package com.aldalix.editor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.friend.NineGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 动态的九宫格图片，由 Glide 按给定选项加载。
 */
public class NineGridImageAdapter extends NineGridView.NineGridAdapter {
    private final Context context;
    private final RequestOptions options;
    private final DrawableTransitionOptions transition;
    private final List<String> urls;

    public NineGridImageAdapter(Context context, RequestOptions options, DrawableTransitionOptions transition, List<String> urls) {
        this.context = context;
        this.options = options;
        this.transition = transition;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // A null list counts as no images, so the grid shows no cells.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public void bindImage(ImageView imageView, int position) {
        Glide.with(context).load(urls.get(position)).apply(options).transition(transition)
                .error(R.drawable.nine_grid_placeholder).into(imageView);
    }
}
