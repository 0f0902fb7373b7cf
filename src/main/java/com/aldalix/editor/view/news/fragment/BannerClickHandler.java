/*
 * Reacts to a tap on a banner in the news fragment. It reads the tapped entry from the fragment's
 * banner list and opens a screen chosen by that entry's link type, passing the entry's URL field
 * as the extra.
 */
package com.aldalix.editor.view.news.fragment;

import android.content.Intent;

import com.aldalix.editor.bean.BannerListBean;
import com.aldalix.editor.view.main.activity.WebActivity;
import com.aldalix.editor.view.news.activity.DetailsActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * banner 点击事件
 */
class BannerClickHandler implements OnBannerListener {
    final InformationFlowNewFragment fragment;

    BannerClickHandler(InformationFlowNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        List<BannerListBean.ContentBean> banners = fragment.banners;
        // A null list means no banners are held, so the tap is ignored; position is used directly
        // as an index into the list.
        if (banners != null) {
            int is_link = banners.get(position).getIs_link();
            // Type 2 sends the URL field as the news id to the details screen, type 1 opens it as
            // a web page, and any other type does nothing.
            if (is_link == 2) {
                Intent intent = new Intent(fragment.activity, DetailsActivity.class);
                intent.putExtra("NewsId", String.valueOf(fragment.banners.get(position).getUrl()));
                fragment.startActivity(intent);
            } else if (is_link == 1) {
                Intent intent = new Intent(fragment.activity, WebActivity.class);
                intent.putExtra("url", fragment.banners.get(position).getUrl());
                fragment.startActivity(intent);
            }
        }
    }
}
