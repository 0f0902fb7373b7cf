/*
 * Shows a list of contacts, each held in a CNPinyin wrapper, with one row per entry. The base
 * adapter calls convert for each row it binds, which puts the contact's name in the row and loads
 * the contact's picture through Glide, cropped to a circle.
 */
package com.aldalix.editor.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.UserAddressBean;
import com.aldalix.editor.utils.cn.CNPinyin;

import java.util.List;

/**
 * Friends of the address book, already sorted by pinyin: name and round avatar a row.
 */
public class AddressBookAdapter extends BaseQuickAdapter<CNPinyin<UserAddressBean>, BaseViewHolder> {
    public AddressBookAdapter(int layoutResId, List<CNPinyin<UserAddressBean>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CNPinyin<UserAddressBean> item) {
        helper.setText(R.id.item_tv_userName, item.data.getName());
        ImageView img = helper.getView(R.id.item_header_img);
        // If the load fails, the default avatar drawable is shown instead.
        GlideHelper.with(mContext).load(item.data.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .error(R.drawable.morentouxiang)
                .into(img);
    }
}
