/*
 * Pairs an answer text with an int result; both are plain fields, null and 0 until set.
 */
package com.dradetia.wm1207.exam.bean;

public class UserAnswer {

    private String answer;
    private int result;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
