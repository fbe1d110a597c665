/*
 * Reply data for a goods list: the items plus one agreement_url string that belongs to the whole
 * list rather than to any single item.
 */
package com.dradetia.wm1207.shop.bean;

import java.util.List;

public class GoodsDataBean {

    private List<GoodsItemBean> list;
    private String agreement_url;

    public List<GoodsItemBean> getList() {
        return list;
    }

    public void setList(List<GoodsItemBean> list) {
        this.list = list;
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }
}
