/*
 * Carries one entry that can cross Android component boundaries as a Parcelable. One group of
 * fields describes a video item (vodId through vodVip), and another a generic entry (title,
 * imgUrl, value, copyValue, type, sort); an ad flag, a play value and a list of child BannerBeans
 * complete it. writeToParcel flattens every field in a fixed order, and the Parcel constructor
 * (used by CREATOR) and readFromParcel read them back in that same order, so the three methods
 * share one format. Child entries in list go through the same path recursively.
 */
package one.cysafen.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BannerBean implements Parcelable {

    private boolean ad;
    /**
     * Starts as 0 only for objects built by the list constructor; the Parcel constructor and
     * readFromParcel overwrite it with whatever was written, which can be null.
     */
    private Integer play = 0;

    private Integer vodId;
    private String vodName;
    private String vodTag;
    private String vodPic;
    private String vodPicThumb;
    private String vodPicSlide;
    private String vodPicVideo;
    private String vodArea;
    private String vodYear;
    private String vodActor;
    private String vodDirector;
    private String vodBlurb;
    private String vodRemarks;
    private Integer vodVip;


    private String title;
    private String imgUrl;
    private String value;
    private String copyValue;
    private Integer type;
    private Integer sort;

    /**
     * Nested entries of the same type. The graph must be acyclic, because writeToParcel writes
     * each child through its own writeToParcel, and a bean reachable from its own list would
     * recurse without end.
     */
    private List<BannerBean> list;

    /**
     * The only constructor that does not read a Parcel: besides list, only play is set (to 0), ad
     * is false and every other field is null.
     */
    public BannerBean(List<BannerBean> list) {
        this.list = list;
    }

    public boolean isAd() {
        return ad;
    }

    public Integer getPlay() {
        return play;
    }

    public Integer getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodTag() {
        return vodTag;
    }

    public String getVodPic() {
        return vodPic;
    }

    public String getVodPicThumb() {
        return vodPicThumb;
    }

    public String getVodPicSlide() {
        return vodPicSlide;
    }

    public String getVodPicVideo() {
        return vodPicVideo;
    }

    public String getVodArea() {
        return vodArea;
    }

    public String getVodYear() {
        return vodYear;
    }

    public String getVodActor() {
        return vodActor;
    }

    public String getVodDirector() {
        return vodDirector;
    }

    public String getVodBlurb() {
        return vodBlurb;
    }

    public String getVodRemarks() {
        return vodRemarks;
    }

    public Integer getVodVip() {
        return vodVip;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getValue() {
        return value;
    }

    public String getCopyValue() {
        return copyValue;
    }

    public Integer getType() {
        return type;
    }

    public Integer getSort() {
        return sort;
    }

    public List<BannerBean> getList() {
        return list;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public void setPlay(Integer play) {
        this.play = play;
    }

    public void setVodId(Integer vodId) {
        this.vodId = vodId;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public void setVodTag(String vodTag) {
        this.vodTag = vodTag;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public void setVodPicThumb(String vodPicThumb) {
        this.vodPicThumb = vodPicThumb;
    }

    public void setVodPicSlide(String vodPicSlide) {
        this.vodPicSlide = vodPicSlide;
    }

    public void setVodPicVideo(String vodPicVideo) {
        this.vodPicVideo = vodPicVideo;
    }

    public void setVodArea(String vodArea) {
        this.vodArea = vodArea;
    }

    public void setVodYear(String vodYear) {
        this.vodYear = vodYear;
    }

    public void setVodActor(String vodActor) {
        this.vodActor = vodActor;
    }

    public void setVodDirector(String vodDirector) {
        this.vodDirector = vodDirector;
    }

    public void setVodBlurb(String vodBlurb) {
        this.vodBlurb = vodBlurb;
    }

    public void setVodRemarks(String vodRemarks) {
        this.vodRemarks = vodRemarks;
    }

    public void setVodVip(Integer vodVip) {
        this.vodVip = vodVip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCopyValue(String copyValue) {
        this.copyValue = copyValue;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setList(List<BannerBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which fits because only strings, boxed
        // integers, one byte and typed child entries are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed Integer fields use writeValue rather than writeInt so that a null vodId, vodVip,
        // play, type or sort survives the round trip; writeValue records a type tag that readValue
        // uses to return either null or an Integer.
        dest.writeValue(this.vodId);
        dest.writeString(this.vodName);
        dest.writeString(this.vodTag);
        dest.writeString(this.vodPic);
        dest.writeString(this.vodPicThumb);
        dest.writeString(this.vodPicSlide);
        dest.writeString(this.vodPicVideo);
        dest.writeString(this.vodArea);
        dest.writeString(this.vodYear);
        dest.writeString(this.vodActor);
        dest.writeString(this.vodDirector);
        dest.writeString(this.vodBlurb);
        dest.writeString(this.vodRemarks);
        dest.writeValue(this.vodVip);
        dest.writeValue(this.play);
        // ad is stored as one byte, 1 for true and 0 for false; both readers treat any non-zero
        // byte as true.
        dest.writeByte(this.ad ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.imgUrl);
        dest.writeString(this.value);
        dest.writeString(this.copyValue);
        dest.writeValue(this.type);
        dest.writeValue(this.sort);
        // A null list is written as a count of -1, which createTypedArrayList turns back into
        // null; each element is preceded by a presence marker, so null elements are kept as well.
        dest.writeTypedList(this.list);
    }

    /**
     * Refills an existing instance using the same sequence as the Parcel constructor. A field
     * added to writeToParcel has to be added at the same position both here and there, or every
     * later read shifts and yields wrong values or a ClassCastException on the Integer casts.
     */
    public void readFromParcel(Parcel source) {
        this.vodId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.vodName = source.readString();
        this.vodTag = source.readString();
        this.vodPic = source.readString();
        this.vodPicThumb = source.readString();
        this.vodPicSlide = source.readString();
        this.vodPicVideo = source.readString();
        this.vodArea = source.readString();
        this.vodYear = source.readString();
        this.vodActor = source.readString();
        this.vodDirector = source.readString();
        this.vodBlurb = source.readString();
        this.vodRemarks = source.readString();
        this.vodVip = (Integer) source.readValue(Integer.class.getClassLoader());
        this.play = (Integer) source.readValue(Integer.class.getClassLoader());
        this.ad = source.readByte() != 0;

        this.title = source.readString();
        this.imgUrl = source.readString();
        this.value = source.readString();
        this.copyValue = source.readString();
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
        // Replaces the current list with a new ArrayList built through CREATOR, so the old list
        // object is dropped rather than refilled.
        this.list = source.createTypedArrayList(BannerBean.CREATOR);
    }

    /**
     * Used by CREATOR and by createTypedArrayList for child entries; it reads fields in exactly
     * the order writeToParcel wrote them.
     */
    public BannerBean(Parcel source) {
        this.vodId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.vodName = source.readString();
        this.vodTag = source.readString();
        this.vodPic = source.readString();
        this.vodPicThumb = source.readString();
        this.vodPicSlide = source.readString();
        this.vodPicVideo = source.readString();
        this.vodArea = source.readString();
        this.vodYear = source.readString();
        this.vodActor = source.readString();
        this.vodDirector = source.readString();
        this.vodBlurb = source.readString();
        this.vodRemarks = source.readString();
        this.vodVip = (Integer) source.readValue(Integer.class.getClassLoader());
        this.play = (Integer) source.readValue(Integer.class.getClassLoader());
        this.ad = source.readByte() != 0;

        this.title = source.readString();
        this.imgUrl = source.readString();
        this.value = source.readString();
        this.copyValue = source.readString();
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
        this.list = source.createTypedArrayList(BannerBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to rebuild a BannerBean from a parcel, and
     * createTypedArrayList relies on it for child entries; newArray supplies typed arrays for
     * array reads.
     */
    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel source) {
            return new BannerBean(source);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };

}
