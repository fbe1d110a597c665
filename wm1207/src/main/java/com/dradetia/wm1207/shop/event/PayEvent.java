/*
 * Carries a payment outcome over LiveEventBus: pay_type tells which payment route produced it, and
 * object holds that route's payload. ShopModel.payAli posts one with type 2 and the Alipay result
 * map.
 */
package com.dradetia.wm1207.shop.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class PayEvent implements LiveEvent {

    public static final int PAY_TYPE_TENCENT = 1;
    public static final int PAY_TYPE_ALI = 2;

    private int pay_type;
    private Object object;

    public PayEvent(int pay_type, Object object) {
        this.pay_type = pay_type;
        this.object = object;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
