/*
 * Holds subscription and forum settings: an optional default subscription, a list of subscription
 * URLs marked as disabled, and a forum address with its enabled and jump flags. Both the outer
 * class and the nested DefaultSubscribeBean are Parcelable and Serializable. The outer parcel
 * embeds the nested bean with writeParcelable, so its layout depends on DefaultSubscribeBean's own
 * writer and readers.
 */
package app.common.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import java.io.Serializable;
import java.util.List;

public class Subscribe implements Parcelable,Serializable{

    /**
     * defaultSubscribe : {"enabled":bool,"name":"string 名称","url":"string 链接"}
     * disableSubscribeUrlList : ["string 链接"]
     * forumUrl : string 论坛地址
     * forumJump : bool 是否使用浏览器打开链接
     * forumEnabled : bool 是否启用论坛
     */
    private DefaultSubscribeBean defaultSubscribe;
    private List<String> disableSubscribeUrlList;
    private String forumUrl;
    private boolean forumJump;
    private boolean forumEnabled;

    public DefaultSubscribeBean getDefaultSubscribe() {
        return defaultSubscribe;
    }

    public List<String> getDisableSubscribeUrlList() {
        return disableSubscribeUrlList;
    }

    public String getForumUrl() {
        return forumUrl;
    }

    public boolean isForumEnabled() {
        return forumEnabled;
    }

    public boolean isForumJump() {
        return forumJump;
    }

    public void readFromParcel(Parcel source) {
        // readParcelable uses the nested class's loader to find its CREATOR; a default
        // subscription written as null is read back as null.
        this.defaultSubscribe = source.readParcelable(DefaultSubscribeBean.class.getClassLoader());
        // A null URL list written by writeStringList is read back as null, not as an empty list.
        this.disableSubscribeUrlList = source.createStringArrayList();
        this.forumUrl = source.readString();
        this.forumJump = source.readByte() != 0;
        this.forumEnabled = source.readByte() != 0;
    }

    public void setDefaultSubscribe(DefaultSubscribeBean defaultSubscribe) {
        this.defaultSubscribe = defaultSubscribe;
    }

    public void setDisableSubscribeUrlList(List<String> disableSubscribeUrlList) {
        this.disableSubscribeUrlList = disableSubscribeUrlList;
    }

    public void setForumEnabled(boolean forumEnabled) {
        this.forumEnabled = forumEnabled;
    }

    public void setForumJump(boolean forumJump) {
        this.forumJump = forumJump;
    }

    public void setForumUrl(String forumUrl) {
        this.forumUrl = forumUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested bean's class name before its fields, which
        // readParcelable needs to find the right CREATOR.
        dest.writeParcelable(this.defaultSubscribe, flags);
        dest.writeStringList(this.disableSubscribeUrlList);
        dest.writeString(this.forumUrl);
        // Flags take one byte each, 1 for true and 0 for false; the readers treat any non-zero
        // byte as true.
        dest.writeByte(this.forumJump ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forumEnabled ? (byte) 1 : (byte) 0);
    }

    public Subscribe() {
    }

    /**
     * Reads the same five values in the same order as writeToParcel and readFromParcel.
     */
    public Subscribe(Parcel in) {
        this.defaultSubscribe = in.readParcelable(DefaultSubscribeBean.class.getClassLoader());
        this.disableSubscribeUrlList = in.createStringArrayList();
        this.forumUrl = in.readString();
        this.forumJump = in.readByte() != 0;
        this.forumEnabled = in.readByte() != 0;
    }


    /**
     * Nested default subscription: an enabled flag, a name and a URL, parcelled in that order.
     */
    public static class DefaultSubscribeBean implements Parcelable,Serializable {
        /**
         * enabled : bool
         * name : string 名称
         * url : string 链接
         */

        private boolean enabled;
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public boolean isEnabled() {
            return enabled;
        }

        /**
         * The order must match writeToParcel below: the flag byte first, then name, then url.
         */
        public void readFromParcel(Parcel source) {
            this.enabled = source.readByte() != 0;
            this.name = source.readString();
            this.url = source.readString();
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
            dest.writeString(this.name);
            dest.writeString(this.url);
        }

        public DefaultSubscribeBean() {
        }

        public DefaultSubscribeBean(Parcel in) {
            this.enabled = in.readByte() != 0;
            this.name = in.readString();
            this.url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }
        /**
         * Uses its own DefaultSubscribeBeanCreator rather than the shared ParcelableCreator;
         * readParcelable in the outer class relies on it being reachable as CREATOR.
         */
        public static final Creator<DefaultSubscribeBean> CREATOR = new DefaultSubscribeBeanCreator(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Parcelable's required CREATOR for the outer class, from the shared ParcelableCreator.
     */
    public static final Creator<Subscribe> CREATOR = new ParcelableCreator(8);
}
