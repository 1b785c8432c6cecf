/*
 * Holds scanner display and behavior options that can be passed between components as a
 * Parcelable. Defaults are 0 for the two int fields, true for hapticSuccessFeedback, false for the
 * other flags and 1.0 for horizontalFrameRatio. writeToParcel writes two ints and then seven
 * values in a fixed order. The Parcel constructor and readFromParcel read them back in that same
 * order, so adding, removing or reordering a field means changing all three together.
 */
package app.common.scan.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ScannerConfig implements Parcelable {
    private int overlayStringRes = 0;

    private int overlayDrawableRes = 0;

    /**
     * Boxed Float set in the constructors rather than at declaration; the setter or a parcel can
     * leave it null.
     */
    private Float horizontalFrameRatio;

    /**
     * The flags are boxed Booleans, so any of them can be null. writeValue and readValue carry a
     * null through a parcel unchanged.
     */
    private Boolean hapticSuccessFeedback = true;

    private Boolean showTorchToggle = false;

    private Boolean useFrontCamera = false;

    private Boolean keepScreenOn = false;

    private Boolean showCloseButton = false;

    private Boolean showAlbumButton = false;

    public ScannerConfig() {
        horizontalFrameRatio = 1.0f;
    }

    // region 属性

    public Boolean getHapticSuccessFeedback() {
        return hapticSuccessFeedback;
    }

    public Float getHorizontalFrameRatio() {
        return horizontalFrameRatio;
    }

    public Boolean getKeepScreenOn() {
        return keepScreenOn;
    }

    public int getOverlayDrawableRes() {
        return overlayDrawableRes;
    }

    public int getOverlayStringRes() {
        return overlayStringRes;
    }

    public Boolean getShowCloseButton() {
        return showCloseButton;
    }

    public Boolean getShowTorchToggle() {
        return showTorchToggle;
    }

    public Boolean getUseFrontCamera() {
        return useFrontCamera;
    }

    public void setHapticSuccessFeedback(final Boolean hapticSuccessFeedback) {
        this.hapticSuccessFeedback = hapticSuccessFeedback;
    }

    public void setHorizontalFrameRatio(final Float horizontalFrameRatio) {
        this.horizontalFrameRatio = horizontalFrameRatio;
    }

    public Boolean getShowAlbumButton() {
        return showAlbumButton;
    }

    public void setKeepScreenOn(final Boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    public void setOverlayDrawableRes(final int overlayDrawableRes) {
        this.overlayDrawableRes = overlayDrawableRes;
    }

    public void setOverlayStringRes(final int overlayStringRes) {
        this.overlayStringRes = overlayStringRes;
    }

    public void setShowAlbumButton(final Boolean showAlbumButton) {
        this.showAlbumButton = showAlbumButton;
    }

    public void setShowCloseButton(final Boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    public void setShowTorchToggle(final Boolean showTorchToggle) {
        this.showTorchToggle = showTorchToggle;
    }

    public void setUseFrontCamera(Boolean useFrontCamera) {
        this.useFrontCamera = useFrontCamera;
    }

    // endregion
    // region Parcelable

    public ScannerConfig(final Parcel in) {
        horizontalFrameRatio = 1.0f;
        // Reads must follow writeToParcel's order exactly. A mismatch would give fields another
        // field's value or fail a cast, since both ints come first and then the seven values.
        overlayStringRes = in.readInt();
        overlayDrawableRes = in.readInt();
        // readValue returns an Object that needs a cast. Passing Boolean's class loader is enough
        // because only boxed primitive types are read.
        hapticSuccessFeedback = (Boolean) in.readValue(Boolean.class.getClassLoader());
        showTorchToggle = (Boolean) in.readValue(Boolean.class.getClassLoader());
        horizontalFrameRatio = (Float) in.readValue(Float.class.getClassLoader());
        useFrontCamera = (Boolean) in.readValue(Boolean.class.getClassLoader());
        showCloseButton = (Boolean) in.readValue(Boolean.class.getClassLoader());
        showAlbumButton = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.keepScreenOn = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Parcelable unparceling looks up this static CREATOR. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<ScannerConfig> CREATOR = new Parcelable.Creator<ScannerConfig>() {

        @Override
        public ScannerConfig createFromParcel(final Parcel source) {
            return new ScannerConfig(source);
        }

        @Override
        public ScannerConfig[] newArray(final int size) {
            return new ScannerConfig[size];
        }
    };

    /**
     * Refills an existing instance from a parcel, in the same order as the Parcel constructor and
     * writeToParcel.
     */
    public void readFromParcel(final Parcel source) {
        overlayStringRes = source.readInt();
        overlayDrawableRes = source.readInt();
        hapticSuccessFeedback = (Boolean) source.readValue(Boolean.class.getClassLoader());
        showTorchToggle = (Boolean) source.readValue(Boolean.class.getClassLoader());
        horizontalFrameRatio = (Float) source.readValue(Float.class.getClassLoader());
        useFrontCamera = (Boolean) source.readValue(Boolean.class.getClassLoader());
        showCloseButton = (Boolean) source.readValue(Boolean.class.getClassLoader());
        showAlbumButton = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.keepScreenOn = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero marks the content as having no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeInt is used for the primitive ints. writeValue writes a type tag before each boxed
        // value, which is what lets a null flag or ratio be read back as null.
        dest.writeInt(overlayStringRes);
        dest.writeInt(overlayDrawableRes);
        dest.writeValue(hapticSuccessFeedback);
        dest.writeValue(showTorchToggle);
        dest.writeValue(horizontalFrameRatio);
        dest.writeValue(useFrontCamera);
        dest.writeValue(showCloseButton);
        dest.writeValue(showAlbumButton);
        dest.writeValue(this.keepScreenOn);
    }

    // endregion
}
