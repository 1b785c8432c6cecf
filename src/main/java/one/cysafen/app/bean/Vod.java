/*
 * Gson fills these fields from a video list's JSON by the vod_* and type_name keys named in the
 * annotations; siteKey has no annotation and is set through setSite. Fields with no setter, such
 * as the play lists and the content, come only from the parsed JSON. VodInfo.setVideo reads the
 * fields into a detail record and splits the play lists.
 */
package one.cysafen.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.common.base.bean.SourceBean;

/**
 * One video of a CMS or spider list (the vod_* fields of its JSON), tagged with its source key.
 */
public class Vod implements Serializable {
    @SerializedName("vod_id")
    private String vodId;
    @SerializedName("vod_name")
    private String vodName;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("vod_pic")
    private String vodPic;
    @SerializedName("vod_remarks")
    private String vodRemarks;
    @SerializedName("vod_year")
    private String vodYear;
    @SerializedName("vod_area")
    private String vodArea;
    @SerializedName("vod_actor")
    private String vodActor;
    @SerializedName("vod_director")
    private String vodDirector;
    @SerializedName("vod_content")
    private String vodContent;
    /**
     * Play flags separated by "$$$", matched by position with the lists in vod_play_url.
     */
    @SerializedName("vod_play_from")
    private String vodPlayFrom;
    /**
     * One "$$$"-separated list per flag, each holding "name$url" episodes separated by "#".
     */
    @SerializedName("vod_play_url")
    private String vodPlayUrl;
    /** "folder": the id is a category of its source; "action": the id is an action of its source. */
    @SerializedName("vod_tag")
    private String vodTag;
    /**
     * Not part of the annotated keys; Gson would still match a "siteKey" key by the field name.
     */
    private String siteKey;

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public String getVodRemarks() {
        return vodRemarks;
    }

    public void setVodRemarks(String vodRemarks) {
        this.vodRemarks = vodRemarks;
    }

    public String getVodYear() {
        return vodYear;
    }

    public void setVodYear(String vodYear) {
        this.vodYear = vodYear;
    }

    public String getVodArea() {
        return vodArea;
    }

    public void setVodArea(String vodArea) {
        this.vodArea = vodArea;
    }

    public String getVodActor() {
        return vodActor;
    }

    public void setVodActor(String vodActor) {
        this.vodActor = vodActor;
    }

    public String getVodDirector() {
        return vodDirector;
    }

    public void setVodDirector(String vodDirector) {
        this.vodDirector = vodDirector;
    }

    public String getVodContent() {
        return vodContent;
    }

    public String getVodPlayFrom() {
        return vodPlayFrom;
    }

    public String getVodPlayUrl() {
        return vodPlayUrl;
    }

    public String getVodTag() {
        return vodTag;
    }

    public String getSiteKey() {
        return siteKey;
    }

    /**
     * Stores the key as given; the overload below takes it from a source.
     */
    public void setSite(String siteKey) {
        this.siteKey = siteKey;
    }

    public void setSite(SourceBean site) {
        // The source must not be null, since its key is read directly.
        this.siteKey = site.getKey();
    }
}
