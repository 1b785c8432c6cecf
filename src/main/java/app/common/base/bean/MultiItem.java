/*
 * Describes one titled group of entries: display text, a type, an item count, an ad value, an icon
 * and a list of MultiItemInfo entries. It can be moved between Android components as a Parcel or
 * stored with Java serialization. The nested list is parcelled through MultiItemInfo's own
 * CREATOR, so the two classes must stay in step.
 */
package app.common.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import java.io.Serializable;
import java.util.List;

public class MultiItem implements Serializable, Parcelable {

    /**
     * name : String 名称
     * subtitle : String 子标题
     * type : string
     * itemCount : Int 列表数量
     * ad : Int ad平台
     * icon : string 图标
     * multiItemInfoList : Array  分类列表
     */

    private String name;
    private String subtitle;
    private String type;
    private int itemCount;
    private int ad;
    private String icon;
    private List<MultiItemInfo> multiItemInfoList;

    public int getAd() {
        return ad;
    }

    public String getIcon() {
        return icon;
    }

    public int getItemCount() {
        return itemCount;
    }

    public List<MultiItemInfo> getMultiItemInfoList() {
        return multiItemInfoList;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getType() {
        return type;
    }

    /**
     * Refills an existing instance in the exact field order used by writeToParcel; reordering
     * either side shifts every later read onto the wrong field.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.subtitle = source.readString();
        this.type = source.readString();
        this.itemCount = source.readInt();
        this.ad = source.readInt();
        this.icon = source.readString();
        // Rebuilds the entries with MultiItemInfo.CREATOR; a list that was written as null comes
        // back as null rather than as an empty list.
        this.multiItemInfoList = source.createTypedArrayList(MultiItemInfo.CREATOR);
    }

    public void setAd(int ad) {
        this.ad = ad;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setMultiItemInfoList(List<MultiItemInfo> multiItemInfoList) {
        this.multiItemInfoList = multiItemInfoList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.subtitle);
        dest.writeString(this.type);
        dest.writeInt(this.itemCount);
        dest.writeInt(this.ad);
        dest.writeString(this.icon);
        // Entries are written without their class names, so the reader must already know the
        // element type, here MultiItemInfo.
        dest.writeTypedList(this.multiItemInfoList);
    }

    public MultiItem() {
    }

    /**
     * Reads the same sequence as readFromParcel, but into a fresh instance.
     */
    public MultiItem(Parcel in) {
        this.name = in.readString();
        this.subtitle = in.readString();
        this.type = in.readString();
        this.itemCount = in.readInt();
        this.ad = in.readInt();
        this.icon = in.readString();
        this.multiItemInfoList = in.createTypedArrayList(MultiItemInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Static CREATOR required by Parcelable, provided by the shared ParcelableCreator.
     */
    public static final Creator<MultiItem> CREATOR = new ParcelableCreator(4);
}
