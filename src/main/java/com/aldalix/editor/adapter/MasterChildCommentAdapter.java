/*
 * Renders one entry of a reply thread: nickname, level, time, avatar and reply text. Four child
 * views are registered as click targets for the screen's item-child click listener. The text view
 * is filled according to the reply type. Type-2 entries get a span built from the replied user's
 * id and name, followed by the content, plus a movement method that sends taps on that span to a
 * listener holding this adapter. Every other type gets the plain content.
 */
package com.aldalix.editor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.MasterSonCommentBean;
import com.aldalix.editor.listener.CommentClickListener;
import com.aldalix.editor.utils.SpanUtils;
import com.aldalix.editor.utils.span.ClickableMovementMethod;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MasterChildCommentAdapter extends BaseQuickAdapter<MasterSonCommentBean.ContentBean, BaseViewHolder> {

    CommentClickListener commentListener;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());


    public MasterChildCommentAdapter(int layoutResId, @android.support.annotation.Nullable List<MasterSonCommentBean.ContentBean> data) {
        super(layoutResId, data);
    }

    public MasterChildCommentAdapter(@android.support.annotation.Nullable List<MasterSonCommentBean.ContentBean> dataN) {
        super(dataN);
    }

    public MasterChildCommentAdapter(int layRes) {
        super(layRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterSonCommentBean.ContentBean item) {
        long currentTime = item.getCreate_time()*1000L;
        // The name, avatar, comment text and whole row each report item-child clicks separately,
        // so the listener can tell by view id which part was tapped.
        helper.setText(R.id.item_tv_userName, item.getNicker())
                .setText(R.id.item_tv_level, item.getLevel())
                .setText(R.id.item_tv_time, TimeUtils.millis2String(currentTime, dateFormat))
                .addOnClickListener(R.id.item_ll_commentView)
                .addOnClickListener(R.id.item_tv_superComment)
                .addOnClickListener(R.id.item_iv_img)
                .addOnClickListener(R.id.item_tv_userName);
        TextView superComment = helper.getView(R.id.item_tv_superComment);

        ImageView mImg = helper.getView(R.id.item_iv_img);
        GlideHelper.with(mContext).load(item.getHeadimg())
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .error(R.drawable.morentouxiang)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mImg);

        // Type 2 is a reply: prefix the content with the clickable name of the replied user
        if(item.getType() == 2){
            // The uid is joined with an empty string only to turn it into the String the span
            // builder takes.
            superComment.setText(SpanUtils.makeWordMsgCommentSpan1(mContext, item.getReply_uid()+"",item.getReply_name(),item.getContent()));
            // A TextView ignores taps on clickable spans unless it has a movement method; this one
            // forwards them to a listener that keeps a reference to this adapter.
            superComment.setMovementMethod(
                    new ClickableMovementMethod(new MasterChildCommentListener(MasterChildCommentAdapter.this)));
        }else{
            // Other types show only the raw content, with no reply prefix.
            superComment.setText(item.getContent());
        }
    }

}
