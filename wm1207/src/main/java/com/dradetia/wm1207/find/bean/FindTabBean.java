package com.dradetia.wm1207.find.bean;

import com.dradetia.wm1207.http.ResponseBean;

/**
 * Whole reply {code, msg, data} of a find request; data as in the homepage reply.
 */
public class FindTabBean extends ResponseBean<FindTabBean.DataBean> {

    public static class DataBean extends com.dradetia.wm1207.homepage.bean.FindTabBean {
    }
}
