/*
 * Wraps the list of StressCourseItemBean entries that MineModel.getStressCourse declares as its
 * response data.
 */
package com.dradetia.wm1207.mine.bean;

import java.util.List;

public class StressCourseDataBean {
    private List<StressCourseItemBean> list;

    public List<StressCourseItemBean> getList() {
        return list;
    }

    public void setList(List<StressCourseItemBean> list) {
        this.list = list;
    }
}
