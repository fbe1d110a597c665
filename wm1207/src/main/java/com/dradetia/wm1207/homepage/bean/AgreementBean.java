/*
 * Holds agreement text, two font strings and a list of AgreementListBean entries, and can travel
 * in an Android Parcel. writeToParcel writes the four fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Each list entry is
 * nested through AgreementListBean's own CREATOR.
 */
package com.dradetia.wm1207.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AgreementBean implements Parcelable {

    private String content;
    private String check_black_font;
    private String check_blue_font;
    private ArrayList<AgreementListBean> agreement_list;

    /**
     * Reads must keep the exact order that writeToParcel writes. A new field has to go in the same
     * position in both, or every later value is read from the wrong slot.
     */
    protected AgreementBean(Parcel in) {
        content = in.readString();
        check_black_font = in.readString();
        check_blue_font = in.readString();
        // If writeTypedList was given a null list, createTypedArrayList returns null rather than
        // an empty list, so agreement_list can still be null after unparceling.
        agreement_list = in.createTypedArrayList(AgreementListBean.CREATOR);
    }

    public static final Creator<AgreementBean> CREATOR = new Creator<AgreementBean>() {
        @Override
        public AgreementBean createFromParcel(Parcel in) {
            return new AgreementBean(in);
        }

        @Override
        public AgreementBean[] newArray(int size) {
            return new AgreementBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(check_black_font);
        dest.writeString(check_blue_font);
        dest.writeTypedList(agreement_list);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCheck_black_font() {
        return check_black_font;
    }

    public void setCheck_black_font(String check_black_font) {
        this.check_black_font = check_black_font;
    }

    public String getCheck_blue_font() {
        return check_blue_font;
    }

    public void setCheck_blue_font(String check_blue_font) {
        this.check_blue_font = check_blue_font;
    }

    public ArrayList<AgreementListBean> getAgreement_list() {
        return agreement_list;
    }

    public void setAgreement_list(ArrayList<AgreementListBean> agreement_list) {
        this.agreement_list = agreement_list;
    }


}
