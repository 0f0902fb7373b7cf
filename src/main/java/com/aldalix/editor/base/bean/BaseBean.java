/*
 * Common response fields: a status code, a message and a server time, with subclasses adding their
 * own content.
 */
package com.aldalix.editor.base.bean;

public class BaseBean {

    private int code;
    private String msg;
    private int server_time;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getServer_time() {
        return server_time;
    }

    /**
     * True only when code is exactly 200; any other value, including the default 0, counts as an
     * error.
     */
    public boolean noError(){
        return code == 200;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setServer_time(int server_time) {
        this.server_time = server_time;
    }

    public boolean ok;
}
