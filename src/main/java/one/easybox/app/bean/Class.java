package one.easybox.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import app.common.base.bean.HomeTab;
import one.cysafen.app.bean.Vod;

/**
 * A category of a source (type_id, type_name, type_flag and its filters), or a home tab the app
 * adds: "my0" (the leading tab, always sorted first) or "custom" (a config HomeTab of type web/vod).
 * extend holds the filter values chosen by the user; fragmentClass and list are set by the home pager.
 */
public class Class implements Serializable, Comparable<Class> {
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("type_flag")
    private String typeFlag;
    @SerializedName("filters")
    private List<Filter> filters;
    private HashMap<String, String> extend;
    public String type;
    public HomeTab homeTab;
    private String api;
    private transient java.lang.Class<?> fragmentClass;
    private transient List<Vod> list;

    public Class(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public Class(String typeId, String typeName, String api, String type, HomeTab homeTab) {
        this(typeId, typeName);
        this.api = api;
        this.type = type;
        this.homeTab = homeTab;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeFlag() {
        return typeFlag == null ? "" : typeFlag;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    public HashMap<String, String> getExtend() {
        if (extend == null) extend = new HashMap<>();
        return extend;
    }

    public java.lang.Class<?> getFragmentClass() {
        return fragmentClass;
    }

    public void setFragmentClass(java.lang.Class<?> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public List<Vod> getList() {
        return list;
    }

    public void setList(List<Vod> list) {
        this.list = list;
    }

    @Override
    public int compareTo(Class other) {
        return Boolean.compare(!"my0".equals(typeId), !"my0".equals(other.typeId));
    }
}
