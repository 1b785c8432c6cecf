/*
 * Holds theme settings as a plain bean that Android can pass through a Parcel and Java can
 * serialize: logo and header background URLs, a custom-tab flag, string pairs with True/False
 * suffixes for the home, short-play, TV, more and user tabs, and the short-play source data.
 * Getters and setters read and write the fields directly, with no checks. Parcelling is
 * positional: writeToParcel, readFromParcel and the Parcel constructor each walk the same nineteen
 * fields in the same sequence. A Parcel written by one can be read correctly by the other two only
 * while all three stay aligned.
 */
package app.common.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import java.io.Serializable;
import java.util.List;

public class Theme implements Serializable, Parcelable {
    private String theme;
    private String logoUrl;
    private String homeHeadBgUrl;
    private boolean tabCustomFlag;
    private String tabHomeTrue;
    private String tabHomeFalse;
    private boolean tabShortPlayEnabled;
    private String tabShortPlaySourceKey;
    /**
     * A single SourceBean, kept apart from the tabShortPlaySource list below. The single one is
     * parcelled with writeParcelable and the list with writeTypedList, so the two use different
     * wire formats.
     */
    private SourceBean tabShortPlaySourceJson;
    private List<SourceBean> tabShortPlaySource;
    private String tabShortPlayName;
    private String tabShortPlayTrue;
    private String tabShortPlayFalse;
    private String tabTvTrue;
    private String tabTvFalse;
    private String tabMoreTrue;
    private String tabMoreFalse;
    private String tabUserTrue;
    private String tabUserFalse;

    public String getHomeHeadBgUrl() {
        return homeHeadBgUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTabHomeFalse() {
        return tabHomeFalse;
    }

    public String getTabHomeTrue() {
        return tabHomeTrue;
    }

    public String getTabMoreFalse() {
        return tabMoreFalse;
    }

    public String getTabMoreTrue() {
        return tabMoreTrue;
    }

    public String getTabShortPlayFalse() {
        return tabShortPlayFalse;
    }

    public String getTabShortPlayName() {
        return tabShortPlayName;
    }

    public List<SourceBean> getTabShortPlaySource() {
        return tabShortPlaySource;
    }

    public SourceBean getTabShortPlaySourceJson() {
        return tabShortPlaySourceJson;
    }

    public String getTabShortPlaySourceKey() {
        return tabShortPlaySourceKey;
    }

    public String getTabShortPlayTrue() {
        return tabShortPlayTrue;
    }

    public String getTabTvFalse() {
        return tabTvFalse;
    }

    public String getTabTvTrue() {
        return tabTvTrue;
    }

    public String getTabUserFalse() {
        return tabUserFalse;
    }

    public String getTabUserTrue() {
        return tabUserTrue;
    }

    public String getTheme() {
        return theme;
    }

    public boolean isTabCustomFlag() {
        return tabCustomFlag;
    }

    public boolean isTabShortPlayEnabled() {
        return tabShortPlayEnabled;
    }

    public void setHomeHeadBgUrl(String homeHeadBgUrl) {
        this.homeHeadBgUrl = homeHeadBgUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setTabCustomFlag(boolean tabCustomFlag) {
        this.tabCustomFlag = tabCustomFlag;
    }

    public void setTabHomeFalse(String tabHomeFalse) {
        this.tabHomeFalse = tabHomeFalse;
    }

    public void setTabHomeTrue(String tabHomeTrue) {
        this.tabHomeTrue = tabHomeTrue;
    }

    public void setTabMoreFalse(String tabMoreFalse) {
        this.tabMoreFalse = tabMoreFalse;
    }

    public void setTabMoreTrue(String tabMoreTrue) {
        this.tabMoreTrue = tabMoreTrue;
    }

    public void setTabShortPlayEnabled(boolean tabShortPlayEnabled) {
        this.tabShortPlayEnabled = tabShortPlayEnabled;
    }

    public void setTabShortPlayFalse(String tabShortPlayFalse) {
        this.tabShortPlayFalse = tabShortPlayFalse;
    }

    public void setTabShortPlayName(String tabShortPlayName) {
        this.tabShortPlayName = tabShortPlayName;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getTabShortPlaySource.
     */
    public void setTabShortPlaySource(List<SourceBean> tabShortPlaySource) {
        this.tabShortPlaySource = tabShortPlaySource;
    }

    public void setTabShortPlaySourceJson(SourceBean tabShortPlaySourceJson) {
        this.tabShortPlaySourceJson = tabShortPlaySourceJson;
    }

    public void setTabShortPlaySourceKey(String tabShortPlaySourceKey) {
        this.tabShortPlaySourceKey = tabShortPlaySourceKey;
    }

    public void setTabShortPlayTrue(String tabShortPlayTrue) {
        this.tabShortPlayTrue = tabShortPlayTrue;
    }

    public void setTabTvFalse(String tabTvFalse) {
        this.tabTvFalse = tabTvFalse;
    }

    public void setTabTvTrue(String tabTvTrue) {
        this.tabTvTrue = tabTvTrue;
    }

    public void setTabUserFalse(String tabUserFalse) {
        this.tabUserFalse = tabUserFalse;
    }

    public void setTabUserTrue(String tabUserTrue) {
        this.tabUserTrue = tabUserTrue;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * 0 means no special contents flag is set; in particular, this object carries no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. Values are read back by position with no field
        // names, so inserting, removing or reordering a write here without the same change in
        // readFromParcel and Theme(Parcel) shifts every later field. Null strings survive the
        // round trip because writeString and readString keep null.
        dest.writeString(this.theme);
        dest.writeString(this.logoUrl);
        dest.writeString(this.homeHeadBgUrl);
        // Booleans go out as one byte, 1 or 0; the readers map any non-zero byte back to true.
        dest.writeByte(this.tabCustomFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.tabHomeTrue);
        dest.writeString(this.tabHomeFalse);
        dest.writeByte(this.tabShortPlayEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.tabShortPlaySourceKey);
        // writeParcelable records the object's class name before its contents, so the read side
        // needs a class loader that can find SourceBean. A null value is written as a null marker
        // and read back as null.
        dest.writeParcelable(this.tabShortPlaySourceJson, flags);
        // writeTypedList writes the element count, or -1 for a null list, then each element
        // without a class name. On the read side, createTypedArrayList turns -1 back into null and
        // turns a count of 0 into an empty ArrayList.
        dest.writeTypedList(this.tabShortPlaySource);
        dest.writeString(this.tabShortPlayName);
        dest.writeString(this.tabShortPlayTrue);
        dest.writeString(this.tabShortPlayFalse);
        dest.writeString(this.tabTvTrue);
        dest.writeString(this.tabTvFalse);
        dest.writeString(this.tabMoreTrue);
        dest.writeString(this.tabMoreFalse);
        dest.writeString(this.tabUserTrue);
        dest.writeString(this.tabUserFalse);
    }

    /**
     * Overwrites every field of an existing instance in writeToParcel order. It repeats the Parcel
     * constructor's sequence, so a change to one must be mirrored in the other.
     */
    public void readFromParcel(Parcel source) {
        this.theme = source.readString();
        this.logoUrl = source.readString();
        this.homeHeadBgUrl = source.readString();
        this.tabCustomFlag = source.readByte() != 0;
        this.tabHomeTrue = source.readString();
        this.tabHomeFalse = source.readString();
        this.tabShortPlayEnabled = source.readByte() != 0;
        this.tabShortPlaySourceKey = source.readString();
        this.tabShortPlaySourceJson = source.readParcelable(SourceBean.class.getClassLoader());
        this.tabShortPlaySource = source.createTypedArrayList(SourceBean.CREATOR);
        this.tabShortPlayName = source.readString();
        this.tabShortPlayTrue = source.readString();
        this.tabShortPlayFalse = source.readString();
        this.tabTvTrue = source.readString();
        this.tabTvFalse = source.readString();
        this.tabMoreTrue = source.readString();
        this.tabMoreFalse = source.readString();
        this.tabUserTrue = source.readString();
        this.tabUserFalse = source.readString();
    }

    /**
     * Leaves every string, the SourceBean and the list null, and both flags false, until setters
     * run.
     */
    public Theme() {
    }

    /**
     * Builds a new instance from a Parcel produced by writeToParcel, reading the nineteen values
     * back in their write order. A Parcel written in any other order would assign values to the
     * wrong fields.
     */
    public Theme(Parcel in) {
        this.theme = in.readString();
        this.logoUrl = in.readString();
        this.homeHeadBgUrl = in.readString();
        this.tabCustomFlag = in.readByte() != 0;
        this.tabHomeTrue = in.readString();
        this.tabHomeFalse = in.readString();
        this.tabShortPlayEnabled = in.readByte() != 0;
        this.tabShortPlaySourceKey = in.readString();
        this.tabShortPlaySourceJson = in.readParcelable(SourceBean.class.getClassLoader());
        this.tabShortPlaySource = in.createTypedArrayList(SourceBean.CREATOR);
        this.tabShortPlayName = in.readString();
        this.tabShortPlayTrue = in.readString();
        this.tabShortPlayFalse = in.readString();
        this.tabTvTrue = in.readString();
        this.tabTvFalse = in.readString();
        this.tabMoreTrue = in.readString();
        this.tabMoreFalse = in.readString();
        this.tabUserTrue = in.readString();
        this.tabUserFalse = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds a Theme from a Parcel,
     * including inside typed lists; here it is a ParcelableCreator built with the argument 9.
     */
    public static final Creator<Theme> CREATOR = new ParcelableCreator(9);
}
