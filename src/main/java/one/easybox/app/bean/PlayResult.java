/*
 * Gson fills the fields from JSON, and url and msg go through UrlAdapter and MsgAdapter. The
 * getters turn missing fields into defaults, and the setters let the app fill or override values
 * after parsing.
 */
package one.easybox.app.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import one.easybox.app.gson.MsgAdapter;
import one.easybox.app.gson.UrlAdapter;

/**
 * A source's answer to a play request: the address(es), whether it must still be parsed
 * (parse / jx = 1), the parse url (playUrl) and headers; key, proKey and subtKey are set by the app.
 */
public class PlayResult {
    @SerializedName("url")
    @JsonAdapter(UrlAdapter.class)
    private Url url;
    @SerializedName("header")
    private JsonElement header;
    @SerializedName("parse")
    private Integer parse;
    @SerializedName("jx")
    private Integer jx;
    @SerializedName("flag")
    private String flag;
    @SerializedName("playUrl")
    private String playUrl;
    @SerializedName("msg")
    @JsonAdapter(MsgAdapter.class)
    private String msg;
    private String key;
    private String proKey;
    private String subtKey;

    /**
     * All fields are null; the getters still give an empty Url, empty headers, jx 0 and an empty
     * playUrl.
     */
    public static PlayResult empty() {
        return new PlayResult();
    }

    public static PlayResult error(String msg) {
        PlayResult result = new PlayResult();
        result.msg = msg;
        return result;
    }

    public static PlayResult fromJson(String json) {
        PlayResult result = new Gson().fromJson(json, PlayResult.class);
        // Gson yields null for empty input, so an empty string becomes an empty result rather than
        // null.
        return result == null ? empty() : result;
    }

    public String getMsg() {
        return msg;
    }

    public Url getUrl() {
        // A missing url gives a new empty Url on every call, so calling set() on it is lost; use
        // setUrl to keep a chosen position.
        return url == null ? Url.create() : url;
    }

    public void setUrl(Url url) {
        this.url = url;
    }

    /** The request headers the address needs (the "header" object), empty when there are none. */
    public java.util.Map<String, String> getHeaders() {
        java.util.Map<String, String> headers = new java.util.HashMap<>();
        if (header != null && header.isJsonObject()) {
            // Each value is read as a string: {"User-Agent":"a","Referer":"b"} gives two entries;
            // a header that is not an object gives an empty map.
            for (java.util.Map.Entry<String, JsonElement> e : header.getAsJsonObject().entrySet()) headers.put(e.getKey(), e.getValue().getAsString());
        }
        return headers;
    }

    public void setHeader(JsonElement header) {
        this.header = header;
    }

    public Integer getParse(Integer def) {
        // Returns the caller's default when the answer has no "parse", e.g. getParse(0) gives 0.
        return parse == null ? def : parse;
    }

    public void setParse(Integer parse) {
        this.parse = parse;
    }

    public int getJx() {
        // An absent jx reads as 0; ParseJob asks every JSON parse at once only when this is 1.
        return jx == null ? 0 : jx;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getPlayUrl() {
        return playUrl == null ? "" : playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setProKey(String proKey) {
        this.proKey = proKey;
    }

    public void setSubtKey(String subtKey) {
        this.subtKey = subtKey;
    }
}
