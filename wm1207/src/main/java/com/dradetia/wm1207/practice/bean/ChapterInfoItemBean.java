/*
 * Serializable model of one practice question. It holds question and case text with their
 * metatypes, up to six option slots A to F (each with a metatype and content), the answer, an
 * explanation, and fields for the user's answer, collection flag and chapter ids. getItemList
 * turns the six slots into a list of ChapterOptionBean and uses option_num to decide how many. The
 * other members are plain getters and setters; hashMap and arrayList start as empty collections,
 * while the other object fields start null. No field is transient, so serializing an instance
 * writes every field, the cached itemList included.
 */
package com.dradetia.wm1207.practice.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description : 每个章节的小列表的 数据bean类
 */
public class ChapterInfoItemBean implements Serializable {

    private int id;
    /**
     * Arrives as a String, and nothing here parses it as a number.
     */
    private String score;
    private String from_source;
    /**
     * Kept as an int here, while ChapterFirstBean stores its chapter_category_id as a String.
     */
    private int chapter_category_id;
    private String chapter_id;
    private int qu_metatype;
    private String qu_content;
    private int case_metatype;
    private String case_content;
    private int an_item_a_metatype;
    private String an_item_a_content;
    private int an_item_b_metatype;
    private String an_item_b_content;
    private int an_item_c_metatype;
    private String an_item_c_content;
    private int an_item_d_metatype;
    private String an_item_d_content;
    private int an_item_e_metatype;
    private String an_item_e_content;
    private int an_item_f_metatype;
    private String an_item_f_content;
    private String answer;
    private int an_detail_metatype;
    private String an_detail_content;
    /**
     * Number of option slots getItemList uses; only values from 1 to 6 change the result, as
     * traced there.
     */
    private int option_num;
    private int qu_num;
    private int qtype;
    private int problem;
    private String problem_content;
    private int is_collect;
    /**
     * List of sub-question items; it has no default, so it is null until set.
     */
    private ArrayList<QuItemBean> qu_list;
    /**
     * Kept separately from answer and user_answer; nothing in this class links the three.
     */
    private String selector_answer;
    //是否自动确定
    private boolean isDetermine = false;
    /**
     * Starts at 1 unless setAction_type changes it.
     */
    private int action_type = 1;
    /**
     * Starts as an empty map so callers can put entries without a null check, but setHashMap can
     * still replace it with null.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Same rule as hashMap: an empty list at construction that setArrayList can replace with null.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    /**
     * two_chaptercate_id and chapter_category are plain ints that default to 0, with no link to
     * chapter_category_id.
     */
    private int two_chaptercate_id;
    private String user_answer;
    private int chapter_category;

    /**
     * Cache for getItemList; null means the list has not been built yet.
     */
    private ArrayList<ChapterOptionBean> itemList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getFrom_source() {
        return from_source;
    }

    public void setFrom_source(String from_source) {
        this.from_source = from_source;
    }

    public int getChapter_category_id() {
        return chapter_category_id;
    }

    public void setChapter_category_id(int chapter_category_id) {
        this.chapter_category_id = chapter_category_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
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

    public int getCase_metatype() {
        return case_metatype;
    }

    public void setCase_metatype(int case_metatype) {
        this.case_metatype = case_metatype;
    }

    public String getCase_content() {
        return case_content;
    }

    public void setCase_content(String case_content) {
        this.case_content = case_content;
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

    public void setAnswer(String answer) {
        this.answer = answer;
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

    public void setOption_num(int option_num) {
        this.option_num = option_num;
    }

    public int getQu_num() {
        return qu_num;
    }

    public void setQu_num(int qu_num) {
        this.qu_num = qu_num;
    }

    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }


    /**
     * Builds the option list on the first call and returns the same list on later calls. Each
     * check asks whether the list holds fewer than option_num options, so letters are added in
     * order A to F until option_num is reached or F is added. Every option gets the question's
     * whole answer string, not a per-option value.
     */
    public ArrayList<ChapterOptionBean> getItemList() {
        if (null == itemList) {
            itemList = new ArrayList<>();
            // Example: with option_num 4, the check passes at sizes 0, 1, 2 and 3 and adds A, B, C
            // and D. At size 4 the E check is 3 >= 4, which is false, and so is the F check. An
            // option_num of 0 or below yields an empty list, and 7 or more stops at the six slots
            // A to F.
            if (option_num - 1 >= itemList.size())
                itemList.add(new ChapterOptionBean("A", an_item_a_metatype, an_item_a_content, answer));
            if (option_num - 1 >= itemList.size())
                itemList.add(new ChapterOptionBean("B", an_item_b_metatype, an_item_b_content, answer));
            if (option_num - 1 >= itemList.size())
                itemList.add(new ChapterOptionBean("C", an_item_c_metatype, an_item_c_content, answer));
            if (option_num - 1 >= itemList.size())
                itemList.add(new ChapterOptionBean("D", an_item_d_metatype, an_item_d_content, answer));
            if (option_num - 1 >= itemList.size())
                itemList.add(new ChapterOptionBean("E", an_item_e_metatype, an_item_e_content, answer));
            if (option_num - 1 >= itemList.size())
                itemList.add(new ChapterOptionBean("F", an_item_f_metatype, an_item_f_content, answer));
        }
        // Because the list is cached, later changes to option_num, the an_item fields or answer do
        // not reach it; setItemList(null) makes the next call rebuild it from the current fields.
        return itemList;
    }

    /**
     * A non-null list set here is returned as is by getItemList and is never rebuilt from the
     * option slots.
     */
    public void setItemList(ArrayList<ChapterOptionBean> itemList) {
        this.itemList = itemList;
    }

    public ArrayList<QuItemBean> getQu_list() {
        return qu_list;
    }

    public void setQu_list(ArrayList<QuItemBean> qu_list) {
        this.qu_list = qu_list;
    }

    public int getProblem() {
        return problem;
    }

    public void setProblem(int problem) {
        this.problem = problem;
    }

    public String getProblem_content() {
        return problem_content;
    }

    public void setProblem_content(String problem_content) {
        this.problem_content = problem_content;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getSelector_answer() {
        return selector_answer;
    }

    public void setSelector_answer(String selector_answer) {
        this.selector_answer = selector_answer;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    /**
     * Returns the live map, not a copy, so changes made by callers show up in the bean.
     */
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<String, String> hashMap) {
        this.hashMap = hashMap;
    }

    /**
     * Returns the live list, so changes made through it change this bean.
     */
    public ArrayList<String> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<String> arrayList) {
        this.arrayList = arrayList;
    }

    public int getTwo_chaptercate_id() {
        return two_chaptercate_id;
    }

    public void setTwo_chaptercate_id(int two_chaptercate_id) {
        this.two_chaptercate_id = two_chaptercate_id;
    }

    /**
     * Stored as given, with no check against answer or the option letters.
     */
    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public int getChapter_category() {
        return chapter_category;
    }

    public void setChapter_category(int chapter_category) {
        this.chapter_category = chapter_category;
    }

    /**
     * Reads the isDetermine flag, which is false until setDetermine(true) is called.
     */
    public boolean isDetermine() {
        return isDetermine;
    }

    public void setDetermine(boolean determine) {
        isDetermine = determine;
    }
}
