/*
 * Reply model for a chapter's questions; each list entry is a ChapterInfoItemBean carrying stem,
 * options, answer and analysis.
 */
package com.dradetia.wm1207.questionbank.bean;

import com.dradetia.wm1207.http.ResponseBean;

import java.util.List;

/**
 * Whole reply {code, msg, data} of a question-bank request: data.list.
 */
public class ChapterInfoBean extends ResponseBean<ChapterInfoBean.DataBean> {

    public static class DataBean {
        private List<ChapterInfoItemBean> list;

        public List<ChapterInfoItemBean> getList() {
            return list;
        }

        public void setList(List<ChapterInfoItemBean> list) {
            this.list = list;
        }
    }
}
