// Stands in for the CretinAutoUpdateLibrary's UpdateConfig: how and where the update check asks (the look and
// download settings are kept but unused by this plain stand-in).
package com.cretin.www.cretinautoupdatelibrary.model;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.util.Map;

public class UpdateConfig {
    /** methodType for a GET with the params as query; any other value sends them as a POST form. */
    public static final int METHOD_GET = 20;
    /**
     * The debug, notification, background-download, MD5-check, data-source, icon, theme and
     * connection-creator settings are only stored: no getter reads them back, whereas the
     * library's UpdateConfig exposes these settings and acts on them.
     */
    private boolean debug, showNotification, autoDownloadBackground, needFileMD5Check;
    private String baseUrl;
    private int methodType, dataSourceType, notificationIconRes, uiThemeType;
    private Map<String, String> requestHeaders, requestParams;
    private FileDownloadHelper.ConnectionCreator connectionCreator;
    private LibraryUpdateEntity modelClass;

    public UpdateConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public UpdateConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public UpdateConfig setMethodType(int methodType) {
        this.methodType = methodType;
        return this;
    }

    public UpdateConfig setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
        return this;
    }

    public UpdateConfig setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfig setNotificationIconRes(int notificationIconRes) {
        this.notificationIconRes = notificationIconRes;
        return this;
    }

    public UpdateConfig setUiThemeType(int uiThemeType) {
        this.uiThemeType = uiThemeType;
        return this;
    }

    public UpdateConfig setRequestHeaders(Map<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders;
        return this;
    }

    public UpdateConfig setRequestParams(Map<String, String> requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public UpdateConfig setAutoDownloadBackground(boolean autoDownloadBackground) {
        this.autoDownloadBackground = autoDownloadBackground;
        return this;
    }

    public UpdateConfig setNeedFileMD5Check(boolean needFileMD5Check) {
        this.needFileMD5Check = needFileMD5Check;
        return this;
    }

    public UpdateConfig setCustomDownloadConnectionCreator(FileDownloadHelper.ConnectionCreator connectionCreator) {
        this.connectionCreator = connectionCreator;
        return this;
    }

    public UpdateConfig setModelClass(LibraryUpdateEntity modelClass) {
        this.modelClass = modelClass;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getMethodType() {
        return methodType;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public Map<String, String> getRequestParams() {
        return requestParams;
    }

    public LibraryUpdateEntity getModelClass() {
        return modelClass;
    }
}
