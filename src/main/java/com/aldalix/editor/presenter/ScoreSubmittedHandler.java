/*
 * Adjusts the locally stored word score after ChapterPresenter.submitScore gets a reply.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.AppSettings;

import io.reactivex.functions.Consumer;

class ScoreSubmittedHandler implements Consumer<BaseBean> {
    final ChapterPresenter presenter;
    final int scoreDelta;

    ScoreSubmittedHandler(ChapterPresenter presenter, int scoreDelta) {
        this.presenter = presenter;
        this.scoreDelta = scoreDelta;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        //  成功后修改本地存储，把字数清零
        int score = AppSettings.getInstance().getSharedWordScore();
        if (baseBean.noError()) {
            //  提交成功减去本地保存的字数
            AppSettings.getInstance().setSharedWordScore(0);
        } else {
            //  提交失败加上本次提交的字数
            AppSettings.getInstance().setSharedWordScore(score + scoreDelta);
        }
    }
}
