/*
 * Holds one priced option as five String fields: id, mon, fee, type and description, with no
 * logic.
 */
package com.aldalix.editor.bean;

public class VipBean {

    private String id;
    private String mon;
    /**
     * fee and mon are Strings, so any arithmetic needs conversion by the caller, which must also
     * handle null or non-numeric text.
     */
    private String fee;
    private String type;
    private String description;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMon() {
        return mon;
    }

    public void setMon(String mon) {
        this.mon = mon;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


}
