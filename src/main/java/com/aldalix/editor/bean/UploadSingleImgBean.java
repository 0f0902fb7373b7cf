/*
 * Plain holder for two strings, b and s, each with a getter and setter and no checks.
 */
package com.aldalix.editor.bean;

public class UploadSingleImgBean {
   private String b;
   private String s;

    public String getB() {
        return b;
    }

    public String getS() {
        return s;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setS(String s) {
        this.s = s;
    }
}
