/*
 * Holds the reply of the version-check request. MainModel.checkVersion reads the two int flags to
 * decide whether to queue an update dialog and which boolean to pass to it.
 */
package com.dradetia.wm1207.main.bean;

public class CheckVersionBean {
    /**
     * MainModel queues the update dialog only when this is 1.
     */
    private int need_update;
    /**
     * When this is 1, MainModel passes false to DialogUtils.appVersionUp; any other value passes
     * true.
     */
    private int force_update;
    private String download_link;
    private String version;
    private String update_detail;

    public int getNeed_update() {
        return need_update;
    }

    public void setNeed_update(int need_update) {
        this.need_update = need_update;
    }

    public int getForce_update() {
        return force_update;
    }

    public void setForce_update(int force_update) {
        this.force_update = force_update;
    }

    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdate_detail() {
        return update_detail;
    }

    public void setUpdate_detail(String update_detail) {
        this.update_detail = update_detail;
    }
}
