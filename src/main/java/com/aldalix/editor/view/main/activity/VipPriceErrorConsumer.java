package com.aldalix.editor.view.main.activity;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * The price request failed; the options keep the texts of the layout.
 */
class VipPriceErrorConsumer implements Consumer<Throwable> {
    final VipDetailActivity activity;

    VipPriceErrorConsumer(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // A network or parse failure only shows a toast; the price fields keep earlier values and
        // nothing is retried.
        ToastUtils.showShort("价格获取失败");
        throwable.printStackTrace();
    }
}
