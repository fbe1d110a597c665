/*
 * Data holder for a list of chapter-type entries, each an integer id paired with a name, with no
 * logic beyond getters and setters.
 */
package com.dradetia.wm1207.practice.bean;

import java.util.ArrayList;

/**
 * Question-bank chapter types (CHAPTER_TYPE): list of {id, name}.
 */
public class ChapterTopBean {
    /**
     * Stays null until setList is called; getList returns the stored list itself.
     */
    private ArrayList<ChapterTopItemBean> list;

    public ArrayList<ChapterTopItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<ChapterTopItemBean> list) {
        this.list = list;
    }

    public static class ChapterTopItemBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
