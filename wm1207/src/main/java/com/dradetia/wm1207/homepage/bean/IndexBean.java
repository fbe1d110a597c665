/*
 * Groups many separate sections into one object: a goods id, lists of images, courses, articles,
 * live items, notices, shop items and teachers, plus a nested AgreementBean and MocksBean. It has
 * no logic beyond getters and setters, which store and return the same references, so a caller
 * that edits a returned list edits the bean's contents. Any field left unset stays null.
 */
package com.dradetia.wm1207.homepage.bean;

import com.dradetia.wm1207.live.bean.LiveItemBean;

import java.util.ArrayList;
import java.util.List;

public class IndexBean {

    /**
     * goods_id is kept as a String, so no numeric parsing happens here.
     */
    private String goods_id;
    private ArrayList<ImageListBean> image_list;
    private ArrayList<CourseListBean> course_list;
    private ArrayList<ArticleItemBean> article_list;
    /**
     * This field is typed with LiveItemBean from the live package, so this bean depends on that
     * package as well as its own.
     */
    private ArrayList<LiveItemBean> live_date;
    /**
     * This is a second list of ImageListBean, separate from image_list. The two are independent,
     * and setting one leaves the other unchanged.
     */
    private ArrayList<ImageListBean> list;
    private ArrayList<NoticeItemBean> notice_list;
    private AgreementBean agreement;
    private MocksBean mocks;
    private ArrayList<ShopItemBean> shop_list;
    /**
     * Unlike the other lists here, this one is declared as List rather than ArrayList, so any List
     * implementation can be set.
     */
    private List<TeacherItemBean> teacher_list;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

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

    public ArrayList<ImageListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ImageListBean> list) {
        this.list = list;
    }

    public ArrayList<NoticeItemBean> getNotice_list() {
        return notice_list;
    }

    public void setNotice_list(ArrayList<NoticeItemBean> notice_list) {
        this.notice_list = notice_list;
    }

    public AgreementBean getAgreement() {
        return agreement;
    }

    public void setAgreement(AgreementBean agreement) {
        this.agreement = agreement;
    }

    public MocksBean getMocks() {
        return mocks;
    }

    public void setMocks(MocksBean mocks) {
        this.mocks = mocks;
    }

    public ArrayList<ShopItemBean> getShop_list() {
        return shop_list;
    }

    public void setShop_list(ArrayList<ShopItemBean> shop_list) {
        this.shop_list = shop_list;
    }

    public List<TeacherItemBean> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(List<TeacherItemBean> teacher_list) {
        this.teacher_list = teacher_list;
    }

}
