/*
 * Carries an application configuration: an int homeRecIndex, a boolean flag, nine text settings,
 * four nested objects and a list of HomeTab entries. It can be restored from a Parcel either by
 * the constructor or by readFromParcel on an existing instance. Both must read in the exact order
 * writeToParcel writes: int, byte, nine strings, four parcelables, then the typed list.
 */
package app.common.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import parcel.ParcelableCreator;

public class Config implements Serializable, Parcelable {
    /**
     * Primitive, so it reads 0 when never set rather than null.
     */
    private int homeRecIndex;
    /**
     * Defaults to false; in a parcel it takes one byte, 1 for true and 0 for false.
     */
    private boolean privacyPolicyFlag;
    /**
     * In the parcel these nine strings appear in declaration order, privacyUrl first and playTip
     * last.
     */
    private String privacyUrl, userAgreementUrl, helpUrl, declareUrl, suggestUrl, aboutUrl, shareUrl, homeTip, playTip;
    private AdConfig adConfig;
    private More more;
    private Theme theme;
    private Subscribe subscribe;
    private List<HomeTab> tabs;
    public static final Creator<Config> CREATOR = new ParcelableCreator(1);

    public Config() {
    }

    public String getAboutUrl() {
        return aboutUrl;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public String getDeclareUrl() {
        return declareUrl;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public int getHomeRecIndex() {
        return homeRecIndex;
    }

    public String getHomeTip() {
        return homeTip;
    }

    public More getMore() {
        return more;
    }

    public String getPlayTip() {
        return playTip;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Subscribe getSubscribe() {
        return subscribe;
    }

    public String getSuggestUrl() {
        return suggestUrl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes through it show up in this object.
     */
    public List<HomeTab> getTabs() {
        return tabs;
    }

    public Theme getTheme() {
        return theme;
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public boolean isPrivacyPolicyFlag() {
        return privacyPolicyFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites all fields of this instance; the nested objects and the list are replaced with
     * newly built ones, not merged.
     */
    public void readFromParcel(Parcel source) {
        this.homeRecIndex = source.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.privacyPolicyFlag = source.readByte() != 0;
        this.privacyUrl = source.readString();
        this.userAgreementUrl = source.readString();
        this.helpUrl = source.readString();
        this.declareUrl = source.readString();
        this.suggestUrl = source.readString();
        this.aboutUrl = source.readString();
        this.shareUrl = source.readString();
        this.homeTip = source.readString();
        this.playTip = source.readString();
        // readParcelable uses the given class loader to find the type named in the parcel; a null
        // written by writeParcelable reads back as null.
        this.adConfig = source.readParcelable(AdConfig.class.getClassLoader());
        this.more = source.readParcelable(More.class.getClassLoader());
        this.theme = source.readParcelable(Theme.class.getClassLoader());
        this.subscribe = source.readParcelable(Subscribe.class.getClassLoader());
        // createTypedArrayList builds each HomeTab through its CREATOR; a list written as null
        // reads back as null, and an empty list reads back as an empty ArrayList.
        this.tabs = source.createTypedArrayList(HomeTab.CREATOR);
    }

    public void setAboutUrl(String aboutUrl) {
        this.aboutUrl = aboutUrl;
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void setDeclareUrl(String declareUrl) {
        this.declareUrl = declareUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public void setHomeRecIndex(int homeRecIndex) {
        this.homeRecIndex = homeRecIndex;
    }

    public void setHomeTip(String homeTip) {
        this.homeTip = homeTip;
    }

    public void setMore(More more) {
        this.more = more;
    }

    public void setPlayTip(String playTip) {
        this.playTip = playTip;
    }

    public void setPrivacyPolicyFlag(boolean privacyPolicyFlag) {
        this.privacyPolicyFlag = privacyPolicyFlag;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSubscribe(Subscribe subscribe) {
        this.subscribe = subscribe;
    }

    public void setSuggestUrl(String suggestUrl) {
        this.suggestUrl = suggestUrl;
    }

    public void setTabs(List<HomeTab> tabs) {
        this.tabs = tabs;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setUserAgreementUrl(String userAgreementUrl) {
        this.userAgreementUrl = userAgreementUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a matching read at the same position in readFromParcel and in the Parcel
        // constructor; inserting or reordering a field in only one place shifts every later value.
        dest.writeInt(this.homeRecIndex);
        dest.writeByte(this.privacyPolicyFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.privacyUrl);
        dest.writeString(this.userAgreementUrl);
        dest.writeString(this.helpUrl);
        dest.writeString(this.declareUrl);
        dest.writeString(this.suggestUrl);
        dest.writeString(this.aboutUrl);
        dest.writeString(this.shareUrl);
        dest.writeString(this.homeTip);
        dest.writeString(this.playTip);
        // flags are passed down so nested objects write themselves under the same conditions as
        // this one.
        dest.writeParcelable(this.adConfig, flags);
        dest.writeParcelable(this.more, flags);
        dest.writeParcelable(this.theme, flags);
        dest.writeParcelable(this.subscribe, flags);
        // writeTypedList writes the element count and then each HomeTab's own fields without class
        // names, which is why reading needs HomeTab.CREATOR.
        dest.writeTypedList(this.tabs);
    }

    /**
     * Rebuilds an instance from a parcel, reading in the same order as readFromParcel.
     */
    public Config(Parcel source) {
        this.homeRecIndex = source.readInt();
        this.privacyPolicyFlag = source.readByte() != 0;
        this.privacyUrl = source.readString();
        this.userAgreementUrl = source.readString();
        this.helpUrl = source.readString();
        this.declareUrl = source.readString();
        this.suggestUrl = source.readString();
        this.aboutUrl = source.readString();
        this.shareUrl = source.readString();
        this.homeTip = source.readString();
        this.playTip = source.readString();
        this.adConfig = source.readParcelable(AdConfig.class.getClassLoader());
        this.more = source.readParcelable(More.class.getClassLoader());
        this.theme = source.readParcelable(Theme.class.getClassLoader());
        this.subscribe = source.readParcelable(Subscribe.class.getClassLoader());
        this.tabs = source.createTypedArrayList(HomeTab.CREATOR);
    }
}
