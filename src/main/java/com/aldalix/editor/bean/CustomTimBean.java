/*
 * Mutable holder pairing an integer type code with a JSON string; both are set in the constructor
 * and either can be replaced later through its setter.
 */
package com.aldalix.editor.bean;

public class CustomTimBean {

    int type;
    String jsonStr;

    public CustomTimBean(int type, String jsonStr) {
        this.type = type;
        this.jsonStr = jsonStr;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public int getType() {
        return type;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public void setType(int type) {
        this.type = type;
    }
}
