/*
 * Pairs one local id with one network id, both kept as strings; the class only stores the pair and
 * does no checking or conversion.
 */
package com.aldalix.editor.greendao.bean;

/**
 * 描述 ： 本地id与网络id映射关系表
 */
public class IdNetIdBean {
    private String localId;
    private String netId;

    public IdNetIdBean(String localId, String netId) {
        this.localId = localId;
        this.netId = netId;
    }

    public IdNetIdBean() {
    }

    public String getLocalId() {
        return localId;
    }

    public String getNetId() {
        return netId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setNetId(String netId) {
        this.netId = netId;
    }
}
