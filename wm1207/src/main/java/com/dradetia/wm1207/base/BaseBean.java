package com.dradetia.wm1207.base;

/**
 * Envelope of every server reply: code 1 means success, any other code a failure described by msg.
 * Subclasses declare their own data.
 */
public class BaseBean {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
