/*
 * Holds three layout values whose JSON keys are fixed by Gson SerializedName annotations, can be
 * rebuilt from a Parcel, and hands the values to Style.get in land, circle, ratio order to produce
 * a Style. There are no setters, so apart from reflection-based mappers such as Gson, only the
 * Parcel constructor sets the fields. A Cate built with the no-argument constructor holds 0, 0 and
 * 0.0f.
 */
package one.cysafen.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.base.bean.Style;

import com.google.gson.annotations.SerializedName;

public class Cate implements Parcelable {
    @SerializedName("land")
    private int land;

    @SerializedName("circle")
    private int circle;

    /**
     * 图片宽高比例
     */
    @SerializedName("ratio")
    private float ratio;

    public Cate() {
    }

    public int getCircle() {
        return circle;
    }

    public int getLand() {
        return land;
    }

    public float getRatio() {
        return ratio;
    }

    public Style getStyle() {
        return Style.get(getLand(), getCircle(), getRatio());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The values are written as int, int, float, and the Parcel constructor must read them
        // back in that same order.
        dest.writeInt(this.land);
        dest.writeInt(this.circle);
        dest.writeFloat(this.ratio);
    }

    public Cate(Parcel in) {
        this.land = in.readInt();
        this.circle = in.readInt();
        this.ratio = in.readFloat();
    }

    public static final Parcelable.Creator<Cate> CREATOR = new Parcelable.Creator<Cate>() {
        @Override
        public Cate createFromParcel(Parcel source) {
            return new Cate(source);
        }

        @Override
        public Cate[] newArray(int size) {
            return new Cate[size];
        }
    };
}
