/*
 * Binds a top-level comment on a world post together with a preview of its replies. Each row shows
 * the author fields and text, and for placement 1 a leading drawable. A header label appears only
 * on the row at adapter position 1. Up to three replies go to a MasterWorldCommentWidget, together
 * with the comment's data index and the listener given at construction. When there are more than
 * three replies a count label is shown, and with none the reply container is hidden.
 */
package com.aldalix.editor.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.MasterWorldDetailCommentBean;
import com.aldalix.editor.custom.friend.MasterWorldCommentWidget;
import com.aldalix.editor.listener.CommentClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MasterWorldCommentAdapter extends BaseQuickAdapter<MasterWorldDetailCommentBean.ContentBean.DataBean, BaseViewHolder> {

    /**
     * Set only by the three-argument constructor; the other two constructors leave it null, and
     * whatever it holds is passed to the reply widget on every bind.
     */
    CommentClickListener commentListener;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());


    public MasterWorldCommentAdapter(int layoutResId, @android.support.annotation.Nullable List<MasterWorldDetailCommentBean.ContentBean.DataBean> data, CommentClickListener commentListener) {
        super(layoutResId, data);
        this.commentListener = commentListener;
    }

    public MasterWorldCommentAdapter(@android.support.annotation.Nullable List<MasterWorldDetailCommentBean.ContentBean.DataBean> dataN) {
        super(dataN);
    }

    public MasterWorldCommentAdapter(int layRes) {
        super(layRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterWorldDetailCommentBean.ContentBean.DataBean item) {
        long currentTime = item.getCreate_time()*1000L;
        helper.setText(R.id.item_tv_userName, item.getNicker())
                .setText(R.id.item_tv_level, item.getLevel())
                .setText(R.id.item_tv_superComment, item.getContent())
                .setText(R.id.item_tv_time, TimeUtils.millis2String(currentTime, dateFormat))
                .addOnClickListener(R.id.item_ll_commentView)
                .addOnClickListener(R.id.item_iv_img)
                .addOnClickListener(R.id.item_tv_userName);

        ImageView mImg = helper.getView(R.id.item_iv_img);
        TextView superComment = helper.getView(R.id.item_tv_superComment);
        GlideHelper.with(mContext).load(item.getHeadimg())
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .error(R.drawable.morentouxiang)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mImg);

        // In this base holder, setGone(id, true) makes the view visible. The first-comment header
        // therefore appears only at adapter position 1, a count that includes any header views.
        // Every other row hides it, so a recycled row does not keep it.
        if (helper.getAdapterPosition() == 1) {
            helper.setGone(R.id.item_tv_firstHeader, true);
        } else {
            helper.setGone(R.id.item_tv_firstHeader, false);
        }
        MasterWorldCommentWidget commentWidget = helper.getView(R.id.vertical_comment_widget);
        List<MasterWorldDetailCommentBean.ContentBean.DataBean.SonBean> listChildren;
        listChildren = item.getSon();


        // Placement 1: show an inline drawable (resource id in src) before the content
        if (item.getPlacement()==1){
            String content = item.getContent();
            // The image getter parses the src attribute as an int resource id and loads that
            // drawable. This replaces the plain content set above with the drawable span, and the
            // content is then appended after a space.
            superComment.setText(Html.fromHtml("<img src='2131230924'>", chr -> {
                int id = Integer.parseInt(chr);
                Drawable drawable = mContext.getResources().getDrawable(id);
                // Html needs explicit bounds on the returned drawable; with empty bounds it would
                // take no space, so its intrinsic size is used.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }, null));
            superComment.append(" "+content);
        }

        // A null or empty reply list hides the reply container entirely.
        if (listChildren != null && listChildren.size() > 0) {
            helper.setGone(R.id.item_ll_commentView, true);
            if (item.getSon().size() > 3) {
                // Only the first three replies are passed: with 5 replies, subList(0, 3) gives 3
                // widget rows and the label reads 共5条回复. Subtracting getHeaderLayoutCount() turns
                // the adapter position into the comment's index in the data list.
                commentWidget.addComments(item.getSon()
                        .subList(0, 3), false, helper.getAdapterPosition() - getHeaderLayoutCount(), commentListener);
                helper.setGone(R.id.item_tv_moreComment, true);
                helper.setText(R.id.item_tv_moreComment, "共" + item.getSon().size() + "条回复");
            } else {
                // Three or fewer replies are all shown and the count label is hidden, since none
                // are left out.
                commentWidget.addComments(item.getSon(), false, helper.getAdapterPosition() - getHeaderLayoutCount(), commentListener);
                helper.setGone(R.id.item_tv_moreComment, false);
            }
        } else {
            helper.setGone(R.id.item_ll_commentView, false);
        }
    }

}
