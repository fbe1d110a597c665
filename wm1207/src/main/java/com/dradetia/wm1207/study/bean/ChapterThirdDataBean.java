/*
 * Pairs one chapter's details with its list of third-level video items. It is the payload type
 * StudyModel.getChapterThirdList asks for, and it has no logic of its own.
 */
package com.dradetia.wm1207.study.bean;

import java.util.ArrayList;

public class ChapterThirdDataBean {

    private ChapterThirdInfoBean chapter_info;
    private ArrayList<ChapterThirdItemBean> video_list;

    public ChapterThirdInfoBean getChapter_info() {
        return chapter_info;
    }

    public void setChapter_info(ChapterThirdInfoBean chapter_info) {
        this.chapter_info = chapter_info;
    }

    public ArrayList<ChapterThirdItemBean> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(ArrayList<ChapterThirdItemBean> video_list) {
        this.video_list = video_list;
    }


}
