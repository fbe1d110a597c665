/*
 * Holds one video of the chapter tree as a leaf node for BRVAH's node adapter, and is Serializable
 * so it can travel in Intents and Bundles. Every field is kept as the server's text except is_pay.
 * VideoPlayActivity2.addVideoDuration updates duration and is_finish on the current item as
 * playback is reported.
 */
package com.dradetia.wm1207.study.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * Third level of the chapter tree: one video. duration (seconds watched) and video_duration are
 * numeric strings; is_finish "1" means watched; is_pay marks the video being played.
 */
public class ChapterThirdItemBean extends BaseNode implements Serializable {
    private String video_id;
    private String video_title;
    private String polyv_vid;
    private String video_url;
    /**
     * Text flag. addVideoDuration writes "1" here once the watched seconds reach the total, and
     * writes no other value.
     */
    private String is_finish;
    private String duration;
    private String video_duration;
    private boolean is_pay;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public String getPolyv_vid() {
        return polyv_vid;
    }

    public void setPolyv_vid(String polyv_vid) {
        this.polyv_vid = polyv_vid;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public boolean isIs_pay() {
        return is_pay;
    }

    public void setIs_pay(boolean is_pay) {
        this.is_pay = is_pay;
    }

    /**
     * Returning null gives the node no children, so the tree has nothing to expand below a video.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
