/*
 * Describes the action attached to one entrance row. btn_jump_type selects the branch in
 * EntranceItemFragment.noPayAction, and the jump fields supply that branch's URL and title.
 */
package com.dradetia.wm1207.entrance.bean;

public class EntranceItemButtonBean2 {

    private String btn_image;
    private String btn_name;
    /**
     * 1 loads order info and opens PayActivity, 2 opens jump_url through HtmlUtils.actionWeb, and
     * 3 opens WebActivity with jump_url and jump_title. Any other value, including the default 0
     * when unset, shows a toast and logs the value.
     */
    private int btn_jump_type;
    private String jump_target;
    private String jump_title;
    private String jump_url;

    public String getBtn_image() {
        return btn_image;
    }

    public void setBtn_image(String btn_image) {
        this.btn_image = btn_image;
    }

    public String getBtn_name() {
        return btn_name;
    }

    public void setBtn_name(String btn_name) {
        this.btn_name = btn_name;
    }

    public int getBtn_jump_type() {
        return btn_jump_type;
    }

    public void setBtn_jump_type(int btn_jump_type) {
        this.btn_jump_type = btn_jump_type;
    }

    public String getJump_title() {
        return jump_title;
    }

    public void setJump_title(String jump_title) {
        this.jump_title = jump_title;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getJump_target() {
        return jump_target;
    }

    public void setJump_target(String jump_target) {
        this.jump_target = jump_target;
    }
}
