/*
 * Binds one nested reply on a world comment into a list row. The row shows the reply author's
 * nickname, level, text, formatted time and a circle-cropped avatar. The comment container is
 * registered as a child click target, so a tap reaches the item-child click listener the owning
 * screen sets on the adapter. The constructors only forward a layout and an initial list to the
 * base adapter, and each row is filled through convert.
 */
package com.aldalix.editor.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.MasterWorldDetailCommentBean;
import com.aldalix.editor.listener.CommentClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MasterBottomCommentAdapter extends BaseQuickAdapter<MasterWorldDetailCommentBean.ContentBean.DataBean.SonBean, BaseViewHolder> {

    CommentClickListener commentListener;
    /**
     * Uses a 24-hour clock in the device's default locale; this one instance is shared by every
     * row the adapter binds.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());


    public MasterBottomCommentAdapter(int layoutResId, @android.support.annotation.Nullable List<MasterWorldDetailCommentBean.ContentBean.DataBean.SonBean> data) {
        super(layoutResId, data);
    }

    public MasterBottomCommentAdapter(@android.support.annotation.Nullable List<MasterWorldDetailCommentBean.ContentBean.DataBean.SonBean> dataN) {
        super(dataN);
    }

    public MasterBottomCommentAdapter(int layRes) {
        super(layRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterWorldDetailCommentBean.ContentBean.DataBean.SonBean item) {
        // create_time holds seconds; multiplying by the long literal 1000L does the scaling in
        // long arithmetic, so a value above 2,147,483 seconds cannot overflow int when converted
        // to milliseconds.
        long currentTime = item.getCreate_time()*1000L;
        helper.setText(R.id.item_tv_userName, item.getNicker())
                .setText(R.id.item_tv_level, item.getLevel())
                .setText(R.id.item_tv_superComment, item.getContent())
                .setText(R.id.item_tv_time, TimeUtils.millis2String(currentTime, dateFormat))
                .addOnClickListener(R.id.item_ll_commentView);

        ImageView mImg = helper.getView(R.id.item_iv_img);
        // The avatar loads asynchronously with a circle crop; a failed load shows the default
        // avatar drawable.
        GlideHelper.with(mContext).load(item.getHeadimg())
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .error(R.drawable.morentouxiang)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mImg);
    }

}
