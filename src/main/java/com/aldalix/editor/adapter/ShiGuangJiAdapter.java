/*
 * Binds each time-record row by showing its creation time as a formatted date, and adds extra top
 * padding to the first row only.
 */
package com.aldalix.editor.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;
import com.aldalix.editor.utils.ViewSizeUtils;

import java.util.List;

public class ShiGuangJiAdapter extends BaseQuickAdapter<ShiGuangJiBean, BaseViewHolder> {

    public ShiGuangJiAdapter(int layoutResId, @Nullable List<ShiGuangJiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShiGuangJiBean item) {
        LinearLayout ll_view = (LinearLayout) helper.getView(R.id.ll_view);
        // The else branch clears the 10dp padding that a recycled first-row holder would still
        // carry.
        if (helper.getAdapterPosition()==0){
            ll_view.setPadding(0, ViewSizeUtils.dp2px(mContext,10), 0,0);
        }else {
            ll_view.setPadding(0, 0, 0,0);
        }
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        // create_time is in seconds, and multiplying by 1000L gives milliseconds as a long, so
        // 1700000000 becomes 1700000000000 without int overflow.
        tv_time.setText(TimeUtils.millis2String(item.getCreate_time()*1000L));
    }
}
