package com.aldalix.editor.view.main.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.VipPricePackage;

import io.reactivex.functions.Consumer;

/**
 * Price lists from the server: "vip" for the VIP tab, "pro" and "pro_change" (upgrade) for the
 * Pro tab; then the options of the requested tab are shown.
 */
class VipPriceConsumer implements Consumer<VipPricePackage> {
    final VipDetailActivity activity;
    final boolean priceTypeFlag;

    VipPriceConsumer(VipDetailActivity activity, boolean priceTypeFlag) {
        this.activity = activity;
        this.priceTypeFlag = priceTypeFlag;
    }

    @Override
    public void accept(VipPricePackage bean) throws Exception {
        // Null content counts as an error: the server message is toasted and the options are not
        // rebuilt.
        if (bean.noError() && bean.getContent() != null) {
            // All three lists are replaced as returned, nulls included, before the options are
            // shown.
            activity.vipPrices = bean.getContent().getVip();
            activity.fallbackPrices = bean.getContent().getPro();
            activity.upgradePrices = bean.getContent().getPro_change();
            // priceTypeFlag picks which tab's options are shown from the lists just stored.
            activity.showPriceOptions(priceTypeFlag);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }
}
