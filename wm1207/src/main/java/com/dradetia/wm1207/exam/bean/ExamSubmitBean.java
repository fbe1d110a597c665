/*
 * Holds an exam-submission response, with the common fields from BaseBean and the payload in data.
 */
package com.dradetia.wm1207.exam.bean;

import com.dradetia.wm1207.base.BaseBean;

public class ExamSubmitBean extends BaseBean {
    private ExamSubmitInfoBean data;

    public ExamSubmitInfoBean getData() {
        return data;
    }

    public void setData(ExamSubmitInfoBean data) {
        this.data = data;
    }

}
