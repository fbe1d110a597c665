/*
 * One answer option of a question, such as those built by ChapterInfoItemBean.getItemList. It
 * holds the letter label, the content with its metatype, and the question's full answer string,
 * which every option of that question shares.
 */
package com.dradetia.wm1207.practice.bean;

import java.io.Serializable;

public class ChapterOptionBean implements Serializable {
    private String item_number;
    private int item_metatype;
    private String item_content;
    private String answer;
    /**
     * The constructor does not set it, so it starts null until setSelector_answer is called.
     */
    private String selector_answer;


    /**
     * Takes every field except selector_answer and checks no values, so a null content or answer
     * is stored as given.
     */
    public ChapterOptionBean(String item_number, int item_metatype, String item_content, String answer) {
        this.item_number = item_number;
        this.item_metatype = item_metatype;
        this.item_content = item_content;
        this.answer = answer;
    }

    public String getItem_number() {
        return item_number;
    }

    public void setItem_number(String item_number) {
        this.item_number = item_number;
    }

    public int getItem_metatype() {
        return item_metatype;
    }

    public void setItem_metatype(int item_metatype) {
        this.item_metatype = item_metatype;
    }

    public String getItem_content() {
        return item_content;
    }

    public void setItem_content(String item_content) {
        this.item_content = item_content;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSelector_answer() {
        return selector_answer;
    }

    public void setSelector_answer(String selector_answer) {
        this.selector_answer = selector_answer;
    }
}
