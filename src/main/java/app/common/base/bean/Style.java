/*
 * Describes how a source's items are laid out: a type of rect, oval or list, plus a ratio. The
 * getters normalize raw values, so an empty type reads as rect and a non-positive ratio gets a
 * per-type default. equals and hashCode compare these normalized values, not the raw fields, while
 * the parcel carries the raw fields.
 */
package app.common.base.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import parcel.ParcelableCreator;

import java.io.Serializable;

public class Style implements Parcelable,Serializable{

    @SerializedName("type")
    private String type;
    @SerializedName("ratio")
    private float ratio;

    public static Style get(int rect, int oval, float ratio) {
        // rect wins when both flags are 1. A ratio of 0 becomes 1.33 for rect or 1.0 for oval, and
        // when neither flag is 1 the result is null.
        if (rect == 1) return new Style("rect", ratio == 0 ? 1.33f : ratio);
        else if (oval == 1) return new Style("oval", ratio == 0 ? 1.0f : ratio);
        else return null;
    }
    public boolean isLand() {
        // Landscape means rect with a ratio above 1; a default Style() reads as rect with 1.33, so
        // it counts as landscape.
        return isRect() && getRatio() > 1.0f;
    }
    public static Style list() {
        return new Style("list");
    }

    public static Style rect() {
        return new Style("rect", 0.75f);
    }

    public boolean isList() {
        return "list".equals(getType());
    }

    public boolean isRect() {
        return "rect".equals(getType());
    }

    public boolean isOval() {
        return "oval".equals(getType());
    }

    public float getRatio() {
        // For rect, a non-positive ratio gives 1.33 and any other value is capped at 4.0, so 5
        // reads as 4.0. For other types, a non-positive ratio gives 1.0 for oval and 0.75
        // otherwise.
        if (isRect()) return ratio <= 0 ? 1.33f : Math.min(4.0f, ratio);
        return ratio <= 0 ? isOval() ? 1.0f : 0.75f : Math.min(4.0f, ratio);
    }

    public int getViewType() {
        String type = getType();

        // getType never returns null, so the switch always has a value; unknown types fall through
        // to 0, like rect.
        switch (type) {
            case "rect":
            default:
                return 0;
            case "oval":
                return 1;
            case "list":
                return 2;
        }


    }

    public String getType() {
        return TextUtils.isEmpty(type) ? "rect" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Style)) return false;
        Style that = (Style) obj;
        // Compares normalized values, so new Style() equals new Style("rect", 1.33f).
        return this.getType().equals(that.getType()) && this.getRatio() == that.getRatio();
    }

    @Override
    public int hashCode() {
        return 31 * getType().hashCode() + Float.floatToIntBits(getRatio());
    }

    public Style() {
    }

    public Style(String type) {
        this.type = type;
    }

    public Style(String type, float ratio) {
        this.type = type;
        this.ratio = ratio;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeFloat(this.ratio);
    }

    public Style(Parcel in) {
        this.type = in.readString();
        this.ratio = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<Style> CREATOR = new ParcelableCreator(7);
}
