/*
 * Describes one content source: its key and name, the api it calls, a display style, capability
 * flags, optional ext, jar, header and play URL values, and a category list. Instances come from
 * Gson through objectFrom, from Parcels, or are built directly, as createPush and get do. The
 * changeable and searchSwitch values in the bean are only defaults. Values kept in AppHub.store
 * override them, under keys built from the source key or, when that is empty, from the name. The
 * set methods change only the field, and the save methods persist it. Equality and hashing use the
 * key alone.
 */
package app.common.base.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Ignore;

import app.common.base.app.BaseApplication;
import app.core.AppHub;

import com.github.catvod.utils.Json;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.orhanobut.hawk.Hawk;

import parcel.ParcelableCreator;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Headers;

import text.StringUtils;

public class SourceBean implements Serializable, Parcelable {
    private static final long serialVersionUID = -1L;
    private String key;
    private String name;
    private String api;
    private String clickSelector;
    @SerializedName("style")
    private Style style;
    private int type;
    /**
     * Capability flags default to 1, meaning on; isSearchable and isQuickSearch treat any non-zero
     * value as on.
     */
    private int searchable = 1;
    private int quickSearch = 1;
    private int filterable = 1;
    @SerializedName("indexs")
    @Ignore
    private Integer indexs;
    /**
     * Boxed so a missing value stays null; getChangeable then falls back to 1.
     */
    private Integer changeable = 1;
    private String playUrl = "";
    @SerializedName("header")
    private JsonElement header;
    @Ignore
    @SerializedName("ext")
    @JsonAdapter(ExtAdapter.class)
    private String ext;
    @Ignore
    @SerializedName("jar")
    private String jar;
    private ArrayList<String> categories = null;
    private int playerType = -1;
    private boolean customFlag;
    private Integer searchSwitch;

    /**
     * Builds the fixed type-3 push source; if any setter throws, a blank bean is returned instead
     * of the exception.
     */
    public static SourceBean createPush(){
        try{
            SourceBean b = new SourceBean();
            b.setName("推送");
            b.setType(3);
            b.setKey("push_agent");
            b.setApi("csp_PushAgent");
            b.setJar("assets://jar/lib/XBPQ.jar");
            return b;
        }catch (Exception e){
            return new SourceBean();
        }
    }

    public Style getStyle(Style def){
        if (getStyle() != null) return getStyle();
        if (def == null) def = Style.rect();
        return def;
    }

    /**
     * Parses with the application's Gson; any parse failure yields a blank bean, for which isEmpty
     * is true.
     */
    public static SourceBean objectFrom(JsonElement element) {
        try {
            return BaseApplication.instance.gson.fromJson(element, SourceBean.class);
        } catch (Exception e) {
            return new SourceBean();
        }
    }

    /**
     * A bean carrying only a key, which is enough for equals-based lookups because equals and
     * hashCode depend on the key alone.
     */
    public static SourceBean get(String key) {
        SourceBean sourceBean = new SourceBean();
        sourceBean.setKey(key);
        return sourceBean;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SourceBean)) return false;
        SourceBean that = (SourceBean) obj;
        // Only the key decides equality; two beans with null keys compare equal, and hashCode
        // gives both 0, so the two methods stay consistent.
        return TextUtils.equals(this.getKey(), that.getKey());
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    /**
     * True only when both key and name are null or empty; either one alone makes the bean
     * non-empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(getKey()) && TextUtils.isEmpty(getName());
    }

    /**
     * null is turned into an empty string so callers need no null check; getJar and getPlayUrl do
     * the same.
     */
    public String getExt() {
        return TextUtils.isEmpty(ext) ? "" : ext;
    }

    public String getJar() {
        return TextUtils.isEmpty(jar) ? "" : jar;
    }

    public String getPlayUrl() {
        return TextUtils.isEmpty(playUrl) ? "" : playUrl;
    }

    public int getChangeable() {
        return changeable == null ? 1 : changeable;
    }

    public boolean isChangeable() {
        // Reads the persisted value through getMvChangeable, not the field, so an unsaved
        // setChangeable call does not change the result.
        return getMvChangeable() != 0;
    }

    public Integer getIndexs() {
        // When the global fast_search_mode setting is on, every source reports 1, whatever its own
        // indexs value is.
        if(Hawk.get("fast_search_mode", false)){
            return 1;
        }
        // Otherwise null and 0 both give 0, and any other stored number is returned unchanged, so
        // isIndexs is true only for exactly 1.
        return indexs == null || indexs == 0 ? 0 : indexs;
    }

    public boolean isIndexs() {
        return getIndexs() == 1;
    }

    public boolean isSearchable() {
        return searchable != 0;
    }

    public int getMvChangeable() {
        AppHub.getConfigInstance();
        // The store key is Source- plus the key, or plus the name when the key is empty; for key
        // abc it is Source-abc. The bean's getChangeable value is the fallback when nothing is
        // stored.
        return !StringUtils.isEmpty(key) ? AppHub.store.decodeInt("Source-" + getKey(), getChangeable()) : AppHub.store.decodeInt("Source-" + getName(), getChangeable());
    }

    public int getMvSearchSwitch() {
        AppHub.getConfigInstance();
        // Same lookup under the Source-Search- prefix, falling back to getSearchSwitch, which is 1
        // when the field is null.
        return !StringUtils.isEmpty(key) ? AppHub.store.decodeInt("Source-Search-" + getKey(), getSearchSwitch()) : AppHub.store.decodeInt("Source-Search-" + getName(), getSearchSwitch());
    }

    public int getFilterable() {
        return filterable;
    }

    public boolean isQuickSearch() {
        return quickSearch != 0;
    }

    public boolean isSearchSwitch() {
        return getMvSearchSwitch() != 0;
    }

    /**
     * Changes only the in-memory field and returns this for chaining; call saveChangeable before
     * getMvChangeable will see the new value.
     */
    public SourceBean setChangeable(boolean v) {
        this.setChangeable(v ? 1 : 0);
        return this;
    }

    public SourceBean setSearchSwitch(boolean v) {
        this.setSearchSwitch(v ? 1 : 0);
        return this;
    }

    /**
     * Writes the raw field under the same key that getMvChangeable reads, so the choice between
     * key and name must stay identical in both places.
     */
    public void saveChangeable() {
        AppHub.getConfigInstance();
        if (!StringUtils.isEmpty(key)) {
            AppHub.putValue(changeable, "Source-" + getKey());
        } else {
            AppHub.putValue(changeable, "Source-" + getName());
        }
    }

    /**
     * Same key rule as saveChangeable under its own "Source-Search-" prefix, matching the lookup in
     * getMvSearchSwitch, so the two settings do not overwrite each other.
     */
    public void saveSearchSwitch() {
        AppHub.getConfigInstance();
        if (!StringUtils.isEmpty(key)) {
            AppHub.putValue(searchSwitch, "Source-Search-" + getKey());
        } else {
            AppHub.putValue(searchSwitch, "Source-Search-" + getName());
        }
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public JsonElement getHeader() {
        return header;
    }

    public void setHeader(JsonElement header) {
        this.header = header;
    }

    /**
     * Converts the JSON header element into a map and builds OkHttp headers from its entries.
     */
    public Headers getHeaders() {
        return Headers.of(Json.toMap(getHeader()));
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSearchable(int searchable) {
        this.searchable = searchable;
    }

    public void setQuickSearch(int quickSearch) {
        this.quickSearch = quickSearch;
    }

    public void setFilterable(int filterable) {
        this.filterable = filterable;
    }

    public Style getStyle() {
        // A missing style falls back to the list style, so this never returns null.
        return style == null ? Style.list() : style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setChangeable(int changeable) {
        this.changeable = changeable;
    }

    public void setSearchSwitch(int searchSwitch) {
        this.searchSwitch = searchSwitch;
    }

    public int getSearchSwitch() {
        // null means the value was never set, and it is read as 1, on.
        return searchSwitch==null?1:searchSwitch;
    }

    public String getClickSelector() {
        return clickSelector;
    }

    public void setClickSelector(String clickSelector) {
        this.clickSelector = clickSelector;
    }

    public void setJar(String jar) {
        this.jar = jar;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public boolean isCustomFlag() {
        return customFlag;
    }

    public void setCustomFlag(boolean customFlag) {
        this.customFlag = customFlag;
    }

    /**
     * Must read in writeToParcel's order. style, indexs, customFlag and searchSwitch are not in
     * the parcel, so they keep whatever this instance already held.
     */
    public void readFromParcel(Parcel source) {
        this.key = source.readString();
        this.name = source.readString();
        this.api = source.readString();
        this.type = source.readInt();
        this.searchable = source.readInt();
        this.quickSearch = source.readInt();
        this.filterable = source.readInt();
        this.changeable = (Integer) source.readValue(Integer.class.getClassLoader());
        this.playUrl = source.readString();
        this.ext = source.readString();
        this.jar = source.readString();
        this.categories = source.createStringArrayList();
        this.playerType = source.readInt();
        this.clickSelector = source.readString();
        // The header travels as JSON text and is parsed back with the application's Gson.
        this.header = BaseApplication.instance.gson.fromJson(source.readString(), JsonElement.class);
    }

    public SourceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.api);
        dest.writeInt(this.type);
        dest.writeInt(this.searchable);
        dest.writeInt(this.quickSearch);
        dest.writeInt(this.filterable);
        // writeValue keeps a null changeable null after the round trip, matching the boxed field.
        dest.writeValue(this.changeable);
        dest.writeString(this.playUrl);
        dest.writeString(this.ext);
        dest.writeString(this.jar);
        dest.writeStringList(this.categories);
        dest.writeInt(this.playerType);
        dest.writeString(this.clickSelector);
        dest.writeString(this.header == null ? null : this.header.toString());
    }

    /**
     * Same sequence as readFromParcel. Fields that are absent from the parcel keep their declared
     * initial values, so style and searchSwitch start as null and customFlag as false.
     */
    public SourceBean(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        this.api = in.readString();
        this.type = in.readInt();
        this.searchable = in.readInt();
        this.quickSearch = in.readInt();
        this.filterable = in.readInt();
        this.changeable = (Integer) in.readValue(Integer.class.getClassLoader());
        this.playUrl = in.readString();
        this.ext = in.readString();
        this.jar = in.readString();
        this.categories = in.createStringArrayList();
        this.playerType = in.readInt();
        this.clickSelector = in.readString();
        this.header = BaseApplication.instance.gson.fromJson(in.readString(), JsonElement.class);
    }

    public static final Creator<SourceBean> CREATOR = new ParcelableCreator(6);
}
