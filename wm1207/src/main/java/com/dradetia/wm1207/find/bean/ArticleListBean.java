package com.dradetia.wm1207.find.bean;

import com.dradetia.wm1207.homepage.bean.ArticleItemBean;
import com.dradetia.wm1207.http.ResponseBean;

import java.util.ArrayList;

/**
 * Whole reply {code, msg, data} of a find request; data as in the homepage reply.
 */
public class ArticleListBean extends ResponseBean<ArticleListBean.DataBean> {

    public static class DataBean {
        private String headimg;
        private ArrayList<ArticleItemBean> list;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public ArrayList<ArticleItemBean> getList() {
            return list;
        }

        public void setList(ArrayList<ArticleItemBean> list) {
            this.list = list;
        }
    }
}
