package com.dradetia.wm1207.questionbank.adapter;

/**
 * Chapter tree of the question bank (the practice ChapterAdapter), with no exam category.
 */
public class ChapterAdapter extends com.dradetia.wm1207.practice.adapter.ChapterAdapter {

    public ChapterAdapter() {
        super(-1);
    }
}
