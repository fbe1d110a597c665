package com.dradetia.wm1207.questionbank.bean;

import com.dradetia.wm1207.practice.bean.ChapterFirstBean;
import com.dradetia.wm1207.http.ResponseBean;

import java.util.List;

/**
 * Whole reply {code, msg, data} of a question-bank request: data.list.
 */
public class ChapterBean extends ResponseBean<ChapterBean.DataBean> {

    public static class DataBean {
        private List<ChapterFirstBean> list;

        public List<ChapterFirstBean> getList() {
            return list;
        }

        public void setList(List<ChapterFirstBean> list) {
            this.list = list;
        }
    }
}
