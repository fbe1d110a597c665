package com.dradetia.wm1207.questionbank.bean;

import com.dradetia.wm1207.http.ResponseBean;

/**
 * Whole reply {code, msg, data} of a question-bank request: data.list, as in the practice reply.
 */
public class ChapterBean extends ResponseBean<ChapterBean.DataBean> {

    public static class DataBean extends com.dradetia.wm1207.practice.bean.ChapterBean {
    }
}
