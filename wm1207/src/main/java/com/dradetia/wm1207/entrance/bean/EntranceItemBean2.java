/*
 * Carries the data for one entrance row shown by EntranceAdapter2 in EntranceItemFragment. Besides
 * its text fields, it holds a nested list of EntranceCoursesItemBean and one
 * EntranceItemButtonBean2 that decides what a tap on the row's action view does. All members are
 * plain fields with matching getters and setters; nothing is checked or derived.
 */
package com.dradetia.wm1207.entrance.bean;

import java.util.List;

public class EntranceItemBean2 {

    private String hidden_id;
    /**
     * EntranceItemFragment passes this value as the order id to ShopModel.getItemOrderInfo when
     * the button's jump type is 1.
     */
    private String hidden_str;
    private String  top_black_font;
    private String  desc_black_font;
    private String  desc_red_font;
    private String  desc_red_font_colour;
    private String  n_red_font;
    private List<EntranceCoursesItemBean> list;
    /**
     * Read in onItemChildClick when the order state is 1; if it is null, noPayAction returns and a
     * tap on the row does nothing.
     */
    private EntranceItemButtonBean2 button;

    public String getHidden_id() {
        return hidden_id;
    }

    public void setHidden_id(String hidden_id) {
        this.hidden_id = hidden_id;
    }

    public String getHidden_str() {
        return hidden_str;
    }

    public void setHidden_str(String hidden_str) {
        this.hidden_str = hidden_str;
    }

    public String getTop_black_font() {
        return top_black_font;
    }

    public void setTop_black_font(String top_black_font) {
        this.top_black_font = top_black_font;
    }

    public String getDesc_black_font() {
        return desc_black_font;
    }

    public void setDesc_black_font(String desc_black_font) {
        this.desc_black_font = desc_black_font;
    }

    public String getDesc_red_font() {
        return desc_red_font;
    }

    public void setDesc_red_font(String desc_red_font) {
        this.desc_red_font = desc_red_font;
    }

    public String getDesc_red_font_colour() {
        return desc_red_font_colour;
    }

    public void setDesc_red_font_colour(String desc_red_font_colour) {
        this.desc_red_font_colour = desc_red_font_colour;
    }

    public String getN_red_font() {
        return n_red_font;
    }

    public void setN_red_font(String n_red_font) {
        this.n_red_font = n_red_font;
    }

    public List<EntranceCoursesItemBean> getList() {
        return list;
    }

    public void setList(List<EntranceCoursesItemBean> list) {
        this.list = list;
    }

    public EntranceItemButtonBean2 getButton() {
        return button;
    }

    public void setButton(EntranceItemButtonBean2 button) {
        this.button = button;
    }
}
