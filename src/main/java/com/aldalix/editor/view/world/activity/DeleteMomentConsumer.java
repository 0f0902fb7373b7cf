/*
 * Receives the server reply to deleting one moment and routes it back to WorldUserInfoActivity. A
 * good reply carries the stored index so the activity can remove that item.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

/**
 * 删除朋友圈动态
 */
class DeleteMomentConsumer implements Consumer<BaseBean> {

    private final WorldUserInfoActivity activity;
    /**
     * The index is fixed at construction and passed unchanged to delMomentNetSuccess.
     */
    private final int momentIndex;

    DeleteMomentConsumer(WorldUserInfoActivity activity, int momentIndex) {
        this.activity = activity;
        this.momentIndex = momentIndex;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean != null && baseBean.noError()) {
            activity.delMomentNetSuccess(momentIndex);
        } else {
            activity.delMomentNetError();
        }
    }
}
