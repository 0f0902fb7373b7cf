/*
 * Binds images picked for a post as square grid tiles of two kinds. Type 1 shows an image with
 * open and delete click targets, and type 2 shows a default tile with its own click target. Each
 * tile's side is a third of the screen width after 64 dp is taken off.
 */
package com.aldalix.editor.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.SelectImgBean;

import java.util.List;

public class PostMomentSelectImgAdapter extends BaseMultiItemQuickAdapter<SelectImgBean, BaseViewHolder> {
    public PostMomentSelectImgAdapter(List<SelectImgBean> data) {
        super(data);
        addItemType(1, R.layout.item_moment_select);
        addItemType(2, R.layout.item_moment_select_default);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectImgBean imgBean) {
        // For example, on a 1080 px wide screen at density 3, 64 dp is 192 px, so each tile is
        // (1080 − 192) / 3 = 296 px; integer division drops any remainder.
        int width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64.0F))/3;
        holder.getView(R.id.iv_item_fb_img);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        switch (holder.getItemViewType()){
            case 1:
                ImageView imgImg = holder.getView(R.id.iv_item_fb_img);
                // The URI is preferred; the file path is loaded only when the URI is null.
                if (imgBean.getImgUri()!=null){
                   GlideHelper.with(mContext).load(imgBean.getImgUri()).into(imgImg);
                }else {
                    GlideHelper.with(mContext).load(imgBean.getImgPath()).into(imgImg);
                }
                holder.addOnClickListener(R.id.iv_item_fb_img)
                        .addOnClickListener(R.id.iv_item_delete);
                break;
            case 2:
                holder.addOnClickListener(R.id.iv_item_fb_img_default);
                break;
        }
    }
}
