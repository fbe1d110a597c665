/*
 * Holds one listed record: a name, an integer audit status and two times kept as strings, creation
 * and audit. It has plain accessors and no logic.
 */
package com.dradetia.wm1207.mine.bean;

public class StressListBean {

    /**
     * audit_status is a primitive int, so it reads 0 when never set, never null.
     */
    private int audit_status;
    private String createtime;
    private String audit_time;
    private String name;

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
