/*
 * Plain holder for a payment request's parameters: eight private fields, each with one getter and
 * one setter and no checks, so every value, null included, is stored exactly as given.
 */
package com.aldalix.editor.utils;

public class PayParams {
    private String appid;
    private String noncestr;
    private String packagevalue;
    private String partnerid;
    private String prepayid;
    private String rid;
    private String sign;
    /**
     * Held as an int, so values above 2147483647 cannot be stored here.
     */
    private int timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackagevalue() {
        return packagevalue;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getRid() {
        return rid;
    }

    public String getSign() {
        return sign;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPackagevalue(String packagevalue) {
        this.packagevalue = packagevalue;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
