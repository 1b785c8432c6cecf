/*
 * Holds an enabled flag and two strings, type and api, and carries them across Android Parcels and
 * Java serialization. The Parcel constructor and readFromParcel both read the fields in the order
 * writeToParcel writes them.
 */
package app.common.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import java.io.Serializable;

public class More implements Serializable,Parcelable{

    /**
     * enabled : bool
     * type : string 自定义类型
     * api : string 自定义api
     */
    private boolean enabled;
    private String type;
    private String api;

    public String getApi() {
        return api;
    }

    public String getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void readFromParcel(Parcel source) {
        this.enabled = source.readByte() != 0;
        this.type = source.readString();
        this.api = source.readString();
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 for true and 0 for false; the readers turn any
        // non-zero byte back into true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
        dest.writeString(this.api);
    }

    public More() {
    }

    public More(Parcel in) {
        this.enabled = in.readByte() != 0;
        this.type = in.readString();
        this.api = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Parcelable requires this static CREATOR field; here it comes from the shared
     * ParcelableCreator class.
     */
    public static final Creator<More> CREATOR = new ParcelableCreator(3);
}
