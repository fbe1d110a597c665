/*
 * Holds a type_number label, an answer string and an is_selector flag, all set by the constructor.
 */
package com.dradetia.wm1207.practice.bean;

import java.io.Serializable;

public class CompatibilityItemBean implements Serializable {
    private String type_number;
    private String answer;
    /**
     * The false initializer is always overwritten, since the only constructor assigns the selector
     * argument.
     */
    private boolean is_selector = false;


    public CompatibilityItemBean(String type_number, String answer, boolean selector) {
        this.type_number = type_number;
        this.answer = answer;
        this.is_selector = selector;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Getter for is_selector; the doubled prefix comes from the field name.
     */
    public boolean isIs_selector() {
        return is_selector;
    }

    public void setIs_selector(boolean is_selector) {
        this.is_selector = is_selector;
    }

    public String getType_number() {
        return type_number;
    }

    public void setType_number(String type_number) {
        this.type_number = type_number;
    }
}
