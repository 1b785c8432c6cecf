/*
 * Models one entry inside a MultiItem group: name, subtitle, an optional numeric type, enabled,
 * analysis and bottomInfo flags, an icon, three string references named video, url and vodId, and
 * a sourceKey. The values travel as an Android Parcel or through Java serialization. writeToParcel
 * fixes the layout, and both readFromParcel and the Parcel constructor must read the same eleven
 * values in the same order.
 */
package app.common.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import java.io.Serializable;

public class MultiItemInfo implements Serializable, Parcelable {

    /**
     * name : String 名称
     * subtitle : String 子标题
     * type : Int 自定义分类
     * enabled : bool 是否启用
     * analysis : bool 是否使用解析
     * icon : string 图标
     * video : string 分类API
     * url : string 分类API
     * vodId : string 分类
     * sourceKey : string 源key
     * bottomInfo : bool 是否在底部展示
     */

    private String name;
    private String subtitle;
    /**
     * Boxed so it can hold null, unlike the primitive fields; the parcel code keeps that null
     * intact.
     */
    private Integer type;
    private boolean enabled;
    private boolean analysis;
    private String icon;
    private String video;
    private String url;
    private String vodId;
    private String sourceKey;
    private boolean bottomInfo;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo() {
        return video;
    }

    public String getVodId() {
        return vodId;
    }

    public boolean isAnalysis() {
        return analysis;
    }

    public boolean isBottomInfo() {
        return bottomInfo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.subtitle = source.readString();
        // readValue gives back exactly what writeValue stored, including null, so the result is
        // only cast to Integer and never unboxed here.
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.enabled = source.readByte() != 0;
        this.analysis = source.readByte() != 0;
        this.icon = source.readString();
        this.video = source.readString();
        this.url = source.readString();
        this.vodId = source.readString();
        this.sourceKey = source.readString();
        this.bottomInfo = source.readByte() != 0;
    }

    public void setAnalysis(boolean analysis) {
        this.analysis = analysis;
    }

    public void setBottomInfo(boolean bottomInfo) {
        this.bottomInfo = bottomInfo;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.subtitle);
        // writeValue tags the value with its kind before the data, which lets a null type be
        // written and read back; writeInt could not carry null.
        dest.writeValue(this.type);
        // Flags take one byte each: 1 for true, 0 for false.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.analysis ? (byte) 1 : (byte) 0);
        dest.writeString(this.icon);
        dest.writeString(this.video);
        dest.writeString(this.url);
        dest.writeString(this.vodId);
        dest.writeString(this.sourceKey);
        // bottomInfo is written last; a new field added before it must be added at the same point
        // in both readers.
        dest.writeByte(this.bottomInfo ? (byte) 1 : (byte) 0);
    }

    public MultiItemInfo() {
    }

    /**
     * Same read sequence as readFromParcel, used to build a fresh instance from a Parcel.
     */
    public MultiItemInfo(Parcel in) {
        this.name = in.readString();
        this.subtitle = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.enabled = in.readByte() != 0;
        this.analysis = in.readByte() != 0;
        this.icon = in.readString();
        this.video = in.readString();
        this.url = in.readString();
        this.vodId = in.readString();
        this.sourceKey = in.readString();
        this.bottomInfo = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Parcelable's required CREATOR, taken from the shared ParcelableCreator; MultiItem passes it
     * to createTypedArrayList to rebuild its list.
     */
    public static final Creator<MultiItemInfo> CREATOR = new ParcelableCreator(5);
}
