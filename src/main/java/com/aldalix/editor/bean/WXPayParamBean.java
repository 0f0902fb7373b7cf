package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.utils.PayParams;

/**
 * Answer of the WeChat pay order call (recharge/appWxPay): the order as the WeChat client takes it.
 */
public class WXPayParamBean extends BaseBean {

    /**
     * There is no setter here; content is only read through getContent.
     */
    private PayParams content;

    public PayParams getContent() {
        return content;
    }
}
