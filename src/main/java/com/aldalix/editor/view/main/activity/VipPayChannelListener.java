/*
 * Sends the VIP purchase to WeChat Pay or Alipay, depending on the channel picked in the dialog,
 * and passes the fee unchanged.
 */
package com.aldalix.editor.view.main.activity;

import com.aldalix.editor.custom.dialog.SelectPayChannelDialog;

/**
 * The pay channel picked in the dialog: 0 WeChat, 1 Alipay.
 */
class VipPayChannelListener implements SelectPayChannelDialog.PayChannelSelectListener {
    final VipDetailActivity activity;
    final String totalFee;

    VipPayChannelListener(VipDetailActivity activity, String totalFee) {
        this.activity = activity;
        this.totalFee = totalFee;
    }

    @Override
    public void onDialogSelectPayChannel(int channel) {
        // Channel 0 means WeChat; any other value, not only 1, goes to Alipay.
        if (channel == 0) {
            activity.startWxPay(totalFee);
        } else {
            activity.startAliPay(totalFee);
        }
    }
}
