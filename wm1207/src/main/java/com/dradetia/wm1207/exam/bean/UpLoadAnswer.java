/*
 * Holds one answer text; the only constructor sets it, and setAnswer can replace it later.
 */
package com.dradetia.wm1207.exam.bean;

public class UpLoadAnswer {

    private String answer;

    public UpLoadAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
