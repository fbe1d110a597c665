/*
 * Maps a request response into an outer bean whose single data object carries five lists of items,
 * each set and read through plain accessors. The find page reads the live, course and article
 * lists from one response and the picture list from another, and places each list in a fixed slot.
 */
package com.dradetia.wm1207.find.bean;

import com.dradetia.wm1207.base.BaseBean;
import com.dradetia.wm1207.homepage.bean.ArticleItemBean;
import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.homepage.bean.ImageListBean;
import com.dradetia.wm1207.live.bean.LiveItemBean;

import java.util.ArrayList;

/**
 * Response body shared by FindModel.index and FindModel.getPic. Each request fills only some of
 * the DataBean lists, so any list may be null and callers check before use.
 */
public class IndexBean extends BaseBean {
    /**
     * Null when the response has no data object; the find page's callbacks return early in that
     * case.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because this is a non-static inner class, each DataBean instance belongs to an enclosing
     * IndexBean instance.
     */
    public class DataBean {
        private ArrayList<ImageListBean> image_list;
        private ArrayList<CourseListBean> course_list;
        private ArrayList<ArticleItemBean> article_list;
        /**
         * The find page places this list in slot 1, paired with view type 2.
         */
        private ArrayList<LiveItemBean> live_date;
        /**
         * Filled by the getPic request. The index request fills live_date, course_list and
         * article_list instead.
         */
        private ArrayList<ImageListBean> list;

        public ArrayList<ImageListBean> getImage_list() {
            return image_list;
        }

        public void setImage_list(ArrayList<ImageListBean> image_list) {
            this.image_list = image_list;
        }

        public ArrayList<CourseListBean> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(ArrayList<CourseListBean> course_list) {
            this.course_list = course_list;
        }

        public ArrayList<ArticleItemBean> getArticle_list() {
            return article_list;
        }

        public void setArticle_list(ArrayList<ArticleItemBean> article_list) {
            this.article_list = article_list;
        }

        public ArrayList<LiveItemBean> getLive_date() {
            return live_date;
        }

        public void setLive_date(ArrayList<LiveItemBean> live_date) {
            this.live_date = live_date;
        }

        /**
         * Returns the stored list itself, not a copy, so any change a caller makes to it shows
         * through here.
         */
        public ArrayList<ImageListBean> getList() {
            return list;
        }

        public void setList(ArrayList<ImageListBean> list) {
            this.list = list;
        }
    }
}
