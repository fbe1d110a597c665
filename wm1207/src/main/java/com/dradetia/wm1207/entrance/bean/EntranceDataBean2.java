/*
 * Holds the EntranceItemBean2 rows that EntranceItemFragment.getData2 reads through getList after
 * a successful page load.
 */
package com.dradetia.wm1207.entrance.bean;

import java.util.ArrayList;

public class EntranceDataBean2 {
    private ArrayList<EntranceItemBean2> list;

    public ArrayList<EntranceItemBean2> getList() {
        return list;
    }

    public void setList(ArrayList<EntranceItemBean2> list) {
        this.list = list;
    }
}
