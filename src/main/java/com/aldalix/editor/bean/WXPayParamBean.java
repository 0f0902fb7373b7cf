package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of the WeChat pay order call (recharge/appWxPay): the envelope only; no caller reads content.
 */
public class WXPayParamBean extends BaseBean {
}
