/*
 * Binds information entries into two layouts by item type. Type 1 is a full-width row with
 * padding, cover, title and description. Type 2 is a half-screen-wide card whose height is derived
 * from its width, with title and cover. Both load the cover through GlideHelper and fall back to
 * the same error drawable. Any other type value matches no case and is left unbound.
 */
package com.aldalix.editor.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.InformationListBean;

import java.util.List;

/**
 * 消息流
 */
public class InformationFlowAdapter extends BaseMultiItemQuickAdapter<InformationListBean.ContentBean, BaseViewHolder> {

    public InformationFlowAdapter(List<InformationListBean.ContentBean> data) {
        super(data);
        addItemType(1, R.layout.item_information_one);
        addItemType(2, R.layout.item_information_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationListBean.ContentBean item) {
        switch (helper.getItemViewType()) {
            case 1:

                ImageView ivImg = helper.getView(R.id.item_img);
                LinearLayout llRoot = helper.getView(R.id.item_root);
                llRoot.setPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(10), ConvertUtils.dp2px(16), ConvertUtils.dp2px(10));
                GlideHelper.with(mContext).load(item.getCover()).error(R.drawable.cz_fm_mr).into(ivImg);
                helper.setText(R.id.item_tv_title, item.getTitle())
                        .setText(R.id.item_tv_desc, item.getDesc());
                break;

            case 2:
                ImageView ivBookCover = helper.getView(R.id.item_iv_img);
                RelativeLayout rl_root = helper.getView(R.id.rl_root);
                int w = ScreenUtils.getScreenWidth() / 2;
                // Worked example on a 1080px screen at 3x density: w is 540, and h is (540 - 63) *
                // 0.58 + 60 = 336.66, which the int cast truncates to 336.
                int h = (int) ((w - ConvertUtils.dp2px(21)) * 0.58 + ConvertUtils.dp2px(20));
                rl_root.setLayoutParams(new ViewGroup.LayoutParams(w, h));
                int pre = getHeaderLayoutCount();
                // Only the adapter positions directly after the headers get these side paddings:
                // the first gets a wider left side, the second a wider right side. Cards at other
                // positions keep the padding their view already has.
                if (helper.getAdapterPosition() == pre) {
                    //左边
                    rl_root.setPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(10), ConvertUtils.dp2px(5), ConvertUtils.dp2px(10));
                } else if (helper.getAdapterPosition() == pre + 1) {
                    //右边
                    rl_root.setPadding(ConvertUtils.dp2px(5), ConvertUtils.dp2px(10), ConvertUtils.dp2px(16), ConvertUtils.dp2px(10));
                }
                GlideHelper.with(mContext).load(item.getCover()).error(R.drawable.cz_fm_mr).into(ivBookCover);
                helper.setText(R.id.item_tv_title, item.getTitle());
                break;
        }

    }


}
