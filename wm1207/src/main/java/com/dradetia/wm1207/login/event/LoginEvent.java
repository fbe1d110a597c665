package com.dradetia.wm1207.login.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Login state events: 1 logged in, 2 password reset (phone and password to fill in), 4 logged out,
 * 6 profile changed, 7 subject switched (object = the homepage.bean.SubjectItemBean).
 */
public class LoginEvent implements LiveEvent {
    private int mType;
    private Object object;
    private String mPhone;
    private String mPassword;

    public LoginEvent(int type) {
        this.mType = type;
    }

    public LoginEvent(int type, Object object) {
        this.mType = type;
        this.object = object;
    }

    public LoginEvent(int type, String phone, String password) {
        this.mType = type;
        this.mPhone = phone;
        this.mPassword = password;
    }

    public int getmType() {
        return mType;
    }

    public Object getObject() {
        return object;
    }

    public String getmPhone() {
        return mPhone;
    }

    public String getmPassword() {
        return mPassword;
    }
}
