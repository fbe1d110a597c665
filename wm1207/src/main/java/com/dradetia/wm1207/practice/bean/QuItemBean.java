/*
 * Holds one serializable multiple-choice question: its score, its text, up to six options A to F
 * (each a media-type code plus content), the standard answer, an explanation, and the user's
 * answer state. Most members are plain accessors. getItemList is the exception: on first call it
 * turns the flat option fields into a list of ChapterOptionBean, cut to option_num entries. It
 * then caches that list. Multi-select state (option_type, isDetermine, more_answer) is kept here
 * beside the single-answer strings, so one bean carries both the question and the user's progress
 * on it.
 */
package com.dradetia.wm1207.practice.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class QuItemBean implements Serializable {


    /**
     * id
     */
    private int id;
    /**
     * qu_score
     */
    private int qu_score;
    /**
     * qu_metatype
     * 1：文本;2：音频;3：视频;4：图片
     */
    private int qu_metatype;
    /**
     * qu_content
     * 标题
     */
    private String qu_content;
    /**
     * an_item_a_metatype
     * 1：文本;2：音频;3：视频;4：图片
     */
    private int an_item_a_metatype;
    /**
     * an_item_a_content
     * 选项A
     */
    private String an_item_a_content;
    /**
     * an_item_b_metatype
     * 1：文本;2：音频;3：视频;4：图片
     */
    private int an_item_b_metatype;
    /**
     * an_item_b_content
     * 选项B
     */
    private String an_item_b_content;
    /**
     * an_item_c_metatype
     * 1：文本;2：音频;3：视频;4：图片
     */
    private int an_item_c_metatype;
    /**
     * an_item_c_content
     * 选项C
     */
    private String an_item_c_content;
    /**
     * an_item_d_metatype
     * 1：文本;2：音频;3：视频;4：图片
     */
    private int an_item_d_metatype;
    /**
     * an_item_d_content
     * 选项D
     */
    private String an_item_d_content;
    /**
     * an_item_e_metatype
     * 1：文本;2：音频;3：视频;4：图片
     */
    private int an_item_e_metatype;
    /**
     * an_item_e_content
     * 选项E
     */
    private String an_item_e_content;
    /**
     * an_item_f_metatype
     * 1：文本;2：音频;3：视频;4：图片
     */
    private int an_item_f_metatype;
    /**
     * an_item_f_content
     * 选项F
     */
    private String an_item_f_content;
    /**
     * 选项数量
     */
    private int option_num;

    /**
     * *勾选项(标准答案,(A,B,C)、(A,B)、(A)、(B)...)
     */
    private String answer;

    /**
     * 已勾选 ,(A,B,C)、(A,B)、(A)、(B)...
     */
    private String selector_answer;

    /**
     * an_detail_metatype
     * 1：文本;2：音频;3：视频;4：图片
     */
    private int an_detail_metatype;

    /**
     * an_detail_content
     * *解析
     */
    private String an_detail_content;

    /**
     * Sub-items held for compatibility-style questions. This class only stores them through
     * getItemBeans/setItemBeans and never reads or builds them itself.
     */
    private ArrayList<CompatibilityItemBean> itemBeans;


    /**
     * Option cache filled by getItemList or setItemList. While it is non-null, getItemList returns
     * it unchanged, so later changes to option fields, option_num or answer do not reach it.
     */
    private ArrayList<ChapterOptionBean> itemList;


    /**
     * 已答题：用户答案(A,B,C)、(A,B)、...
     */
    private String user_answer;

    /**
     * 用于多选(1：多选1项;2：多选2项;3：多选3项...;n：多选n项
     */
    private int option_type = 1;

    /**
     * 多选题是否确定选择
     */
    private boolean isDetermine = false;

    /**
     * 多选题的用户答案A，B，C
     */
    private ArrayList<String> more_answer = new ArrayList<>();


    /**
     * With no setters called, every int is 0 and every String is null. With option_num at 0,
     * getItemList yields an empty list.
     */
    public QuItemBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQu_score() {
        return qu_score;
    }

    public void setQu_score(int qu_score) {
        this.qu_score = qu_score;
    }

    public int getQu_metatype() {
        return qu_metatype;
    }

    public void setQu_metatype(int qu_metatype) {
        this.qu_metatype = qu_metatype;
    }

    public String getQu_content() {
        return qu_content;
    }

    public void setQu_content(String qu_content) {
        this.qu_content = qu_content;
    }

    public int getAn_item_a_metatype() {
        return an_item_a_metatype;
    }

    public void setAn_item_a_metatype(int an_item_a_metatype) {
        this.an_item_a_metatype = an_item_a_metatype;
    }

    public String getAn_item_a_content() {
        return an_item_a_content;
    }

    /**
     * Option content set after getItemList has built the cache does not appear in that list unless
     * the cache is reset with setItemList(null).
     */
    public void setAn_item_a_content(String an_item_a_content) {
        this.an_item_a_content = an_item_a_content;
    }

    public int getAn_item_b_metatype() {
        return an_item_b_metatype;
    }

    public void setAn_item_b_metatype(int an_item_b_metatype) {
        this.an_item_b_metatype = an_item_b_metatype;
    }

    public String getAn_item_b_content() {
        return an_item_b_content;
    }

    public void setAn_item_b_content(String an_item_b_content) {
        this.an_item_b_content = an_item_b_content;
    }

    public int getAn_item_c_metatype() {
        return an_item_c_metatype;
    }

    public void setAn_item_c_metatype(int an_item_c_metatype) {
        this.an_item_c_metatype = an_item_c_metatype;
    }

    public String getAn_item_c_content() {
        return an_item_c_content;
    }

    public void setAn_item_c_content(String an_item_c_content) {
        this.an_item_c_content = an_item_c_content;
    }

    public int getAn_item_d_metatype() {
        return an_item_d_metatype;
    }

    public void setAn_item_d_metatype(int an_item_d_metatype) {
        this.an_item_d_metatype = an_item_d_metatype;
    }

    public String getAn_item_d_content() {
        return an_item_d_content;
    }

    public void setAn_item_d_content(String an_item_d_content) {
        this.an_item_d_content = an_item_d_content;
    }

    public int getAn_item_e_metatype() {
        return an_item_e_metatype;
    }

    public void setAn_item_e_metatype(int an_item_e_metatype) {
        this.an_item_e_metatype = an_item_e_metatype;
    }

    public String getAn_item_e_content() {
        return an_item_e_content;
    }

    public void setAn_item_e_content(String an_item_e_content) {
        this.an_item_e_content = an_item_e_content;
    }

    public int getAn_item_f_metatype() {
        return an_item_f_metatype;
    }

    public void setAn_item_f_metatype(int an_item_f_metatype) {
        this.an_item_f_metatype = an_item_f_metatype;
    }

    public String getAn_item_f_content() {
        return an_item_f_content;
    }

    public void setAn_item_f_content(String an_item_f_content) {
        this.an_item_f_content = an_item_f_content;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * Options built by getItemList each hold the answer value passed at build time, so a new
     * answer set afterwards does not reach an already-cached list.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public ArrayList<CompatibilityItemBean> getItemBeans() {
        return itemBeans;
    }

    public void setItemBeans(ArrayList<CompatibilityItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }


    public String getSelector_answer() {
        return selector_answer;
    }

    public void setSelector_answer(String selector_answer) {
        this.selector_answer = selector_answer;
    }

    public int getAn_detail_metatype() {
        return an_detail_metatype;
    }

    public void setAn_detail_metatype(int an_detail_metatype) {
        this.an_detail_metatype = an_detail_metatype;
    }

    public String getAn_detail_content() {
        return an_detail_content;
    }

    public void setAn_detail_content(String an_detail_content) {
        this.an_detail_content = an_detail_content;
    }

    public int getOption_num() {
        return option_num;
    }

    /**
     * Only read when getItemList builds the list. Changing it afterwards does not resize a list
     * already cached.
     */
    public void setOption_num(int option_num) {
        this.option_num = option_num;
    }

    /**
     * Builds the list only when none is cached, adding options in order A to F while the list is
     * shorter than option_num. Each option also receives the standard answer string. For
     * option_num = 4, sizes 0 to 3 each pass the test, so A to D are added; E is refused at size
     * 4, and F fails the same way. A value of 0 or less gives an empty list. Anything above 6
     * still stops at F. The same list object is returned on every later call.
     */
    public ArrayList<ChapterOptionBean> getItemList() {
        if (itemList == null) {
            itemList = new ArrayList<>();
            // option_num - 1 >= size is the same as size < option_num. Once one check fails, the
            // size stays put, so every check after it fails too.
            if (option_num - 1 >= itemList.size()) {
                itemList.add(new ChapterOptionBean(
                        "A", an_item_a_metatype, an_item_a_content,answer));
            }
            if (option_num - 1 >= itemList.size()) {
                itemList.add(new ChapterOptionBean("B", an_item_b_metatype, an_item_b_content,answer));
            }
            if (option_num - 1 >= itemList.size()) {
                itemList.add(new ChapterOptionBean("C", an_item_c_metatype, an_item_c_content,answer));
            }
            if (option_num - 1 >= itemList.size()) {
                itemList.add(new ChapterOptionBean("D", an_item_d_metatype, an_item_d_content,answer));
            }
            if (option_num - 1 >= itemList.size()) {
                itemList.add(new ChapterOptionBean("E", an_item_e_metatype, an_item_e_content,answer));
            }
            if (option_num - 1 >= itemList.size()) {
                itemList.add(new ChapterOptionBean("F", an_item_f_metatype, an_item_f_content,answer));
            }
        }
        return itemList;
    }

    /**
     * Replaces the cache outright, so getItemList returns this list as given. Passing null makes
     * the next getItemList rebuild from the option fields.
     */
    public void setItemList(ArrayList<ChapterOptionBean> itemList) {
        this.itemList = itemList;
    }


    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public int getOption_type() {
        return option_type;
    }

    public void setOption_type(int option_type) {
        this.option_type = option_type;
    }

    /**
     * Starts false and changes only through setDetermine.
     */
    public boolean isDetermine() {
        return isDetermine;
    }

    public void setDetermine(boolean determine) {
        isDetermine = determine;
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove entries change this bean
     * directly. It starts as an empty list, so it is non-null unless setMore_answer stored null.
     */
    public ArrayList<String> getMore_answer() {
        return more_answer;
    }

    /**
     * Replaces the list object. Anyone still holding the old list from getMore_answer no longer
     * sees this bean's answers.
     */
    public void setMore_answer(ArrayList<String> more_answer) {
        this.more_answer = more_answer;
    }
}
