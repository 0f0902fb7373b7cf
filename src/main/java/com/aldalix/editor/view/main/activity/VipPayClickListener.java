/*
 * Works out the fee to charge and opens the pay-channel dialog. With priceTypeFlag true, the fee
 * is vipPrices at selectedOption. Otherwise it is the single upgradePrices entry, or failing that
 * fallbackPrices at lastSelectedOption.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.VipBean;
import com.aldalix.editor.listener.SafeClickListener;

import java.util.List;

class VipPayClickListener extends SafeClickListener {
    final VipDetailActivity activity;

    VipPayClickListener(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String vipPrice = "0";
        if (activity.priceTypeFlag) {
            List<VipBean> vipPrices = activity.vipPrices;
            // A list is read only when it has exactly three entries. Any failure in the lookup
            // falls back to "0".
            if (vipPrices != null && vipPrices.size() == 3) {
                try {
                    vipPrice = activity.vipPrices.get(activity.selectedOption).getFee();
                } catch (Exception e) {
                    e.printStackTrace();
                    vipPrice = "0";
                }
            }
        } else {
            List<VipBean> upgradePrices = activity.upgradePrices;
            if (upgradePrices != null && upgradePrices.size() == 1) {
                try {
                    vipPrice = activity.upgradePrices.get(0).getFee();
                } catch (Exception e) {
                    e.printStackTrace();
                    vipPrice = "0";
                }
            } else if (activity.fallbackPrices != null && activity.fallbackPrices.size() == 3) {
                try {
                    vipPrice = activity.fallbackPrices.get(activity.lastSelectedOption).getFee();
                } catch (Exception e) {
                    e.printStackTrace();
                    vipPrice = "0";
                }
            }
        }

        // "0" covers every failure case, including a missing or wrongly sized list, so payment
        // stops with a price-error toast. A fee that is really "0" is stopped the same way.
        if ("0".equals(vipPrice)) {
            ToastUtils.showShort("价格错误");
            return;
        }

        activity.showPayChannelDialog(vipPrice);
    }
}
