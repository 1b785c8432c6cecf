package app.common.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import parcel.ParcelableCreator;

/**
 * A custom home tab from the config's tabs list: type "web" loads api in a web view, "vod" reads
 * a MultiItem list from api. Parcel order: name, api, type, enabled, selected.
 */
public class HomeTab implements Serializable, Parcelable {
    private String name;
    private String api;
    private String type;
    private boolean enabled;
    private boolean selected;

    public static final Creator<HomeTab> CREATOR = new ParcelableCreator(2);

    public HomeTab() {
    }

    public HomeTab(Parcel in) {
        this.name = in.readString();
        this.api = in.readString();
        this.type = in.readString();
        this.enabled = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public String getApi() {
        return api;
    }

    public String getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.api);
        dest.writeString(this.type);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
