/*
 * Holds advertising switches and splash settings as nullable values, and moves them through a
 * Parcel or through Java serialization. writeToParcel, readFromParcel and the Parcel constructor
 * must walk the same eleven fields in the same order: splashControl, then splashUrl, then the nine
 * other Integers. Any change to one of the three must be made in all of them, or every later field
 * reads the wrong bytes.
 */
package app.common.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import parcel.ParcelableCreator;

public class AdConfig implements Parcelable, Serializable {
    /**
     * Boxed Integers let a field be null, meaning never set; unboxing a null getter result into
     * int throws NullPointerException.
     */
    private Integer splashControl;
    private String splashUrl;
    private Integer splashTime;
    private Integer playTemplateControl;
    private Integer playBannerControl;
    private Integer playDialogType;
    private Integer playDialogControl;
    private Integer homeDialogType;
    private Integer homeDialogControl;
    private Integer searchTemplateControl;
    private Integer searchBannerControl;
    public static final Creator<AdConfig> CREATOR = new ParcelableCreator(0);
    /**
     * Fixed stream version for Java serialization; changing it makes data serialized with the old
     * value fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -5139324567419501318L;

    public AdConfig() {
    }

    /**
     * Returns null when the value was never set or was parceled as null.
     */
    public Integer getHomeDialogControl() {
        return homeDialogControl;
    }

    public Integer getHomeDialogType() {
        return homeDialogType;
    }

    public Integer getPlayBannerControl() {
        return playBannerControl;
    }

    public Integer getPlayDialogControl() {
        return playDialogControl;
    }

    public Integer getPlayDialogType() {
        return playDialogType;
    }

    public Integer getPlayTemplateControl() {
        return playTemplateControl;
    }

    public Integer getSearchBannerControl() {
        return searchBannerControl;
    }

    public Integer getSearchTemplateControl() {
        return searchTemplateControl;
    }

    public Integer getSplashControl() {
        return splashControl;
    }

    public Integer getSplashTime() {
        return splashTime;
    }

    public String getSplashUrl() {
        return splashUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Overwrites every field of an existing instance from the parcel, in the same order as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        // readValue reads the type tag written by writeValue, so a null Integer comes back as null
        // and a value of 3 comes back as Integer 3.
        this.splashControl = (Integer) source.readValue(Integer.class.getClassLoader());
        this.splashUrl = source.readString();
        this.splashTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.playTemplateControl = (Integer) source.readValue(Integer.class.getClassLoader());
        this.playBannerControl = (Integer) source.readValue(Integer.class.getClassLoader());
        this.playDialogType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.playDialogControl = (Integer) source.readValue(Integer.class.getClassLoader());
        this.homeDialogType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.homeDialogControl = (Integer) source.readValue(Integer.class.getClassLoader());
        this.searchTemplateControl = (Integer) source.readValue(Integer.class.getClassLoader());
        this.searchBannerControl = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Setters accept null, which is parceled and restored as null.
     */
    public void setHomeDialogControl(Integer homeDialogControl) {
        this.homeDialogControl = homeDialogControl;
    }

    public void setHomeDialogType(Integer homeDialogType) {
        this.homeDialogType = homeDialogType;
    }

    public void setPlayBannerControl(Integer playBannerControl) {
        this.playBannerControl = playBannerControl;
    }

    public void setPlayDialogControl(Integer playDialogControl) {
        this.playDialogControl = playDialogControl;
    }

    public void setPlayDialogType(Integer playDialogType) {
        this.playDialogType = playDialogType;
    }

    public void setPlayTemplateControl(Integer playTemplateControl) {
        this.playTemplateControl = playTemplateControl;
    }

    public void setSearchBannerControl(Integer searchBannerControl) {
        this.searchBannerControl = searchBannerControl;
    }

    public void setSearchTemplateControl(Integer searchTemplateControl) {
        this.searchTemplateControl = searchTemplateControl;
    }

    public void setSplashControl(Integer splashControl) {
        this.splashControl = splashControl;
    }

    public void setSplashTime(Integer splashTime) {
        this.splashTime = splashTime;
    }

    public void setSplashUrl(String splashUrl) {
        this.splashUrl = splashUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes each Integer with a type tag; this costs more bytes than writeInt
        // but lets null survive the round trip.
        dest.writeValue(this.splashControl);
        // splashUrl is written with writeString, which also handles null, so it must be read with
        // readString in second place.
        dest.writeString(this.splashUrl);
        dest.writeValue(this.splashTime);
        dest.writeValue(this.playTemplateControl);
        dest.writeValue(this.playBannerControl);
        dest.writeValue(this.playDialogType);
        dest.writeValue(this.playDialogControl);
        dest.writeValue(this.homeDialogType);
        dest.writeValue(this.homeDialogControl);
        dest.writeValue(this.searchTemplateControl);
        dest.writeValue(this.searchBannerControl);
    }

    /**
     * Rebuilds an instance from a parcel; its reads mirror readFromParcel step for step.
     */
    public AdConfig(Parcel source) {
        this.splashControl = (Integer) source.readValue(Integer.class.getClassLoader());
        this.splashUrl = source.readString();
        this.splashTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.playTemplateControl = (Integer) source.readValue(Integer.class.getClassLoader());
        this.playBannerControl = (Integer) source.readValue(Integer.class.getClassLoader());
        this.playDialogType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.playDialogControl = (Integer) source.readValue(Integer.class.getClassLoader());
        this.homeDialogType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.homeDialogControl = (Integer) source.readValue(Integer.class.getClassLoader());
        this.searchTemplateControl = (Integer) source.readValue(Integer.class.getClassLoader());
        this.searchBannerControl = (Integer) source.readValue(Integer.class.getClassLoader());
    }
}
