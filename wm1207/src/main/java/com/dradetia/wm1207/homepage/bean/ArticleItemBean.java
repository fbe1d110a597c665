/*
 * Carries one article's fields and is Parcelable, so Android can pass it between components; the
 * parcel constructor and writeToParcel must agree on the same nine fields in the same order.
 */
package com.dradetia.wm1207.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleItemBean implements Parcelable {

    private String id;
    private String title;
    private String createtime;
    private String image;
    private String brief_desc;
    private String content;
    private String content_url;
    private String webview_addon;
    /**
     * An int, so it reads as 0 when never set.
     */
    private int metatype;

    /**
     * Leaves every string null and metatype 0 until setters fill them.
     */
    public ArticleItemBean() {
    }

    /**
     * Reads eight strings and then the int in the order writeToParcel wrote them; adding or
     * reordering a field on one side only shifts every later value.
     */
    protected ArticleItemBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        createtime = in.readString();
        image = in.readString();
        brief_desc = in.readString();
        content = in.readString();
        content_url = in.readString();
        webview_addon = in.readString();
        metatype = in.readInt();
    }

    /**
     * The Parcelable mechanism finds this public static CREATOR field by name and forwards each
     * parcel to the protected constructor.
     */
    public static final Creator<ArticleItemBean> CREATOR = new Creator<ArticleItemBean>() {
        @Override
        public ArticleItemBean createFromParcel(Parcel in) {
            return new ArticleItemBean(in);
        }

        @Override
        public ArticleItemBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new ArticleItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the contract with the parcel constructor, with metatype written last as an
        // int.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(createtime);
        dest.writeString(image);
        dest.writeString(brief_desc);
        dest.writeString(content);
        dest.writeString(content_url);
        dest.writeString(webview_addon);
        dest.writeInt(metatype);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBrief_desc() {
        return brief_desc;
    }

    public void setBrief_desc(String brief_desc) {
        this.brief_desc = brief_desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getWebview_addon() {
        return webview_addon;
    }

    public void setWebview_addon(String webview_addon) {
        this.webview_addon = webview_addon;
    }

    public int getMetatype() {
        return metatype;
    }

    public void setMetatype(int metatype) {
        this.metatype = metatype;
    }
}
