/*
 * Shows pending friend requests from the Tencent IM SDK, one per row, with the nickname and a
 * circle-cropped image. The agree button is registered as a child click target, so the owning
 * screen handles acceptance through the adapter's item-child click listener.
 */
package com.aldalix.editor.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;

public class NewFriendAdapter extends BaseQuickAdapter<TIMFriendPendencyItem, BaseViewHolder> {
    public NewFriendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TIMFriendPendencyItem item) {
        helper.setText(R.id.item_tv_userName, item.getNickname());

        ImageView mImg = helper.getView(R.id.item_header_img);
        // A failed image load shows the default avatar drawable.
        GlideHelper.with(mContext).load(item.getAddWording())
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .error(R.drawable.morentouxiang)
                .into(mImg);

        helper.addOnClickListener(R.id.item_tv_agree);
    }
}
