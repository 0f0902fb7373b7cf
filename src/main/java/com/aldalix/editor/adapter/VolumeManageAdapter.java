/*
 * Binds each row of a volume-management list: the name, a separator, rename and delete buttons,
 * and a content area. All of them are colored from the night or day palette chosen by the flag
 * given at construction. On every bind, fresh click listeners are attached to the content area,
 * the rename button and the delete button, each built with this adapter and the row's holder.
 */
package com.aldalix.editor.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.listener.ItemClickListener;

public class VolumeManageAdapter extends BaseQuickAdapter<VolumeBean, BaseViewHolder> {

    /**
     * This is a boxed Boolean: a null passed to the constructor replaces the false default and
     * makes convert throw NullPointerException when it unboxes the flag.
     */
    private Boolean nightMode = false;
    /**
     * Stored from the constructor; convert does not call it directly.
     */
    ItemClickListener callback;

    public VolumeManageAdapter(int layoutResId, Boolean isNightMode, ItemClickListener listener) {
        super(layoutResId);
        callback = listener;
        nightMode = isNightMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, VolumeBean item) {

        helper.setText(R.id.tv_volume_name, item.getVolume_name());
        // Both branches set the same views, so a recycled row always reflects the current flag in
        // full.
        if (nightMode) {
            helper.setTextColor(R.id.tv_volume_name, ContextCompat.getColor(mContext, R.color.txt_color_first_night))
                    .setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext, R.color.line_cmulu_color_night));
            helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext, R.color.line_cmulu_color_night));
            helper.setTextColor(R.id.tv_del, ContextCompat.getColor(mContext, R.color.txt_color_white_night));
            helper.setBackgroundColor(R.id.tv_del, ContextCompat.getColor(mContext, R.color.bg_color_del_night));
            helper.setBackgroundColor(R.id.tv_rename, ContextCompat.getColor(mContext, R.color.app_theme_blue_night));
            helper.setBackgroundColor(R.id.content, ContextCompat.getColor(mContext, R.color.item_bg_night));
        } else {
            helper.setTextColor(R.id.tv_volume_name, ContextCompat.getColor(mContext, R.color.txt_color_first))
                    .setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext, R.color.line_cmulu_color));
            helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext, R.color.line_cmulu_color));
            helper.setTextColor(R.id.tv_del, ContextCompat.getColor(mContext, R.color.txt_color_white));
            helper.setBackgroundColor(R.id.tv_del, ContextCompat.getColor(mContext, R.color.bg_color_del));
            helper.setBackgroundColor(R.id.tv_rename, ContextCompat.getColor(mContext, R.color.app_theme_blue));
            helper.setBackgroundColor(R.id.content, ContextCompat.getColor(mContext, R.color.app_theme));
        }

        // Listeners are replaced on each bind, so each one is tied to the holder that was bound
        // last.
        helper.getView(R.id.content).setOnClickListener(new VolumeManageFirstClickListener(this,helper));

        helper.getView(R.id.tv_rename).setOnClickListener(new VolumeManageSecondClickListener(this,helper));
        helper.getView(R.id.tv_del).setOnClickListener(new VolumeItemClickListener(this, helper));
    }
}
