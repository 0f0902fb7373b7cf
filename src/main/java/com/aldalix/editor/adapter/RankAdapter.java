/*
 * Binds one leaderboard entry per row of a BaseQuickAdapter list: author name, title, score with a
 * 分 suffix, and the rank number. Rows at adapter positions 0 to 2 replace the rank number with a
 * medal drawable. Every row also loads a medal image and a circle-cropped avatar through
 * GlideHelper, and both fall back to the default avatar drawable on error.
 */
package com.aldalix.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.RankListBean;

public class RankAdapter extends BaseQuickAdapter<RankListBean.ContentBean.ListBean, BaseViewHolder> {

    public RankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean.ContentBean.ListBean item) {

        // The rank text is the position plus one, so position 0 shows 1. It is set for every row,
        // even when the top-three branch below hides it.
        helper.setText(R.id.tv_userName, item.getAuthor_name())
                .setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_score, item.getScore() + "分").setText(R.id.tv_ranking,String.valueOf(helper.getAdapterPosition()+1));
        TextView tv_ranking = (TextView) helper.getView(R.id.tv_ranking);
        ImageView iv_ranking = (ImageView) helper.getView(R.id.iv_ranking);
        int adapterPosition = helper.getAdapterPosition();
        // Each branch sets the visibility of both views because holders are recycled: a row reused
        // from position 0 at position 5 must show the text again and hide the medal.
        if (adapterPosition==0) {
            tv_ranking.setVisibility(View.GONE);
            iv_ranking.setVisibility(View.VISIBLE);
            iv_ranking.setImageResource(R.drawable.rank_first);
        } else if (adapterPosition==1) {
            tv_ranking.setVisibility(View.GONE);
            iv_ranking.setVisibility(View.VISIBLE);
            iv_ranking.setImageResource(R.drawable.rank_second);
        } else if (adapterPosition==2) {
            tv_ranking.setVisibility(View.GONE);
            iv_ranking.setVisibility(View.VISIBLE);
            iv_ranking.setImageResource(R.drawable.rank_third);
        } else {
            tv_ranking.setVisibility(View.VISIBLE);
            iv_ranking.setVisibility(View.GONE);
        }
        ImageView iv_headerImg = (ImageView) helper.getView(R.id.iv_headerImg);
        ImageView iv_medal = (ImageView) helper.getView(R.id.iv_medal);
        GlideHelper.with(mContext).load(item.getSmall_medal()).error(R.drawable.morentouxiang).into(iv_medal);
        GlideHelper.with(mContext).load(item.getHeadimg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.drawable.morentouxiang).transition(DrawableTransitionOptions.withCrossFade()).into(iv_headerImg);
    }
}
