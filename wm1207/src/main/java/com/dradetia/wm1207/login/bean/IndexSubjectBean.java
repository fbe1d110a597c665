/*
 * Holds a subject's name and subject_id. Equality and hashing both use subject_id alone, so the
 * bean can act as a set element or map key for that id.
 */
package com.dradetia.wm1207.login.bean;

import java.util.Objects;

/**
 * A subject of the subject index. Two beans are equal when their subject_id is.
 */
public class IndexSubjectBean {
    private String name;
    private String subject_id;

    public IndexSubjectBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexSubjectBean)) return false;
        // Objects.equals counts two null ids as equal, and name is never compared.
        return Objects.equals(subject_id, ((IndexSubjectBean) o).subject_id);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which stays consistent with equals.
        return Objects.hashCode(subject_id);
    }
}
