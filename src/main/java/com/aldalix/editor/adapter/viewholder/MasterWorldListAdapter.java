/*
 * Binds each world list entry from MasterWorldListBean into a BaseQuickAdapter row, using the row
 * layout the caller passes to the constructor.
 */
package com.aldalix.editor.adapter.viewholder;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.MasterWorldListBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 世界列表适配器
 */
public class MasterWorldListAdapter extends BaseQuickAdapter<MasterWorldListBean.ContentBean, BaseViewHolder> {

    public MasterWorldListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterWorldListBean.ContentBean item) {
        // Title and author name go to their text views through the chained setters of
        // BaseViewHolder.
        helper.setText(R.id.tv_masterWorld_title, item.getTitle()).setText(R.id.tv_masterWorld_author, item.getAuthor_name());
        // The picture is loaded through GlideHelper with a bitmap transform that rounds all four
        // corners by a radius of 4 pixels with a margin of 0. convert runs on every bind, so the
        // request is issued again each time a row is rebound.
        GlideHelper.with(mContext)
                .load(item.getPic())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(4,
                        0, RoundedCornersTransformation.CornerType.ALL)))
                .into((ImageView) helper.getView(R.id.item_masterWorld_infoPic));

    }
}
