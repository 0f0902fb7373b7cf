/*
 * A bottom popup, built on XPopup's BottomPopupView, for choosing a payment channel.
 * getImplLayoutId supplies the layout. onCreate shows the amount, preselects the WeChat row and
 * attaches one listener to each row and one to the pay button, each listener holding this popup.
 * The host registers a PayChannelSelectListener through setOnDialogSelectPayChannel.
 */
package com.aldalix.editor.custom.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 类描述：选择支付渠道
 */
public class SelectPayChannelDialog extends BottomPopupView {

    /**
     * Kept as "0" when the context-only constructor is used, so the popup then shows ￥0.
     */
    private String amount = "0";
    PayChannelSelectListener payChannelListener;

    /**
     * Channel code, starting at 0.
     */
    int channel = 0;
    public SelectPayChannelDialog(Context context, String amount) {
        super(context);
        this.amount = amount;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvAliPay = (TextView) findViewById(R.id.tv_aliPay);
        TextView tvWechat = (TextView) findViewById(R.id.tv_wechat);
        TextView txtAmount = (TextView) findViewById(R.id.tv_amount);
        TextView tvPay = (TextView) findViewById(R.id.tv_toPay);

        RelativeLayout wechatRL = (RelativeLayout) findViewById(R.id.rl_view_wx);
        RelativeLayout aliPayRL = (RelativeLayout) findViewById(R.id.rl_view_alipay);
        // The amount string is inserted after the yuan sign; for example, "12.50" shows as ￥12.50.
        txtAmount.setText(String.format("￥%s", amount));
        tvWechat.setSelected(true);
        tvAliPay.setSelected(false);


        // Both row listeners get the tapped row's label first and the other row's label second.
        wechatRL.setOnClickListener(new SelectPayFirstClickListener(this, tvWechat, tvAliPay));
        aliPayRL.setOnClickListener(new SelectPaySecondClickListener(this, tvAliPay, tvWechat));

        tvPay.setOnClickListener(new SelectPayChannelClickListener(this));
    }

    public void setOnDialogSelectPayChannel(PayChannelSelectListener listener) {
        this.payChannelListener = listener;
    }

    public SelectPayChannelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_channel;
    }

    public interface PayChannelSelectListener {
        void onDialogSelectPayChannel(int channel);
    }
}
