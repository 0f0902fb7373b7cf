/*
 * Lists the messages a user received about their posts. Each row shows the sender's avatar,
 * nickname and time, a preview of the original post, and the message itself. convertUserInfo binds
 * the sender and the preview; convert then picks the message form by type. Type 1 is a reply span
 * with a clickable name, type 3 hides the text and shows a like icon, and other types show plain
 * content. Click listeners are built anew on each bind, with this adapter and, for the user views,
 * the row's bean.
 */
package com.aldalix.editor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.MyWordMsgBean;
import com.aldalix.editor.bean.friend.FriendPicBean;
import com.aldalix.editor.utils.DateUtils;
import com.aldalix.editor.utils.SpanUtils;
import com.aldalix.editor.utils.span.ClickableMovementMethod;

import java.util.List;

public class MyWordMsgAdapter extends BaseQuickAdapter<MyWordMsgBean, BaseViewHolder> {
    /**
     * One cross-fade option object, reused by every image load in this adapter.
     */
    private DrawableTransitionOptions crossFadeTransition = DrawableTransitionOptions.withCrossFade();

    public MyWordMsgAdapter(int layoutResId) {
        super(layoutResId);
    }

    private void convertUserInfo(BaseViewHolder helper, MyWordMsgBean item) {
        Glide.with(mContext)
                .load(item.getHeadimg())
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .transition(crossFadeTransition)
                .error(R.drawable.morentouxiang)
                .into((ImageView) helper.getView(R.id.iv_user_img));
        helper.setText(R.id.tv_nicker, item.getNicker())
                .setText(R.id.tv_time, DateUtils.getTime(item.getCreate_time() + ""));
        helper.getView(R.id.tv_nicker).setOnClickListener(new MyWordMsgUserClickListener(this, item));
        helper.getView(R.id.iv_user_img).setOnClickListener(new MyWordMsgAvatarClickListener(this, item));

        List<FriendPicBean> picList = item.getPic();
        ImageView oneImgIv = helper.getView(R.id.iv_r_oneimg);
        TextView contentTv = helper.getView(R.id.tv_r_txt);
        // The preview is an image only when the first picture has a non-empty getS() value;
        // otherwise it falls back to the post's main text. Each branch sets both views' visibility
        // because rows are recycled.
        if (picList != null && picList.size() > 0 && !TextUtils.isEmpty(picList.get(0).getS())) {
            contentTv.setVisibility(View.GONE);
            oneImgIv.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(picList.get(0).getS()).transition(crossFadeTransition).into(oneImgIv);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            oneImgIv.setVisibility(View.GONE);
            contentTv.setText(item.getMain_content());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWordMsgBean item) {
        int type = item.getType();
        convertUserInfo(helper, item);

        TextView contentTv = helper.getView(R.id.tv_content);
        ImageView giveTv = helper.getView(R.id.iv_zan);
        // Visibility is reset on every bind; otherwise a recycled row last used for a type-3
        // message would keep the text hidden and the like icon shown.
        contentTv.setVisibility(View.VISIBLE);
        // The main id is attached as a view tag next to a click listener that is built with only
        // the adapter.
        contentTv.setTag(R.id.tag_first, item.getMainid());
        contentTv.setOnClickListener(new MyWorldDetailsClickListener(this));

        giveTv.setVisibility(View.GONE);
        if (type == 1) {
            contentTv.setText(SpanUtils.makeWordMsgCommentSpan(mContext, item.getFather_uid() + "", item.getReply_nicker(), item.getContent()));
            // The movement method lets the clickable name span inside the text receive taps.
            contentTv.setMovementMethod(new ClickableMovementMethod(new MyWordMsgCommentListener(this)));
        } else if (type == 3) {
            contentTv.setVisibility(View.GONE);
            giveTv.setVisibility(View.VISIBLE);
        } else {
            contentTv.setText(item.getContent());
        }
    }
}
