/*
 * Wraps the list of StressListBean entries that MineModel.getStressList declares as its response
 * data.
 */
package com.dradetia.wm1207.mine.bean;

import java.util.List;

public class StressDataBean {
    private List<StressListBean> list;

    public List<StressListBean> getList() {
        return list;
    }

    public void setList(List<StressListBean> list) {
        this.list = list;
    }
}
