/*
 * Binds a list of short text items, each row with a top action and a delete action. The night-mode
 * flag is read from AppSettings once, when the adapter is created. Each bind applies the whole
 * color set of one theme and attaches new click listeners for both actions.
 */
package com.aldalix.editor.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.listener.ItemOperationListener;

import java.util.List;

public class KuaiJieAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The flag is captured at construction, so a later change to the night-mode setting has no
     * effect until a new adapter is made. Unboxing a null value here would throw.
     */
    Boolean nightMode = AppSettings.getInstance().isNightMode();
    ItemOperationListener itemListener;

    public KuaiJieAdapter(int layoutResId, @Nullable List<String> data, ItemOperationListener listener) {
        super(layoutResId, data);
        itemListener = listener;

    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        TextView txt = helper.getView(R.id.tv_kuaijie);
        txt.setText(item);
        LinearLayout ll = helper.getView(R.id.content);
        TextView topTxt = helper.getView(R.id.ll_top);
        TextView removeTxt = helper.getView(R.id.ll_del);
        View view = helper.getView(R.id.view_line);
        // Both branches set the same seven properties, so a recycled row never keeps colors from
        // the other theme.
        if (nightMode) {
            ll.setBackground(ContextCompat.getDrawable(mContext, R.color.app_theme_night));
            txt.setTextColor(ContextCompat.getColor(mContext, R.color.color616161));
            topTxt.setTextColor(ContextCompat.getColor(mContext, R.color.txt_color_white_night));
            removeTxt.setTextColor(ContextCompat.getColor(mContext, R.color.txt_color_white_night));
            removeTxt.setBackground(ContextCompat.getDrawable(mContext, R.color.bg_color_del_night));
            topTxt.setBackground(ContextCompat.getDrawable(mContext, R.color.app_theme_blue_night));
            view.setBackground(ContextCompat.getDrawable(mContext, R.color.line_cmulu_color_night));
        } else {
            ll.setBackground(ContextCompat.getDrawable(mContext, R.color.app_theme));
            txt.setTextColor(ContextCompat.getColor(mContext, R.color.app_theme_night));
            topTxt.setTextColor(ContextCompat.getColor(mContext, R.color.txt_color_white_night));
            removeTxt.setTextColor(ContextCompat.getColor(mContext, R.color.txt_color_white_night));
            removeTxt.setBackground(ContextCompat.getDrawable(mContext, R.color.bg_color_del));
            topTxt.setBackground(ContextCompat.getDrawable(mContext, R.color.app_theme_blue));
            view.setBackground(ContextCompat.getDrawable(mContext, R.color.divider_narrow));
        }

        // The top listener gets the holder and the item text. The delete listener gets only the
        // holder.
        helper.getView(R.id.ll_top).setOnClickListener(new KuaiJieTopClickListener(this, helper, item));
        helper.getView(R.id.ll_del).setOnClickListener(new KuaiJieDeleteClickListener(this, helper));

    }


}
