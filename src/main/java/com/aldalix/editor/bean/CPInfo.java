/*
 * Pairs a cpname string with an int value; both are set and read only through the accessors, with
 * no checks.
 */
package com.aldalix.editor.bean;

public class CPInfo {

    private String cpname;
    private int value;

    public String getCpname() {
        return cpname;
    }

    public int getValue() {
        return value;
    }

    public void setCpname(String cpname) {
        this.cpname = cpname;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
