/*
 * Holds one version's update data in public fields with setters and getters, and hands it to the
 * update library through the LibraryUpdateEntity methods, each of which forwards to a plain
 * getter. Every field starts with a non-null default, so an instance built without data still
 * yields values rather than nulls unless a setter is given null.
 */
package com.cretin.www.cretinautoupdatelibrary.model;

public class UpdateModel implements LibraryUpdateEntity {
    public int versionCode = 0;
    public int isForceUpdate = 0;
    public int preBaselineCode = 0;
    public String versionName = "";
    public String downUrl = "";
    public String webDownUrl = "";
    public String updateLog = "";
    /**
     * Boxed Long, so setSize(null) makes getAppApkSize return null.
     */
    public Long size = 0L;
    public String hasAffectCodes = "";
    /**
     * 版本样式资源 可不指定
     */
    public String style = "A";

    public int getVersionCode() {
        return versionCode;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getPreBaselineCode() {
        return preBaselineCode;
    }

    public void setPreBaselineCode(int preBaselineCode) {
        this.preBaselineCode = preBaselineCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getWebDownUrl() {
        return webDownUrl;
    }

    public void setWebDownUrl(String webDownUrl) {
        this.webDownUrl = webDownUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getHasAffectCodes() {
        return hasAffectCodes;
    }

    public void setHasAffectCodes(String hasAffectCodes) {
        this.hasAffectCodes = hasAffectCodes;
    }

    @Override
    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    @Override
    public int getAppVersionCode() {
        // The interface getters read through the plain getters, so the library sees whatever the
        // setters or direct field writes last stored.
        return getVersionCode();
    }

    @Override
    public int forceAppUpdateFlag() {
        // The raw int is passed through as is, with no mapping to a fixed set of values.
        return getIsForceUpdate();
    }

    @Override
    public String getAppVersionName() {
        // replaceFirst removes only the first lowercase "v" wherever it occurs: "v1.2.0" becomes
        // "1.2.0", while "V1.2.0" is left as is. setVersionName(null) makes this throw
        // NullPointerException.
        return getVersionName().replaceFirst("v","");
    }

    @Override
    public String getAppApkUrls() {
        return getDownUrl();
    }

    @Override
    public String getWebAppApkUrls() {
        return getWebDownUrl();
    }

    @Override
    public String getAppUpdateLog() {
        return getUpdateLog();
    }

    @Override
    public Long getAppApkSize() {
        return getSize();
    }

    @Override
    public String getAppHasAffectCodes() {
        return getHasAffectCodes();
    }

    @Override
    public String getFileMd5Check() {
        return null;
    }
}
