/*
 * Carries an id, a consent flag kept as a string and an agreement URL as one Parcelable entry,
 * which AgreementBean nests in its typed list.
 */
package com.dradetia.wm1207.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AgreementListBean implements Parcelable {

    private String id;
    private String is_consent;
    private String agreement_url;

    /**
     * The public no-argument constructor leaves every field null. The Parcel constructor below is
     * the other way to build one.
     */
    public AgreementListBean() {
    }

    /**
     * The order here must match writeToParcel: id, is_consent, agreement_url. All three are
     * strings, so swapping two would not fail but would quietly mix the values.
     */
    protected AgreementListBean(Parcel in) {
        id = in.readString();
        is_consent = in.readString();
        agreement_url = in.readString();
    }

    public static final Creator<AgreementListBean> CREATOR = new Creator<AgreementListBean>() {
        @Override
        public AgreementListBean createFromParcel(Parcel in) {
            return new AgreementListBean(in);
        }

        @Override
        public AgreementListBean[] newArray(int size) {
            return new AgreementListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(is_consent);
        dest.writeString(agreement_url);
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_consent() {
        return is_consent;
    }

    public void setIs_consent(String is_consent) {
        this.is_consent = is_consent;
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

}
