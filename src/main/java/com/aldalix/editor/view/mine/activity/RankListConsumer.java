/*
 * Shows a successful rank list response. The returned list replaces the adapter's data, and the
 * whole content is passed to bindOwnRank.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.bean.RankListBean;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 排行榜列表回调
 */
class RankListConsumer implements Consumer<RankListBean> {
    final RankActivity activity;

    RankListConsumer(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RankListBean rankListBean) throws Exception {
        // An error response or missing content leaves the shown list and own-rank display
        // untouched.
        if (rankListBean.noError() && rankListBean.getContent() != null) {
            RankListBean.ContentBean bean = rankListBean.getContent();
            List<RankListBean.ContentBean.ListBean> list = bean.getList();
            activity.rankAdapter.setNewData(list);
            activity.bindOwnRank(bean);
        }
    }
}
