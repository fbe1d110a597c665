package com.dradetia.wm1207.http;

import com.dradetia.wm1207.base.BaseBean;

/**
 * Server reply {code, msg, data}; JsonCallback parses every reply into this (or a subclass).
 */
public class ResponseBean<T> extends BaseBean {
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ResponseBean{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
